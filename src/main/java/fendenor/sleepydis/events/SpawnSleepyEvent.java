/*
 * When a player disconnects, spawns a sleepy entity at their position and rotation in their level.
 * The entity stores the player's name and UUID, main-arm side, selected slot, 41 inventory slots
 * and the slim flag from ReciveSendSlimDataC2S. DespawnSleepyEvent later finds it by the UUID
 * string and returns the items. Creative players with CREATIVE_INSOMNIA on and all spectators get
 * no entity.
 */
package fendenor.sleepydis.events;

import fendenor.sleepydis.SleepyDis;
import fendenor.sleepydis.entities.sleepy.SleepyEntity;
import fendenor.sleepydis.utils.data.ModAttachments;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.phys.Vec3;

public class SpawnSleepyEvent {
    public static void initialize(){
        ServerPlayConnectionEvents.DISCONNECT.register((serverGamePacketListener, minecraftServer) -> {
            ServerPlayer player = serverGamePacketListener.getPlayer();

            // Gets the player's level
            ServerLevel serverLevel = minecraftServer.getLevel(player.level().dimension());
            if (serverLevel == null) {return;}

            boolean spawn = true;
            if (serverLevel.getGameRules().get(SleepyDis.CREATIVE_INSOMNIA) && player.isCreative())
                {spawn=false;}

            if (!spawn || player.isSpectator()) {return;}

            Vec3 pos = player.position();

            // create the entity
            SleepyEntity sleepy = new SleepyEntity(serverLevel);
            sleepy.setPos(pos.x, pos.y, pos.z);
            sleepy.setXRot(player.getXRot());
            sleepy.setYRot(player.getYRot());

            sleepy.setPlayerNameNBT(player.getName().getString());
            // String.valueOf on the UUID gives the same text as toString, which is the form
            // DespawnSleepyEvent compares against.
            sleepy.setPlayerUUIDNBT(String.valueOf(player.getUUID()));

            if (player.getMainArm() == HumanoidArm.LEFT)
                {sleepy.setLeftHanded(true);}

            // transfer player equipped stuff
            sleepy.setHoldingSlot(player.getInventory().getSelectedSlot());
            // Slots 0 through 40 are copied in index order, the same range that is restored on
            // join.
            for (int i = 0; i < 41; i++) {
                sleepy.setItem(i, player.getInventory().getItem(i));
            }
            // shift the boots, legs, chestplate, and helmets to the correct slots for rendering
            sleepy.setItemSlot(EquipmentSlot.FEET, sleepy.getItem(36));
            sleepy.setItemSlot(EquipmentSlot.LEGS, sleepy.getItem(37));
            sleepy.setItemSlot(EquipmentSlot.CHEST, sleepy.getItem(38));
            sleepy.setItemSlot(EquipmentSlot.HEAD, sleepy.getItem(39));

            // The flag defaults to false when no slim payload arrived, for example when the client
            // left before sending it.
            boolean slim = player.getAttachedOrElse(ModAttachments.SLIM, false);
            sleepy.setSlim(slim);

            // The entity is added to the level only after every field is set.
            serverLevel.addFreshEntity(sleepy);
        });
    }
}
