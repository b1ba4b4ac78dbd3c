// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.gamerules.*;

public class ServerLevel extends Level {
	private final GameRules gameRules = new GameRules();
	@Override public boolean isClientSide() { return false; }
	public GameRules getGameRules() { return gameRules; }
	public <T extends Entity> List<T> getEntities(EntityType<T> type, Predicate<? super T> predicate) {
		return entities.values().stream().filter(e -> !e.isRemoved() && e.getType() == type).map(e -> (T) e).filter(predicate).toList();
	}
}
