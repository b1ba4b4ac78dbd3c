/*
 * Registers the server receiver that stores each client's reported slim-model flag on its player
 * as the SLIM attachment, replacing any earlier value. SpawnSleepyEvent reads this flag when the
 * player disconnects.
 */
package fendenor.sleepydis.networks;

import fendenor.sleepydis.utils.data.ModAttachments;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;

public class ReciveSendSlimDataC2S {
    public static void initialize(){
        ServerPlayNetworking.registerGlobalReceiver(SendSlimDataC2SPayload.ID, (payload, context) -> {
            ServerPlayer player = context.player();
            player.setAttached(ModAttachments.SLIM, payload.slim());
        });

    }
}
