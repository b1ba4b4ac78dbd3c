// Stand-in for Minecraft's RenderLayer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;

public abstract class RenderLayer<S extends HumanoidRenderState, M extends HumanoidModel<S>> {
	protected final HumanoidMobRenderer<?, S, M> parent;
	protected RenderLayer(HumanoidMobRenderer<?, S, M> parent) { this.parent = parent; }
	public void render(S state) { }
}
