// Stand-in for Minecraft's RenderLayer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;

public abstract class RenderLayer<S extends HumanoidRenderState, M extends HumanoidModel<S>> {
	protected RenderLayer(HumanoidMobRenderer<?, S, M> parent) { }
	/**
	 * Empty here; Minecraft's is abstract.
	 */
	public void render(S state) { }
}
