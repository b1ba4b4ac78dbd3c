// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;

public class ClientPlayNetworking {
	public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
		PayloadTypeRegistry.clientboundPlay().setReceiver(type, handler);
	}
	/**
	 * This calls the server handler at once without encoding, whereas Fabric sends the payload
	 * over the connection.
	 */
	public static void send(CustomPacketPayload payload) { ServerPlayNetworking.receive(Minecraft.getInstance().getConnection().serverPlayer, payload); }
	/** A payload arriving from the server, already decoded. */
	public static <T extends CustomPacketPayload> void receive(T payload) {
		PlayPayloadHandler<T> handler = PayloadTypeRegistry.clientboundPlay().receiver(payload);
		if (handler != null) { handler.receive(payload, Minecraft::getInstance); }
	}
	public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }
	public interface Context { Minecraft client(); }
}
