// Stand-in for Minecraft's TextureManager.
package net.minecraft.client.renderer.texture;

import java.io.*;
import java.util.*;

import com.mojang.blaze3d.platform.*;
import net.minecraft.resources.*;

public class TextureManager {
	private final Map<Identifier, DynamicTexture> textures = new HashMap<>();
	public void register(Identifier id, DynamicTexture texture) { textures.put(id, texture); }
	public boolean isRegistered(Identifier id) { return textures.containsKey(id); }
	public DynamicTexture getTexture(Identifier id) {
		return textures.computeIfAbsent(id, key -> {
			String path = "assets/" + key.getNamespace() + "/" + key.getPath();
			try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
				// A missing file throws here; Minecraft falls back to its missing-texture image.
				if (in == null) { throw new FileNotFoundException(path); }
				return new DynamicTexture(key::toString, NativeImage.read(in));
			} catch (IOException e) { throw new UncheckedIOException("Missing texture " + key, e); }
		});
	}
}
