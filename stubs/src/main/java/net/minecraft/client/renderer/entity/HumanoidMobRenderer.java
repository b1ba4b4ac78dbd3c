// Stand-in for Minecraft's HumanoidMobRenderer.
package net.minecraft.client.renderer.entity;

import java.util.*;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class HumanoidMobRenderer<T extends Mob, S extends HumanoidRenderState, M extends HumanoidModel<S>> {
	protected final M model;
	protected final List<RenderLayer<S, M>> layers = new ArrayList<>();
	protected HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
	public M getModel() { return model; }
	protected final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }
	/**
	 * Sets only the age; Minecraft fills in many more render-state fields.
	 */
	public void extractRenderState(T entity, S state, float partialTicks) { state.ageInTicks = entity.tickCount + partialTicks; }
	public abstract Identifier getTextureLocation(S state);
	public abstract S createRenderState();
	/** The host's render step for one entity; gives the texture it chose. */
	public Identifier render(T entity, float partialTicks) {
		S state = createRenderState();
		extractRenderState(entity, state, partialTicks);
		model.setupAnim(state);
		layers.forEach(layer -> layer.render(state));
		return getTextureLocation(state);
	}
}
