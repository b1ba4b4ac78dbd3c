// Stand-in for Minecraft's ItemEnchantments.
package net.minecraft.world.item.enchantment;

import java.util.*;

import net.minecraft.core.*;

public record ItemEnchantments(Set<Holder<Enchantment>> keySet) { public static final ItemEnchantments EMPTY = new ItemEnchantments(Set.of()); }
