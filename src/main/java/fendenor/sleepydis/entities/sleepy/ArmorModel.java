/*
 * Armor model for the sleepy body. After the standard humanoid pose it applies the baked IDLE
 * keyframe animation, timed by the render state's idle animation state and its age in ticks.
 */
package fendenor.sleepydis.entities.sleepy;

import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

@SuppressWarnings("unused")
public class ArmorModel extends HumanoidModel<SleepyEntityRenderState> {

    private final KeyframeAnimation idle;

    public ArmorModel(final ModelPart root) {
        super(root);
        // Baked once per model instance against this armor root, so the animation moves the
        // armor's own parts.
        this.idle = SleepyEntityAnimations.IDLE.bake(root);
    }

    @Override
    public void setupAnim(final SleepyEntityRenderState state) {
        super.setupAnim(state);
        idle.apply(state.idleAnimationState, state.ageInTicks);
    }

}
