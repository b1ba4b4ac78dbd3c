// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public final class ServerPlayNetworking {
	private static final Map<CustomPacketPayload.Type<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
	public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
		if (!PayloadTypeRegistry.serverboundPlay().has(type)) {
			throw new IllegalArgumentException("Cannot register a receiver for unknown payload type " + type.id());
		}
		RECEIVERS.put(type, handler);
	}
	public static void send(ServerPlayer player, CustomPacketPayload payload) {
		CustomPacketPayload received = PayloadTypeRegistry.clientboundPlay().transfer(payload);
		if (player.isLocal()) {
			ClientPlayNetworking.receive(received);
		} else { player.connection.sent.add(received); }
	}
	/** A payload arriving from this player's client. */
	public static <T extends CustomPacketPayload> void receive(ServerPlayer player, T payload) {
		T received = PayloadTypeRegistry.serverboundPlay().transfer(payload);
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(received.type());
		if (handler != null) { handler.receive(received, () -> player); }
	}
	public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }
	public interface Context { ServerPlayer player(); }
}
