/*
 * Snapshot of a sleepy body for one frame of rendering, filled by
 * SleepyEntityRenderer.extractRenderState from the entity's synced data.
 */
package fendenor.sleepydis.entities.sleepy;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.AnimationState;

public class SleepyEntityRenderState extends HumanoidRenderState {
    public final AnimationState idleAnimationState = new AnimationState();
    public String playerUUIDNBT = "";
    public int holdingSlotNBT = 1;
    public boolean leftHandedNBT = false;
    public boolean slimNBT = false;
}
