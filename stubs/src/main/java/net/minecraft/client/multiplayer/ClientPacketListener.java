// Stand-in for Minecraft's client-side connection.
package net.minecraft.client.multiplayer;

import net.fabricmc.fabric.api.menu.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;

public class ClientPacketListener {
	public final ServerPlayer serverPlayer;
	public ClientPacketListener(ServerPlayer serverPlayer) { this.serverPlayer = serverPlayer; }
	/** Builds the client's menu from the opening data, fills its slots from the server's menu and opens its screen. */
	public void handleOpenScreen(ExtendedMenuType<?, ?> type, int containerId, Component title, RegistryFriendlyByteBuf data, AbstractContainerMenu serverMenu) {
		Minecraft minecraft = Minecraft.getInstance();
		AbstractContainerMenu menu = type.create(containerId, minecraft.player.getInventory(), data);
		for (int i = 0; i < menu.slots.size(); i++) { menu.slots.get(i).set(serverMenu.slots.get(i).getItem().copy()); }
		minecraft.player.containerMenu = menu;
		minecraft.setScreen(MenuScreens.create(type, menu, minecraft.player.getInventory(), title));
	}
}
