// Stand-in for Minecraft's client-side connection.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.*;

public class ClientPacketListener {
	/**
	 * Points at the server-side player; Minecraft's client connection holds no such link.
	 */
	public final ServerPlayer serverPlayer;
	public ClientPacketListener(ServerPlayer serverPlayer) { this.serverPlayer = serverPlayer; }
}
