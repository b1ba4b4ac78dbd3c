// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	protected final T menu;
	protected Minecraft minecraft;
	protected int width;
	protected int height;
	protected int imageWidth = 176;
	protected int imageHeight = 166;
	protected int titleLabelY = 6;
	protected int inventoryLabelY = imageHeight - 94;
	protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		// Inventory and title are dropped here; Minecraft's screen keeps both for its labels.
		this.menu = menu;
	}
	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		init();
	}
	protected void init() { }
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTicks) { }
	protected void extractTooltip(GuiGraphicsExtractor graphics, int mouseX, int mouseY) { }
}
