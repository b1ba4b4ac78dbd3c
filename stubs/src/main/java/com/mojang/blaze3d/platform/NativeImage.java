// Stand-in for Minecraft's NativeImage.
package com.mojang.blaze3d.platform;

import java.awt.image.*;
import java.io.*;
import javax.imageio.*;

public class NativeImage implements AutoCloseable {
	private final BufferedImage image;
	private NativeImage(BufferedImage image) { this.image = image; }
	public NativeImage(int width, int height, boolean clear) { this(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)); }
	public static NativeImage read(InputStream in) throws IOException {
		BufferedImage image = ImageIO.read(in);
		if (image == null) { throw new IOException("Not an image"); }
		return new NativeImage(image);
	}
	public static NativeImage read(byte[] bytes) throws IOException { return read(new ByteArrayInputStream(bytes)); }
	public int getWidth() { return image.getWidth(); }
	public int getHeight() { return image.getHeight(); }
	public int getPixel(int x, int y) { return image.getRGB(x, y); }
	public void setPixel(int x, int y, int color) { image.setRGB(x, y, color); }
	/**
	 * This frees nothing, whereas Minecraft's NativeImage releases its native pixel memory on
	 * close.
	 */
	@Override public void close() { }
}
