// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;

import java.util.*;

/**
 * A stored value of another type throws, unlike Minecraft.
 */
public record ValueInput(Map<String, Object> values) {
	public double getDoubleOr(String key, double fallback) { return (double) values.getOrDefault(key, fallback); }
	public String getStringOr(String key, String fallback) { return (String) values.getOrDefault(key, fallback); }
	public int getIntOr(String key, int fallback) { return (int) values.getOrDefault(key, fallback); }
	public boolean getBooleanOr(String key, boolean fallback) { return (boolean) values.getOrDefault(key, fallback); }
}
