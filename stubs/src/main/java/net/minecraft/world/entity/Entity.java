// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;

import net.fabricmc.fabric.api.attachment.v1.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private static int nextId = 1;
	private int id = nextId++;
	private final EntityType<?> type;
	private final Level level;
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float xRot;
	private float yRot;
	private boolean removed;
	private Component customName;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	protected UUID uuid = UUID.randomUUID();
	public int tickCount;
	protected final SynchedEntityData entityData;
	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		entityData = builder.build();
	}
	protected void defineSynchedData(SynchedEntityData.Builder builder) { }
	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public SynchedEntityData getEntityData() { return entityData; }
	public UUID getUUID() { return uuid; }
	public Vec3 position() { return position; }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public void setPos(Vec3 pos) { position = pos; }
	public float getXRot() { return xRot; }
	public void setXRot(float xRot) { this.xRot = xRot; }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public void tick() {
		// The movement is added to the position every tick, which Minecraft's Entity.tick does not
		// do.
		setPos(position.x + getDeltaMovement().x, position.y + getDeltaMovement().y, position.z + getDeltaMovement().z);
		tickCount++;
	}
	/**
	 * This is always false with no setter, while Minecraft reads it from synched data.
	 */
	public boolean isNoGravity() { return false; }
	/**
	 * This is true here, while Minecraft's base Entity returns false.
	 */
	public boolean isPushable() { return true; }
	public boolean canBeCollidedWith(Entity entity) { return false; }
	public boolean canCollideWith(Entity entity) { return true; }
	protected boolean canRide(Entity vehicle) { return true; }
	public boolean shouldBeSaved() { return !removed; }
	public void discard() { removed = true; }
	public boolean isRemoved() { return removed; }
	public boolean isAlive() { return !removed; }
	public abstract boolean hurtServer(ServerLevel level, DamageSource source, float amount);
	public InteractionResult interact(Player player, InteractionHand hand, Vec3 location) { return InteractionResult.PASS; }
	/**
	 * Without a custom name this gives the literal "entity", not the type's name as in Minecraft.
	 */
	public Component getName() { return customName != null ? customName : Component.literal("entity"); }
	public Component getDisplayName() { return getName(); }
	public void setCustomName(Component name) { customName = name; }
	/**
	 * The flag is ignored, so shouldShowName stays false even where Minecraft would show the name.
	 */
	public void setCustomNameVisible(boolean visible) { }
	public boolean shouldShowName() { return false; }
	/** Saves the position, then the entity's own data. */
	public void saveWithoutId(ValueOutput output) {
		output.values.put("Pos", position);
		addAdditionalSaveData(output);
	}
	public void load(ValueInput input) {
		setPos((Vec3) input.values().getOrDefault("Pos", position));
		readAdditionalSaveData(input);
	}
	protected abstract void addAdditionalSaveData(ValueOutput output);
	protected abstract void readAdditionalSaveData(ValueInput input);
	public <A> A setAttached(AttachmentType<A> type, A value) { return (A) attachments.put(type, value); }
	public <A> A getAttachedOrElse(AttachmentType<A> type, A fallback) { return (A) attachments.getOrDefault(type, fallback); }
}
