/*
 * Registers, on the client only, the sleepy model layer together with its body-layer factory;
 * SleepyDisClient calls it once at start-up.
 */
package fendenor.sleepydis.entities;

import fendenor.sleepydis.entities.sleepy.SleepyEntityModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;

@Environment(EnvType.CLIENT)
public class ModEntityModelLayers {
    public static void registerModelLayers() {
        ModelLayerRegistry.registerModelLayer(SleepyEntityModel.LAYER, SleepyEntityModel::createBodyLayer);
    }
}
