// Stand-in for Minecraft's server-side connection of one player.
package net.minecraft.server.network;

import java.util.*;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;
	/**
	 * Payloads are only collected in this list and never go over a network.
	 */
	public final List<CustomPacketPayload> sent = new ArrayList<>();
	public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }
	public ServerPlayer getPlayer() { return player; }
}
