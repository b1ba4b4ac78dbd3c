// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public abstract class LivingEntity extends Entity {
	public final Set<String> activeEffects = new HashSet<>();
	private float health;
	private float speed;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier attributes = AttributeSupplier.DEFAULTS.get(type);
		if (attributes == null) { throw new IllegalStateException("No default attributes for " + type); }
		health = attributes.values().getOrDefault(Attributes.MAX_HEALTH, 20.0).floatValue();
	}
	public boolean removeAllEffects() { return activeEffects.removeIf(effect -> true); }
	public boolean attackable() { return true; }
	protected boolean isImmobile() { return false; }
	protected void pushEntities() { }
	public float getSpeed() { return speed; }
	public void setSpeed(float speed) { this.speed = speed; }
	@Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// There is no armor, invulnerability or death event: health only drops, the entity is
		// discarded at zero or below, and true is always returned.
		health -= amount;
		if (health <= 0) { discard(); }
		return true;
	}
	/** What /kill does to a living entity. */
	public void kill(ServerLevel level) { hurtServer(level, new DamageSource(DamageTypes.GENERIC_KILL), Float.MAX_VALUE); }
	@Override protected void addAdditionalSaveData(ValueOutput output) { }
	@Override protected void readAdditionalSaveData(ValueInput input) { }
	/**
	 * Equipment is not stored, so every slot reads empty and writes are dropped.
	 */
	public ItemStack getItemBySlot(EquipmentSlot slot) { return ItemStack.EMPTY; }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { }
}
