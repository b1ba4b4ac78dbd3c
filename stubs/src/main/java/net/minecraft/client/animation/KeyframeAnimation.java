// Stand-in for Minecraft's KeyframeAnimation.
package net.minecraft.client.animation;

import java.util.*;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;
import org.joml.Vector3f;

public class KeyframeAnimation {
	private final AnimationDefinition definition;
	private final Map<ModelPart, List<AnimationChannel>> parts;
	KeyframeAnimation(AnimationDefinition definition, Map<ModelPart, List<AnimationChannel>> parts) {
		this.definition = definition;
		this.parts = parts;
	}
	public void apply(AnimationState state, float ageInTicks) {
		if (!state.isStarted()) { return; }
		float time = state.getTimeInMillis(ageInTicks) / 1000f;
		if (definition.looping()) { time %= definition.lengthInSeconds(); }
		for (Map.Entry<ModelPart, List<AnimationChannel>> entry : parts.entrySet()) {
			for (AnimationChannel channel : entry.getValue()) {
				Keyframe[] keyframes = channel.keyframes();
				int next = 0;
				while (next < keyframes.length - 1 && keyframes[next].timestamp() < time) { next++; }
				int previous = Math.max(0, next - 1);
				float span = keyframes[next].timestamp() - keyframes[previous].timestamp();
				float alpha = span > 0 ? Math.min(1, (time - keyframes[previous].timestamp()) / span) : 0;
				channel.target().apply(entry.getKey(), keyframes[next].interpolation().apply(new Vector3f(), alpha, keyframes, previous, next, 1.0f));
			}
		}
	}
}
