// Stand-in for Minecraft's EntityModelSet.
package net.minecraft.client.model.geom;

import java.util.*;

import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.builders.*;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
	public static EntityModelSet vanilla() {
		EntityModelSet set = new EntityModelSet();
		// Holds only the player armor layers and the layers registered through Fabric.
		LayerDefinition armor = LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(1.0f), 0.0f), 64, 32);
		ModelLayers.PLAYER_ARMOR.map(layer -> set.roots.put(layer, armor));
		ModelLayerRegistry.PROVIDERS.forEach((layer, provider) -> set.roots.put(layer, provider.createLayerDefinition()));
		return set;
	}
	public ModelPart bakeLayer(ModelLayerLocation layer) {
		LayerDefinition definition = roots.get(layer);
		if (definition == null) { throw new IllegalArgumentException("No model for layer " + layer); }
		return definition.bakeRoot();
	}
}
