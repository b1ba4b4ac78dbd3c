// Stand-in for Minecraft's DynamicTexture.
package net.minecraft.client.renderer.texture;

import java.util.function.*;

import com.mojang.blaze3d.platform.*;

public class DynamicTexture {
	private final NativeImage pixels;
	/**
	 * The label is ignored.
	 */
	public DynamicTexture(Supplier<String> label, NativeImage pixels) { this.pixels = pixels; }
	public NativeImage getPixels() { return pixels; }
}
