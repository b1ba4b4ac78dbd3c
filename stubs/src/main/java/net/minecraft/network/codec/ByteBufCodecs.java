// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import java.nio.charset.*;

import io.netty.buffer.*;

public class ByteBufCodecs {
	public static final StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
	public static final StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
	public static final StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((buf, text) -> {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		// Int length prefix, no cap; Minecraft writes a capped VarInt length.
		buf.writeInt(bytes.length).writeBytes(bytes);
	}, buf -> buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString());
}
