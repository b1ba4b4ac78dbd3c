/*
 * When a player joins, finds that player's sleepy entities in their current level, copies the
 * entities' 41 stored slots back into the player's inventory and discards them. Creative players
 * are skipped while the CREATIVE_INSOMNIA rule is on, and spectators are always skipped, which is
 * the same test SpawnSleepyEvent applies on disconnect.
 */
package fendenor.sleepydis.events;

import java.util.List;

import fendenor.sleepydis.SleepyDis;
import fendenor.sleepydis.entities.ModEntityTypes;
import fendenor.sleepydis.entities.sleepy.SleepyEntity;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class DespawnSleepyEvent {
    public static void initialize(){
        ServerPlayConnectionEvents.JOIN.register(((serverGamePacketListener, packetSender, minecraftServer) -> {
            // The lookup and inventory changes are queued with execute as a server task instead of
            // running inside the join callback.
            minecraftServer.execute(() -> {
                ServerPlayer player = serverGamePacketListener.getPlayer();

                // Gets the player's level
                ServerLevel level = minecraftServer.getLevel(player.level().dimension());
                if (level == null) {return;}

                boolean spawn = true;
                if (level.getGameRules().get(SleepyDis.CREATIVE_INSOMNIA) && player.isCreative())
                    {spawn=false;}

                if (!spawn || player.isSpectator()) {return;}

                // give the player back the items of their sleepy entity and remove it
                List<? extends SleepyEntity> sleepyEntities = level.getEntities(ModEntityTypes.SLEEPY_ENTITY, entity -> true);
                for (SleepyEntity sleepy : sleepyEntities) {
                    // The stored UUID string is matched against the player's UUID text. With
                    // several matches, each one overwrites the slots in turn, so the last entity
                    // matched supplies the items.
                    if(sleepy.getPlayerUUIDNBT().equals(player.getUUID().toString())) {
                        // The bound i <= 40 covers slots 0 through 40, the same 41 slots that
                        // SpawnSleepyEvent copies with i < 41.
                        for (int i = 0; i <= 40; i++) {
                            player.getInventory().setItem(i, sleepy.getItem(i));
                        }
                        sleepy.discard();
                    }
                }
            });
        }));
    }
}
