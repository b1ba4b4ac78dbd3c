// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
	@Override public boolean isClientSide() { return true; }
	/** Entity tracking: copies of the server's non-player entities, with id, position and synced data. */
	public void track(Level server) {
		for (Entity entity : server.entities.values()) {
			Entity copy = entities.get(entity.getId());
			if (entity instanceof Player || (copy == null && entity.isRemoved())) { continue; }
			if (copy == null) {
				copy = entity.getType().create(this);
				copy.setId(entity.getId());
				addFreshEntity(copy);
			}
			if (entity.isRemoved()) { copy.discard(); }
			copy.getEntityData().copyFrom(entity.getEntityData());
			copy.setPos(entity.position());
		}
	}
}
