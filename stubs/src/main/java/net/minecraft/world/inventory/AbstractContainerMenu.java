// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.EMPTY;
	/**
	 * The containerId is dropped, while Minecraft keeps it in a field.
	 */
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}
	public MenuType<?> getType() { return menuType; }
	protected static void checkContainerSize(Container container, int size) {
		if (container.getContainerSize() < size) {
			throw new IllegalArgumentException("Container is smaller than " + size);
		}
	}
	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}
	protected void addStandardInventorySlots(Inventory inventory, int left, int top) {
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) { addSlot(new Slot(inventory, column + row * 9 + 9, left + column * 18, top + row * 18)); }
		}
		for (int column = 0; column < 9; column++) { addSlot(new Slot(inventory, column, left + column * 18, top + 58)); }
	}
	public ItemStack getCarried() { return carried; }
	public void clicked(int slotIndex, int button, ContainerInput input, Player player) {
		Slot slot = slots.get(slotIndex);
		if (input == ContainerInput.QUICK_MOVE) {
			for (ItemStack moved = quickMoveStack(player, slotIndex); !moved.isEmpty() && ItemStack.isSameItemSameComponents(slot.getItem(), moved); ) {
				moved = quickMoveStack(player, slotIndex);
			}
		} else {
			// Any other input swaps the carried stack with the slot contents and ignores button
			// and stack limits, unlike Minecraft's click rules.
			ItemStack taken = slot.getItem();
			slot.setByPlayer(carried);
			carried = taken;
		}
	}
	public abstract ItemStack quickMoveStack(Player player, int slotIndex);
	public abstract boolean stillValid(Player player);
	/** Into the first empty slot; the stand-in does not merge stacks. */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean backwards) {
		for (int i = 0; i < end - start; i++) {
			Slot slot = slots.get(backwards ? end - 1 - i : start + i);
			if (!slot.hasItem()) {
				slot.setByPlayer(stack.copy());
				stack.shrink(stack.getCount());
				return true;
			}
		}
		return false;
	}
}
