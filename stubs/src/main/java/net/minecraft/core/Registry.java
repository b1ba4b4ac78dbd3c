// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<Identifier, T> values = new LinkedHashMap<>();
	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		// Duplicate ids overwrite silently; Minecraft's registries reject them.
		registry.values.put(id, value);
		return value;
	}
	public static <V, T extends V> T register(Registry<V> registry, String id, T value) { return register(registry, Identifier.withDefaultNamespace(id), value); }
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.identifier(), value); }
	public T getValue(Identifier id) { return values.get(id); }
}
