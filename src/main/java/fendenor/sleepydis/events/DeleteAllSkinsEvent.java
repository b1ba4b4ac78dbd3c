/*
 * On each client join to a play session, calls SkinDownloader.removeAllSkins, so the connection
 * starts with none of its stored skins.
 */
package fendenor.sleepydis.events;

import fendenor.sleepydis.utils.data.SkinDownloader;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

public class DeleteAllSkinsEvent {
    public static void initialize() {
        ClientPlayConnectionEvents.JOIN.register((clientPlayNetworkHandler, packetSender, client) -> SkinDownloader.removeAllSkins());
    }
}
