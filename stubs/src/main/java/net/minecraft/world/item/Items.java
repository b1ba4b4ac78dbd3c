// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
	public static final Item AIR = new Item("air");
	public static final Item DIAMOND = new Item("diamond");
	public static final Item CARVED_PUMPKIN = new Item("carved_pumpkin");
}
