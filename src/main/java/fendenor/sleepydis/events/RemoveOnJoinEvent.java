/*
 * When a player joins, sends a RemoveSkinS2CPayload holding that player's UUID string to every
 * other online player. Each receiving client then drops that UUID's skin through
 * RecieveRemoveSkinS2C.
 */
package fendenor.sleepydis.events;

import fendenor.sleepydis.networks.RemoveSkinS2CPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;

public class RemoveOnJoinEvent {
    public static void initialize(){
        ServerPlayConnectionEvents.JOIN.register((serverGamePacketListener, packetSender, minecraftServer) -> {
            ServerPlayer joiningPlayer = serverGamePacketListener.getPlayer();
            RemoveSkinS2CPayload payload = new RemoveSkinS2CPayload(joiningPlayer.getUUID().toString());
            for (ServerPlayer pl : minecraftServer.getPlayerList().getPlayers()){
                // The reference comparison skips the joining player, whose own client clears all
                // of its skins on join in DeleteAllSkinsEvent.
                if (pl != joiningPlayer) {
                    ServerPlayNetworking.send(pl, payload);
                }
            }
        });
    }
}
