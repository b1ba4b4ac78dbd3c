// Stand-in for Minecraft's AnimationChannel.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.*;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target { void apply(ModelPart part, Vector3f value); }
	public interface Interpolation { Vector3f apply(Vector3f destination, float alpha, Keyframe[] keyframes, int previous, int next, float scale); }
	/**
	 * Only rotation is defined here, while Minecraft also has position and scale targets.
	 */
	public static final class Targets { public static final Target ROTATION = ModelPart::offsetRotation; }
	public static final class Interpolations {
		public static final Interpolation LINEAR = (destination, alpha, keyframes, previous, next, scale) ->
				keyframes[previous].target().lerp(keyframes[next].target(), alpha, destination).mul(scale);
	}
}
