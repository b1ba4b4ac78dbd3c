/*
 * A body that cannot move or take damage, labelled with a stored player name and carrying a
 * 41-slot inventory. The name, UUID, slim flag and held slot live in synced entity data so the
 * client renderer can read them. The inventory and a pinned position are written to and read from
 * the save. Every tick pulls it back to the pinned position, and interacting with it opens
 * SleepyEntityMenu over the same item list. Equipment slots read from and write to inventory
 * indices 36 to 40.
 */
package fendenor.sleepydis.entities.sleepy;

import fendenor.sleepydis.entities.ModEntityTypes;
import fendenor.sleepydis.utils.ImplementedContainer;

import net.fabricmc.fabric.api.menu.v1.ExtendedMenuProvider;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

@SuppressWarnings("all")
public class SleepyEntity extends Mob implements ImplementedContainer, ExtendedMenuProvider {

    /**
     * Constructor taking only a level; it uses the registered SLEEPY_ENTITY type.
     */
    public SleepyEntity(Level world){
        super(ModEntityTypes.SLEEPY_ENTITY, world);
    }

    @Override
    public boolean isLeftHanded() {
        return super.isLeftHanded();
    }

    @Override
    public void setLeftHanded(boolean leftHanded) {
        super.setLeftHanded(leftHanded);
    }

    /**
     * Client-side idle animation, started in tick and copied into the render state by
     * SleepyEntityRenderer each frame.
     */
    public final AnimationState idleAnimationState = new AnimationState();

    /**
     * Indices 0 to 35 are general storage (0 to 8 form the menu's lower row). 36 to 39 are feet,
     * legs, chest and head, and 40 is the offhand. The main hand reads whichever index
     * HOLDING_SLOT holds.
     */
    private final NonNullList< ItemStack> inv = NonNullList.withSize(41, ItemStack.EMPTY);

    public SleepyEntity(EntityType<SleepyEntity> type, Level world) {
        super(type, world);
    }

    /**
     * Position the body is held at; it stays null until the first tick or a load sets it.
     */
    private Vec3 positionNBT;

