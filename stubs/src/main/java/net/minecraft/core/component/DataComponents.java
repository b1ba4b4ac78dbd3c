// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.enchantment.*;

public class DataComponents { public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>(); }
