// Stand-in for the Minecraft client.
package net.minecraft.client;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer player;
	public ClientLevel level;
	public AbstractContainerScreen<?> screen;
	public final Font font = new Font();
	private ClientPacketListener connection;
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private final TextureManager textureManager = new TextureManager();
	public static Minecraft getInstance() { return INSTANCE; }
	public ClientPacketListener getConnection() { return connection; }
	public TextureManager getTextureManager() { return textureManager; }
	public void execute(Runnable task) { tasks.add(task); }
	public ServerPlayer connect(MinecraftServer server, String name, UUID uuid, PlayerSkin skin) {
		ServerPlayer serverPlayer = server.join(name, uuid);
		level = new ClientLevel();
		player = new LocalPlayer(level, name, uuid, skin);
		level.addFreshEntity(player);
		connection = new ClientPacketListener(serverPlayer);
		screen = null;
		// The packet sender is null here.
		ClientPlayConnectionEvents.JOIN.listeners.forEach(l -> l.onPlayReady(connection, null, this));
		return serverPlayer;
	}
	/** START_CLIENT_TICK, queued tasks, entity tracking, then the level's tick. */
	public void tick() {
		ClientTickEvents.START_CLIENT_TICK.listeners.forEach(l -> l.onStartTick(this));
		runTasks();
		level.track(connection.serverPlayer.level());
		level.tick();
	}
	public void managedBlock(BooleanSupplier done) {
		while (!done.getAsBoolean()) {
			runTasks();
			Thread.onSpinWait();
		}
	}
	private void runTasks() { for (Runnable task; (task = tasks.poll()) != null; ) { task.run(); } }
	public void setScreen(AbstractContainerScreen<?> screen) {
		this.screen = screen;
		// The size is fixed at 427 by 240, where Minecraft passes the window's scaled size; a null
		// screen fails here, though Minecraft accepts null to close the screen.
		screen.init(this, 427, 240);
	}
}
