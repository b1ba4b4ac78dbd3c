/*
 * Client-to-server packet holding one boolean that says whether the player's skin uses the slim
 * model, under the id sleepydis:send_slim_data_payload. The codec writes slim as a single boolean
 * and rebuilds the record from it. type() returns the shared ID, which is the key
 * ReciveSendSlimDataC2S registers its receiver under.
 */
package fendenor.sleepydis.networks;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record SendSlimDataC2SPayload(Boolean slim) implements CustomPacketPayload {
    public static final Identifier SEND_SLIM_DATA_ID = Identifier.fromNamespaceAndPath("sleepydis", "send_slim_data_payload");
    public static final Type<SendSlimDataC2SPayload> ID = new Type<>(SEND_SLIM_DATA_ID);

    public static final StreamCodec<RegistryFriendlyByteBuf, SendSlimDataC2SPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL,
            SendSlimDataC2SPayload::slim,
            SendSlimDataC2SPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
