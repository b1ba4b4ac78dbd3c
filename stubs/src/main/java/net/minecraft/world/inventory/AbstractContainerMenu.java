// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.EMPTY;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}
	public MenuType<?> getType() { return menuType; }
	protected static void checkContainerSize(Container container, int size) {
		if (container.getContainerSize() < size) {
			throw new IllegalArgumentException("Container size " + container.getContainerSize() + " is smaller than expected " + size);
		}
	}
	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}
	/** The viewer's 27 main slots in three rows, then the hotbar 58 pixels below them. */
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
			ItemStack taken = slot.getItem();
			slot.setByPlayer(carried);
			carried = taken;
		}
	}
	public abstract ItemStack quickMoveStack(Player player, int slotIndex);
	public abstract boolean stillValid(Player player);
	/** Merges the stack into matching stacks of slots start to end, then into empty ones; true when any of it moved. */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean backwards) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < end - start && !stack.isEmpty(); i++) {
				Slot slot = slots.get(backwards ? end - 1 - i : start + i);
				ItemStack target = slot.getItem();
				if (pass == 0 && !target.isEmpty() && ItemStack.isSameItemSameComponents(stack, target)) {
					int amount = Math.min(stack.getCount(), target.getMaxStackSize() - target.getCount());
					target.grow(amount);
					stack.shrink(amount);
					moved |= amount > 0;
				} else if (pass == 1 && target.isEmpty()) {
					slot.setByPlayer(stack.copy());
					stack.shrink(stack.getCount());
					moved = true;
				}
			}
		}
		return moved;
	}
}
