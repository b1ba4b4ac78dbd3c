/*
 * Sets up the shared side of the mod when the game loads it. It registers the network payload
 * types, the slim-data receiver, the entity and menu types, the attachments and the event hooks.
 * The payload types are registered before ReciveSendSlimDataC2S.initialize runs, so its handler is
 * set up against types that already exist.
 */
package fendenor.sleepydis;

import fendenor.sleepydis.entities.ModEntityTypes;
import fendenor.sleepydis.events.ModEvents;
import fendenor.sleepydis.networks.ReciveSendSlimDataC2S;
import fendenor.sleepydis.networks.RemoveSkinS2CPayload;
import fendenor.sleepydis.networks.SendSlimDataC2SPayload;
import fendenor.sleepydis.utils.ModMenuType;
import fendenor.sleepydis.utils.data.ModAttachments;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleBuilder;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.gamerules.GameRule;
import net.minecraft.world.level.gamerules.GameRuleCategory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SleepyDis implements ModInitializer {

	public static final String MOD_ID = "sleepydis";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Boolean game rule creative_insomnia in the MISC category, defaulting to true; it is built
	 * and registered as soon as this class loads.
	 */
	public static final GameRule<Boolean> CREATIVE_INSOMNIA = GameRuleBuilder.forBoolean(true).category(GameRuleCategory.MISC).buildAndRegister(Identifier.fromNamespaceAndPath(SleepyDis.MOD_ID, "creative_insomnia"));

	@Override
	public void onInitialize() {

		// One clientbound and one serverbound payload are registered in the common initializer, so
		// their codecs are known on both logical sides.
		PayloadTypeRegistry.clientboundPlay().register(RemoveSkinS2CPayload.TYPE, RemoveSkinS2CPayload.CODEC);
		PayloadTypeRegistry.serverboundPlay().register(SendSlimDataC2SPayload.ID, SendSlimDataC2SPayload.CODEC);

		ReciveSendSlimDataC2S.initialize();

		// Entity types come before the menu type and attachments, and the event hooks are wired
		// last.
		ModEntityTypes.registerModEntityTypes();
		ModMenuType.register();

		ModAttachments.init();

		ModEvents.initialize();
	}
}
