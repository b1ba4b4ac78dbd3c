/*
 * Inventory screen for a sleepy body, holding 41 container slots and then the opening player's
 * standard inventory. The container slots form three storage rows, a nine-slot row beneath them
 * and a five-slot equipment row on top. On the server the container is the entity itself; on the
 * client an empty 41-slot SimpleContainer is used and the entity is found again through its id.
 * Clicks on the head slot are refused while its item has Curse of Binding. The menu stays valid
 * only while the entity is loaded, alive and in reach.
 */
package fendenor.sleepydis.entities.sleepy;

import fendenor.sleepydis.utils.ModMenuType;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;

@SuppressWarnings("all")
public class SleepyEntityMenu extends AbstractContainerMenu {

    private final Container container;
    /**
     * Network id of the entity; getMount looks it up again on each call.
     */
    private final int entityId;

    public SleepyEntityMenu(int syncId, Inventory inventory, Integer id) {
        // Client-side constructor: with no entity inventory at hand, it creates an empty 41-slot
        // container.
        this(syncId, inventory, new SimpleContainer(41), id);
    }

    public SleepyEntity getMount(Level level){
        // Returns null when no entity with that id is loaded or the entity is not a SleepyEntity.
        return level.getEntity(entityId) instanceof SleepyEntity sleepy ? sleepy : null;
    }

    public SleepyEntityMenu(int syncId, Inventory inventory, Container container, int id) {
        super(ModMenuType.SLEEPY_MENU, syncId);

        // Throws for a container with fewer than 41 slots.
        checkContainerSize(container, 41);
        this.container = container;

        this.entityId = id;

        container.startOpen(inventory.player);

        int row;
        int column;

        // Menu slots 0 to 26 show container indices 9 to 35. For example, row 1, column 2 is index
        // 2 + 9 + 9 = 20, drawn at x 44, y 44.
        for(row = 0; row < 3; ++row) {
            for(column = 0; column < 9; ++column) {
                addSlot(new Slot(container, column + row * 9 + 9, 8 + column * 18, 26 + row * 18));
            }
        }

        // Menu slots 27 to 35 show container indices 0 to 8 on a row at y 80.
        for(column = 0; column < 9; ++column) {
            addSlot(new Slot(container, column, 8 + column * 18, 80));
        }

        int left = 4;

        // Menu slots 36 to 40 show container indices 36 to 40, moved four columns right to x 80
        // through 152 at y 8. Because menu and container indices match here, 39 is the head slot.
        for(column = 0; column < 5; ++column) {
            addSlot(new Slot(container, column + 36, 8 + (column + left) * 18, 8));
        }

        // Player inventory slots follow from menu index 41 onward, starting at y 112.
        this.addStandardInventorySlots(inventory, 8, 112);
    }

    @Override
    public void clicked(final int slotIndex, final int button, final ContainerInput containerInput, final Player player) {
        // Every click on slot 39 is ignored while its item has Curse of Binding, which keeps a
        // bound helmet on the body.
        if(slotIndex == 39){
            final ItemStack stack = slots.get(39).getItem();
            final ItemEnchantments itemEnchantments = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
            if(itemEnchantments.keySet().stream().anyMatch(h -> h.is(Enchantments.BINDING_CURSE))) {
                return;
            }
        }
        super.clicked(slotIndex, button, containerInput, player);
    }

    public ItemStack quickMoveStack(Player player, int invSlot) {
        Slot slot = this.slots.get(invSlot);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }

        // Shift-clicking out of slot 39 is refused when it holds a carved pumpkin with Curse of
        // Binding.
        if(slot.index == 39 && slot.container.getItem(39).is(Items.CARVED_PUMPKIN)){
            if(slot.container.getItem(39).getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).keySet().stream().anyMatch(h -> h.is(Enchantments.BINDING_CURSE))) {
                return ItemStack.EMPTY;
            }
        }

        ItemStack slotStack = slot.getItem();
        ItemStack clicked = slotStack.copy();

        // Stacks from the 41 body slots move into the player inventory, filling from its end.
        // Player stacks move into body slots 0 to 40 from the start. If nothing moves, EMPTY is
        // returned.
        if (invSlot < this.container.getContainerSize()) {
            if (!this.moveItemStackTo(slotStack, this.container.getContainerSize(), this.slots.size(), true)) {
                return ItemStack.EMPTY;
            }
        } else if (!this.moveItemStackTo(slotStack, 0, this.container.getContainerSize(), false)) {
            return ItemStack.EMPTY;
        }

        // A source slot that was fully moved is cleared through setByPlayer; one that was only
        // partly moved is marked changed.
        if (slotStack.isEmpty()) {
            slot.setByPlayer(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }

        // Returns the copy taken before the move, not the stack left behind.
        return clicked;
    }

    @Override
    public boolean stillValid(Player player) {
        // Valid only while the entity is loaded and alive, the container accepts the player, and
        // the player is within entity interaction range plus a 4-block buffer.
        if(this.getMount(player.level()) != null) {
            return this.container.stillValid(player) && this.getMount(player.level()).isAlive() && player.isWithinEntityInteractionRange(this.getMount(player.level()), 4);
        }
        // No body in the level: it was discarded or never existed, so the menu closes.
        return false;
    }
}
