// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	public static FabricLoader getInstance() { return INSTANCE; }
	public Path getConfigDir() { return Path.of("config").toAbsolutePath(); }
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
				JsonArray names = JsonParser.parseReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key);
				for (JsonElement name : names == null ? new JsonArray() : names) {
					// Each entry must be a plain class name with a no-argument constructor; Fabric
					// also accepts adapter objects and member references.
					entrypoints.add(type.cast(Class.forName(name.getAsString(), true, loader).getDeclaredConstructor().newInstance()));
				}
			}
		} catch (Exception e) { throw new IllegalStateException("Could not load the " + key + " entrypoints", e); }
		return entrypoints;
	}
}
