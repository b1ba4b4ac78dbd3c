// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public abstract class Level {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	public final Map<Integer, Entity> entities = new LinkedHashMap<>();
	public abstract boolean isClientSide();
	public ResourceKey<Level> dimension() { return OVERWORLD; }
	public boolean addFreshEntity(Entity entity) {
		entities.put(entity.getId(), entity);
		return true;
	}
	/** The entity with this id, or null once it is removed. */
	public Entity getEntity(int id) {
		Entity entity = entities.get(id);
		return entity == null || entity.isRemoved() ? null : entity;
	}
	/** Any player within the distance; the stand-in does not look for the nearest. */
	public Player getNearestPlayer(Entity from, double maxDistance) {
		return (Player) entities.values().stream().filter(e -> e instanceof Player && !e.isRemoved() && e.position().distanceTo(from.position()) <= maxDistance).findAny().orElse(null);
	}
	public void tick() { for (Entity entity : new ArrayList<>(entities.values())) { if (!entity.isRemoved()) { entity.tick(); } } }
}
