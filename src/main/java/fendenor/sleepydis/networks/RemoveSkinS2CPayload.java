/*
 * Server-to-client packet that carries one player UUID as a string under the id
 * sleepydis:remove_skin_payload. The composite codec writes and reads that single field as UTF-8
 * and rebuilds the record through its constructor. type() returns the shared TYPE, which is the
 * key RecieveRemoveSkinS2C registers its receiver under.
 */
package fendenor.sleepydis.networks;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record RemoveSkinS2CPayload(String uuid) implements CustomPacketPayload {
    public static final Identifier REMOVE_SKIN_ID = Identifier.fromNamespaceAndPath("sleepydis", "remove_skin_payload");
    public static final Type<RemoveSkinS2CPayload> TYPE = new Type<>(REMOVE_SKIN_ID);

    public static final StreamCodec<RegistryFriendlyByteBuf, RemoveSkinS2CPayload> CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.STRING_UTF8, RemoveSkinS2CPayload::uuid,
                    RemoveSkinS2CPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