    /**
     * Synced so the client renderer can read the owner's name, UUID, slim flag and held slot.
     */
    private static final EntityDataAccessor<String> PLAYER_NAME = SynchedEntityData.defineId(SleepyEntity.class, EntityDataSerializers.STRING);
    private static final EntityDataAccessor<String> PLAYER_UUID = SynchedEntityData.defineId(SleepyEntity.class, EntityDataSerializers.STRING);
    private static final EntityDataAccessor<Boolean> SLIM = SynchedEntityData.defineId(SleepyEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Integer> HOLDING_SLOT = SynchedEntityData.defineId(SleepyEntity.class, EntityDataSerializers.INT);

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {

        super.defineSynchedData(builder);

        // Defaults for a fresh entity are slim true, slot 0 and an empty name and UUID. When keys
        // are missing from the save, readAdditionalSaveData uses different fallbacks: slot 1 and
        // slim false.
        builder.define(SLIM, true);
        builder.define(HOLDING_SLOT, 0);
        builder.define(PLAYER_UUID, "");
        builder.define(PLAYER_NAME, "");

    }

    //OVERRIDE
    @Override
    public boolean canBeCollidedWith(@Nullable Entity collidingEntity) {
        return false;
    }

    @Override
    public boolean attackable() {
        return false;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
        // Only the generic kill damage type discards the body. Every source returns false, so no
        // damage is ever applied.
        if (damageSource.is(DamageTypes.GENERIC_KILL)) {
            this.discard();
        }

        return false;
    }

    @Override
    public boolean isPushable() {
        return false;
    }

    @Override
    protected void pushEntities() {
    }

    @Override
    public boolean canCollideWith(Entity entity) {
        return false;
    }

    @Override
    protected boolean isImmobile() {
        return true;
    }

    @Override
    public boolean isNoGravity() {
        return true;
    }

    @Override
    public void setDeltaMovement(Vec3 motion) {
        // Any motion written is replaced with zero, and getDeltaMovement always reports zero, so
        // movement physics in super.tick has nothing to move.
        super.setDeltaMovement(Vec3.ZERO);
    }

    @Override
    public Vec3 getDeltaMovement() {
        return Vec3.ZERO;
    }

    @Override
    public boolean shouldShowName() {
        // The name shows only while some player is within 16 blocks; a player 20 blocks away
        // leaves it hidden.
        double maxDistance = 16.0;
        return this.level().getNearestPlayer(this, maxDistance) != null;
    }

    @Override
    protected boolean canRide(Entity vehicle) {
        return false;
    }

    @Override
    public void tick() {
        // Clears every status effect each tick before any other step.
        removeAllEffects();

        // On ticks 0 and 1 the current position becomes the pinned one, so a new body is pinned
        // where it spawned. From tick 2 onward the stored value is kept.
        if(this.tickCount < 2) {
            setPositionNBT(this.position());
        }

        setDeltaMovement(Vec3.ZERO);

        // Snaps back to the pinned position before super.tick runs, undoing any shift since the
        // last tick.
        if(positionNBT != null){
            setPos(positionNBT);
        }

        // The idle animation only runs on the client; animateWhen(true, ...) starts it once and
        // then keeps it running.
        if(level().isClientSide()){
            idleAnimationState.animateWhen(true, this.tickCount);
        }

        // The custom name is rewritten every tick from the synced player name, so it follows any
        // change to PLAYER_NAME.
        this.setCustomName(Component.literal(getPlayerNameNBT()));
        this.setCustomNameVisible(true);

        super.tick();
    }

    @Override
    public boolean shouldBeSaved() {
        return true;
    }

    @Override
    public boolean isPersistenceRequired() {
        return true;
    }

    // POSITION
    public void setPositionNBT(Vec3 vec) {
        // Only stores the value; tick applies it through setPos.
        this.positionNBT = vec;
    }

    // PLAYER NAME
    public void setPlayerNameNBT(String name) {
        entityData.set(PLAYER_NAME, name);
    }

    // PLAYER UUID
    public void setPlayerUUIDNBT(String name) {
        // The UUID is kept as a string. An empty string makes the renderer use a placeholder
        // texture.
        entityData.set(PLAYER_UUID, name);
    }

    public String getPlayerUUIDNBT() {
        return entityData.get(PLAYER_UUID);
    }

    // PLAYER NAME
    public String getPlayerNameNBT() {
        return entityData.get(PLAYER_NAME);
    }

    // PLAYER SKIN
    public void setSlim(boolean slim) {
        entityData.set(SLIM, slim);
    }

    public boolean isSlim() {
        return entityData.get(SLIM);
    }

    //HOLDING SLOT
    public void setHoldingSlot(int slot) {
        // Must stay between 0 and 40, because getItemBySlot and setItemSlot use it as a direct
        // index into inv.
        entityData.set(HOLDING_SLOT, slot);
    }

    public int getHoldingSlot() {
        return entityData.get(HOLDING_SLOT);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {

        // Saves the pinned position when one is set, and the live position otherwise.
        double posX = positionNBT == null ? this.position().x : positionNBT.x;
        double posY = positionNBT == null ? this.position().y : positionNBT.y;
        double posZ = positionNBT == null ? this.position().z : positionNBT.z;

        super.addAdditionalSaveData(valueOutput);

        valueOutput.putDouble("posX", posX);
        valueOutput.putDouble("posY", posY);
        valueOutput.putDouble("posZ", posZ);
        valueOutput.putString("playerName", getPlayerNameNBT());
        valueOutput.putString("playerUUID", getPlayerUUIDNBT());
        valueOutput.putInt("holdingSlot", getHoldingSlot());
        valueOutput.putBoolean("slim", this.isSlim());

        // The item list is written with ContainerHelper; readAdditionalSaveData loads it back into
        // the same list.
        ContainerHelper.saveAllItems(valueOutput, inv);

    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // Each missing coordinate falls back to the current position on that axis.
        this.positionNBT = new Vec3(valueInput.getDoubleOr("posX", this.position().x), valueInput.getDoubleOr("posY", this.position().y), valueInput.getDoubleOr("posZ", this.position().z));

        setPlayerNameNBT(valueInput.getStringOr("playerName", ""));

        setPlayerUUIDNBT(valueInput.getStringOr("playerUUID", ""));

        // A save without holdingSlot loads with slot 1 held in the main hand.
        setHoldingSlot(valueInput.getIntOr("holdingSlot", 1));

        setSlim(valueInput.getBooleanOr("slim", false));

        ContainerHelper.loadAllItems(valueInput, inv);
    }

    @Override
    public float getSpeed() {
        // Speed always reads zero, and setSpeed stores zero whatever value is passed.
        return 0;
    }

    @Override
    public void setSpeed(float speed) {
        super.setSpeed(0);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Standard mob attributes with one point of max health.
        return PathfinderMob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 1.0);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        // Returns the backing list itself, so callers that change it change the entity's saved
        // inventory.
        return inv;
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand, Vec3 location) {

        // Opens the inventory menu, then still runs the default mob interaction; the opened menu
        // is this hand's action, so the other hand does not open it again.
        player.openMenu(this);

        super.interact(player, hand, location);
        // SUCCESS is returned whatever the default mob interaction produced.
        return InteractionResult.SUCCESS;
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        // Equipment is read from fixed indices, and the main hand from the held slot: with
        // HOLDING_SLOT 3 it reads inv index 3. Slot types not listed give an empty stack.
        return switch (slot) {
            case LEGS -> inv.get(37);
            case FEET -> inv.get(36);
            case CHEST -> inv.get(38);
            case HEAD -> inv.get(39);
            case MAINHAND -> inv.get(getHoldingSlot());
            case OFFHAND -> inv.get(40);
            default -> ItemStack.EMPTY;
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        // Writes use the same indices as getItemBySlot. Stacks for slot types not listed are not
        // stored.
        switch (slot) {
            case FEET -> inv.set(36, stack);
            case LEGS -> inv.set(37, stack);
            case CHEST -> inv.set(38, stack);
            case HEAD -> inv.set(39, stack);
            case MAINHAND -> inv.set(getHoldingSlot(), stack);
            case OFFHAND -> inv.set(40, stack);
        }
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int syncId, Inventory inventory, Player player) {
        // Passes the entity itself as the 41-slot container, along with its network id for the
        // menu's validity checks.
        return new SleepyEntityMenu(syncId, inventory, this, this.getId());
    }

    @Override
    public @NonNull Component getDisplayName() {
        return Component.literal(this.getPlayerNameNBT());
    }

    @Override
    public Object getScreenOpeningData(ServerPlayer serverPlayer) {
        // The entity's network id is sent as the extra data for opening the menu.
        return this.getId();
    }
}
