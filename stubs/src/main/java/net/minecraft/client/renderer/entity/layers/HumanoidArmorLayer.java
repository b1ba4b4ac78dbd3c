// Stand-in for Minecraft's HumanoidArmorLayer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;

public class HumanoidArmorLayer<S extends HumanoidRenderState, M extends HumanoidModel<S>, A extends HumanoidModel<S>> extends RenderLayer<S, M> {
	public final ArmorModelSet<A> models;
	public HumanoidArmorLayer(HumanoidMobRenderer<?, S, M> parent, ArmorModelSet<A> models, EquipmentLayerRenderer equipmentRenderer) {
		super(parent);
		this.models = models;
	}
	@Override public void render(S state) {
		// Only poses the armor models; draws nothing and reads no equipment.
		models.map(model -> {
			model.setupAnim(state);
			return model;
		});
	}
}
