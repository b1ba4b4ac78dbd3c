/*
 * Sets up the client only: it binds the sleepy entity type to SleepyEntityRenderer and the sleepy
 * menu type to SleepyEntityScreen. It also registers the model layer and starts the client
 * handlers for skin removal, slim data and deleting all skins.
 */
package fendenor.sleepydis;

import fendenor.sleepydis.entities.ModEntityModelLayers;
import fendenor.sleepydis.entities.ModEntityTypes;
import fendenor.sleepydis.entities.sleepy.SleepyEntityRenderer;
import fendenor.sleepydis.entities.sleepy.SleepyEntityScreen;
import fendenor.sleepydis.events.DeleteAllSkinsEvent;
import fendenor.sleepydis.events.SendSlimDataEvent;
import fendenor.sleepydis.networks.RecieveRemoveSkinS2C;
import fendenor.sleepydis.utils.ModMenuType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.gui.screens.MenuScreens;

public class SleepyDisClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ModEntityTypes.SLEEPY_ENTITY, SleepyEntityRenderer::new);

        // ModMenuType.register() is also called from SleepyDis.onInitialize, so on a client it
        // runs from both entrypoints.
        ModMenuType.register();

        MenuScreens.register(ModMenuType.SLEEPY_MENU, SleepyEntityScreen::new);

        ModEntityModelLayers.registerModelLayers();

        // Listens for the server's skin-removal payload.
        RecieveRemoveSkinS2C.initialize();

        SendSlimDataEvent.initialize();

        DeleteAllSkinsEvent.initialize();
    }
}
