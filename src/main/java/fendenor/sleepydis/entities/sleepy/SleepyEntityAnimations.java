/*
 * Keyframe data for the sleepy body's idle pose, which SleepyEntityModel bakes and replays.
 */
package fendenor.sleepydis.entities.sleepy;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Linear keys at 0, 2 and 4 seconds take the head's x rotation from 0 to 10 degrees and back, so
 * one second in it sits at 5 degrees. The part named head comes from HumanoidModel's mesh.
 */
public class SleepyEntityAnimations {
    /**
     * A slow nod of the head over a four-second loop.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.withLength(4.0f).looping()
            .addAnimation("head", new AnimationChannel(AnimationChannel.Targets.ROTATION,
                    new Keyframe(0.0f, KeyframeAnimations.degreeVec(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.LINEAR),
                    new Keyframe(2.0f, KeyframeAnimations.degreeVec(10.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.LINEAR),
                    new Keyframe(4.0f, KeyframeAnimations.degreeVec(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.LINEAR)))
            .build();
}
