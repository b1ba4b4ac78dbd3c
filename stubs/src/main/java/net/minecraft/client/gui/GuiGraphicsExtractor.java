// Stand-in for Minecraft's GuiGraphicsExtractor.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

/**
 * Records each call as text instead of drawing it.
 */
public class GuiGraphicsExtractor {
	public final List<String> calls = new ArrayList<>();
	public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Minecraft.getInstance().getTextureManager().getTexture(texture);
		calls.add("blit " + texture + " at " + x + "," + y + " size " + width + "x" + height);
	}
	public void centeredText(Font font, Component text, int x, int y, int color) {
		calls.add("text \"" + text.getString() + "\" centered at " + x + "," + y);
	}
}
