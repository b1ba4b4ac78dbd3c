// Stand-in for Fabric API's PayloadTypeRegistry, which here also keeps each type's global receiver.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;

public class PayloadTypeRegistry {
	private static final PayloadTypeRegistry CLIENTBOUND = new PayloadTypeRegistry();
	private static final PayloadTypeRegistry SERVERBOUND = new PayloadTypeRegistry();
	private final Map<CustomPacketPayload.Type<?>, StreamCodec<? super RegistryFriendlyByteBuf, ?>> codecs = new HashMap<>();
	private final Map<CustomPacketPayload.Type<?>, Object> receivers = new HashMap<>();
	public static PayloadTypeRegistry clientboundPlay() { return CLIENTBOUND; }
	public static PayloadTypeRegistry serverboundPlay() { return SERVERBOUND; }
	/**
	 * Registering a type twice silently replaces its codec here, whereas Fabric throws on a
	 * duplicate.
	 */
	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
		codecs.put(type, codec);
	}
	public boolean has(CustomPacketPayload.Type<?> type) { return codecs.containsKey(type); }
	public void setReceiver(CustomPacketPayload.Type<?> type, Object receiver) {
		if (!has(type)) { throw new IllegalArgumentException("Cannot register a receiver for unknown payload type " + type.id()); }
		receivers.put(type, receiver);
	}
	public <R> R receiver(CustomPacketPayload payload) { return (R) receivers.get(payload.type()); }
	/** Encodes and decodes the payload with its registered codec. */
	public <T extends CustomPacketPayload> T transfer(T payload) {
		StreamCodec<RegistryFriendlyByteBuf, T> codec = (StreamCodec<RegistryFriendlyByteBuf, T>) codecs.get(payload.type());
		if (codec == null) { throw new IllegalArgumentException("Unregistered payload type " + payload.type().id()); }
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		codec.encode(buffer, payload);
		return codec.decode(buffer);
	}
}
