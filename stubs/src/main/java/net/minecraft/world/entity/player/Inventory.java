// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;

public class Inventory extends SimpleContainer {
	public final Player player;
	private int selected;
	public Inventory(Player player) {
		super(41);
		this.player = player;
	}
	public int getSelectedSlot() { return selected; }
	/**
	 * No range check is done here, unlike Minecraft, which rejects slots outside the hotbar.
	 */
	public void setSelectedSlot(int slot) { selected = slot; }
}
