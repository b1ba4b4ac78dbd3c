// Stand-in for Minecraft's ModelLayers.
package net.minecraft.client.model.geom;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;

public class ModelLayers {
	public static final ArmorModelSet<ModelLayerLocation> PLAYER_ARMOR = new ArmorModelSet<>(armor("helmet"), armor("chestplate"), armor("leggings"), armor("boots"));
	private static ModelLayerLocation armor(String layer) { return new ModelLayerLocation(Identifier.withDefaultNamespace("player"), layer); }
}
