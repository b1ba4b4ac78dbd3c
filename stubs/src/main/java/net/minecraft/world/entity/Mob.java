// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	private static final EntityDataAccessor<Boolean> LEFT_HANDED = SynchedEntityData.defineId(Mob.class, EntityDataSerializers.BOOLEAN);
	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
	@Override protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(LEFT_HANDED, false); }
	/**
	 * The builder starts empty, without the default attributes Minecraft adds for mobs.
	 */
	public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder(); }
	public boolean isLeftHanded() { return entityData.get(LEFT_HANDED); }
	public void setLeftHanded(boolean leftHanded) { entityData.set(LEFT_HANDED, leftHanded); }
	/**
	 * This is always false here, while Minecraft returns the mob's persistence flag.
	 */
	public boolean isPersistenceRequired() { return false; }
}
