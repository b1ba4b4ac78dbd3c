// Stand-in for Fabric API's ServerPlayNetworking: payloads to the local client are delivered, to other players kept.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public class ServerPlayNetworking {
	/**
	 * Fabric's version returns whether registering succeeded; this one returns nothing.
	 */
	public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
		PayloadTypeRegistry.serverboundPlay().setReceiver(type, handler);
	}
	public static void send(ServerPlayer player, CustomPacketPayload payload) {
		CustomPacketPayload received = PayloadTypeRegistry.clientboundPlay().transfer(payload);
		if (player.isLocal()) { ClientPlayNetworking.receive(received); } else { player.connection.sent.add(received); }
	}
	/** A payload arriving from this player's client. */
	public static <T extends CustomPacketPayload> void receive(ServerPlayer player, T payload) {
		T received = PayloadTypeRegistry.serverboundPlay().transfer(payload);
		PlayPayloadHandler<T> handler = PayloadTypeRegistry.serverboundPlay().receiver(received);
		if (handler != null) { handler.receive(received, () -> player); }
	}
	public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }
	/**
	 * Fabric's context also gives the server and a response sender.
	 */
	public interface Context { ServerPlayer player(); }
}
