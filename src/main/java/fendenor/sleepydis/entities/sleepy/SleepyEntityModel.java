/*
 * Client model for the sleepy body: the vanilla humanoid mesh, with the idle animation laid over
 * it each frame. The constructor bakes SleepyEntityAnimations.IDLE against the root part once.
 * setupAnim first applies the standard humanoid pose, then adds the idle keyframes, driven by the
 * render state's animation state and age.
 */
package fendenor.sleepydis.entities.sleepy;

import fendenor.sleepydis.SleepyDis;

import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.Identifier;

public class SleepyEntityModel extends HumanoidModel<SleepyEntityRenderState> {
    /**
     * The renderer bakes its model from this layer id, so the id must match the one
     * createBodyLayer is registered under.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(Identifier.fromNamespaceAndPath(SleepyDis.MOD_ID, "sleepy_entity"), "main");

    private final KeyframeAnimation idle;

    public SleepyEntityModel(final ModelPart root) {
        super(root);
        this.idle = SleepyEntityAnimations.IDLE.bake(root);
    }

    /**
     * A humanoid body on a 64x64 skin.
     */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0f), 64, 64);
    }

    @Override
    public void setupAnim(final SleepyEntityRenderState state) {
        super.setupAnim(state);
        // This runs after super.setupAnim so the idle head tilt lands on top of the humanoid pose
        // instead of being overwritten by it.
        idle.apply(state.idleAnimationState, state.ageInTicks);
    }
}
