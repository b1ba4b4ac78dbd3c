// Stand-in for Minecraft's AnimationDefinition.
package net.minecraft.client.animation;

import java.util.*;

import net.minecraft.client.model.geom.*;

public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
	/** Fails on a bone that the part tree lacks. */
	public KeyframeAnimation bake(ModelPart root) {
		Map<ModelPart, List<AnimationChannel>> parts = new LinkedHashMap<>();
		boneAnimations.forEach((bone, channels) -> parts.put(root.getAnyDescendantWithName(bone)
				.orElseThrow(() -> new IllegalArgumentException("No bone " + bone + " in the model")), channels));
		return new KeyframeAnimation(this, parts);
	}
	public static class Builder {
		private final float length;
		private boolean looping;
		private final Map<String, List<AnimationChannel>> animations = new LinkedHashMap<>();
		private Builder(float length) { this.length = length; }
		public static Builder withLength(float lengthInSeconds) { return new Builder(lengthInSeconds); }
		public Builder looping() {
			looping = true;
			return this;
		}
		public Builder addAnimation(String bone, AnimationChannel channel) {
			animations.computeIfAbsent(bone, key -> new ArrayList<>()).add(channel);
			return this;
		}
		public AnimationDefinition build() { return new AnimationDefinition(length, looping, animations); }
	}
}
