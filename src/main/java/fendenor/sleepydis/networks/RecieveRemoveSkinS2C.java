/*
 * Registers the client receiver that, for each RemoveSkinS2CPayload, removes the skin stored under
 * the payload's UUID string through SkinDownloader.
 */
package fendenor.sleepydis.networks;

import fendenor.sleepydis.utils.data.SkinDownloader;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class RecieveRemoveSkinS2C {
    public static void initialize() {
        ClientPlayNetworking.registerGlobalReceiver(RemoveSkinS2CPayload.TYPE, (payload, context) -> {
            SkinDownloader.removeSkin(payload.uuid());
        });
    }
}
