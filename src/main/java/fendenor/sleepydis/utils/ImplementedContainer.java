/*
 * Turns a class's NonNullList of stacks into a Container. Size, reads and writes all go straight
 * to the list that getItems returns, so an implementer must return the same backing list on every
 * call for writes to stick.
 */
package fendenor.sleepydis.utils;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * A Container whose slots are the list that getItems() returns.
 */
public interface ImplementedContainer extends Container {

    NonNullList<ItemStack> getItems();

    @Override
    default int getContainerSize() {
        return getItems().size();
    }

    @Override
    default ItemStack getItem(int slot) {
        return getItems().get(slot);
    }

    @Override
    default void setItem(int slot, ItemStack stack) {
        getItems().set(slot, stack);
    }

    @Override
    default void setChanged() {
    }

    @Override
    default boolean stillValid(Player player) {
        return true;
    }
}
