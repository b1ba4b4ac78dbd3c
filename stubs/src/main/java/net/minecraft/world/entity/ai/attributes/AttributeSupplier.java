// Stand-in for Minecraft's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public record AttributeSupplier(Map<Identifier, Double> values) {
	/**
	 * Players get an empty supplier here, while Minecraft gives them health, speed and more.
	 */
	public static final Map<EntityType<?>, AttributeSupplier> DEFAULTS = new HashMap<>(Map.of(EntityType.PLAYER, new AttributeSupplier(Map.of())));
	public static class Builder {
		private final Map<Identifier, Double> values = new HashMap<>();
		public Builder add(Identifier attribute, double value) {
			values.put(attribute, value);
			return this;
		}
		public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(values)); }
	}
}
