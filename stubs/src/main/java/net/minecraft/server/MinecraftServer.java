// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.*;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
	private final ServerLevel level = new ServerLevel();
	private final PlayerList playerList = new PlayerList();
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private final Map<UUID, GameType> savedGameModes = new HashMap<>();
	/**
	 * Only the overworld exists in this stub, so any other dimension key gives null.
	 */
	public ServerLevel getLevel(ResourceKey<Level> dimension) { return dimension.equals(level.dimension()) ? level : null; }
	public PlayerList getPlayerList() { return playerList; }
	public void execute(Runnable task) { tasks.add(task); }
	/** A new player object with the saved game mode, then JOIN and the queued tasks. */
	public ServerPlayer join(String name, UUID uuid) {
		ServerPlayer player = new ServerPlayer(this, level, name, uuid);
		player.setGameMode(savedGameModes.getOrDefault(uuid, GameType.SURVIVAL));
		level.addFreshEntity(player);
		playerList.getPlayers().add(player);
		// Listeners get null as the packet sender here, where Fabric passes a real sender.
		ServerPlayConnectionEvents.JOIN.listeners.forEach(l -> l.onPlayReady(player.connection, null, this));
		runTasks();
		return player;
	}
	public void leave(ServerPlayer player) {
		ServerPlayConnectionEvents.DISCONNECT.listeners.forEach(l -> l.onPlayDisconnect(player.connection, this));
		savedGameModes.put(player.getUUID(), player.gameMode());
		playerList.getPlayers().remove(player);
		player.discard();
	}
	public void tick() {
		runTasks();
		level.tick();
	}
	private void runTasks() { for (Runnable task; (task = tasks.poll()) != null; ) { task.run(); } }
}
