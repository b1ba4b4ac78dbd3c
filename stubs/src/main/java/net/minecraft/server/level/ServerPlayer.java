// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;

import net.fabricmc.fabric.api.menu.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private int containerCounter;
	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, UUID uuid) { super(level, name, uuid); }
	public GameType gameMode() { return gameMode; }
	public void setGameMode(GameType gameMode) { this.gameMode = gameMode; }
	/** Whether the client in this process is connected as this player. */
	public boolean isLocal() {
		return Minecraft.getInstance().getConnection() != null && Minecraft.getInstance().getConnection().serverPlayer == this;
	}
	@Override public OptionalInt openMenu(MenuProvider provider) {
		// The counter grows without Minecraft's wrap to 1 through 100, and an already open menu is
		// not closed first as Minecraft does.
		containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
		// No packet is sent: for a local player, the client menu and screen are built directly in
		// this process.
		if (provider instanceof ExtendedMenuProvider<?> extended && containerMenu.getType() instanceof ExtendedMenuType<?, ?> type && isLocal()) {
			// The client builds its menu from the opening data and opens the screen.
			RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
			((StreamCodec<RegistryFriendlyByteBuf, Object>) type.getStreamCodec()).encode(buf, extended.getScreenOpeningData(this));
			LocalPlayer player = Minecraft.getInstance().player;
			player.containerMenu = type.create(containerCounter, player.getInventory(), buf);
			for (int i = 0; i < containerMenu.slots.size(); i++) { player.containerMenu.slots.get(i).set(containerMenu.slots.get(i).getItem().copy()); }
			Minecraft.getInstance().setScreen(MenuScreens.create(type, player.containerMenu, player.getInventory(), provider.getDisplayName()));
		}
		return OptionalInt.of(containerCounter);
	}
	/** Closes the open menu once it is no longer valid. */
	@Override public void tick() {
		// The menu is set to null here, where Minecraft closes it and falls back to the inventory
		// menu.
		if (containerMenu != null && !containerMenu.stillValid(this)) { containerMenu = null; }
		super.tick();
	}
}
