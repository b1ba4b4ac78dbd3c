// Stand-in for Minecraft's InventoryScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.world.entity.*;

public class InventoryScreen {
	public static void extractEntityInInventoryFollowsMouse(GuiGraphicsExtractor graphics, int x1, int y1, int x2, int y2, int scale, float yOffset, float mouseX, float mouseY, LivingEntity entity) {
		// Records a description instead of drawing the entity.
		graphics.calls.add("entity " + entity.getDisplayName().getString() + " in " + x1 + "," + y1 + " to " + x2 + "," + y2 + " at scale " + scale);
	}
}
