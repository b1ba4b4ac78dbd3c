// Stand-in for Minecraft's ContainerHelper.
package net.minecraft.world;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;

public class ContainerHelper {
	public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
		Map<Integer, ItemStack> saved = new HashMap<>();
		for (int i = 0; i < items.size(); i++) { if (!items.get(i).isEmpty()) { saved.put(i, items.get(i).copy()); } }
		output.values.put("Items", saved);
	}
	/**
	 * Out-of-range slots throw here, where Minecraft skips them.
	 */
	public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
		((Map<Integer, ItemStack>) input.values().getOrDefault("Items", Map.of())).forEach((slot, stack) -> items.set(slot, stack.copy()));
	}
}
