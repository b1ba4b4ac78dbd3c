/*
 * On each client join, registers a tick listener that waits until the local player's skin is
 * marked secure, or for just over 100 ticks. It then sends one SendSlimDataC2SPayload saying
 * whether the skin model's serialized name is "slim". The server stores the flag in
 * ReciveSendSlimDataC2S, and SpawnSleepyEvent reads it on disconnect.
 */
package fendenor.sleepydis.events;

import fendenor.sleepydis.networks.SendSlimDataC2SPayload;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.PlayerSkin;

public class SendSlimDataEvent {
    public static void initialize(){
        ClientPlayConnectionEvents.JOIN.register((clientPlayNetworkHandler, packetSender, minecraft) -> {
            // The listener stays registered after sending and returns at once through the sent
            // flag, and every later join registers another one.
            ClientTickEvents.START_CLIENT_TICK.register(new ClientTickEvents.StartTick() {
                private int ticksWaited = 0;
                private boolean sent = false;

                @Override
                public void onStartTick(Minecraft client) {
                    if (this.sent || client.player == null) {return;}

                    PlayerSkin skin = client.player.getSkin();

                    ++this.ticksWaited;
                    // The counter only advances while a player exists and is incremented before
                    // the check, so on the 101st such tick the current model is sent even if the
                    // skin is not secure.
                    if (skin.secure() || this.ticksWaited > 100) {
                        boolean slim = skin.model().getSerializedName().equals("slim");
                        ClientPlayNetworking.send(new SendSlimDataC2SPayload(slim));
                        this.sent = true;
                    }
                }
            });
        });
    }
}
