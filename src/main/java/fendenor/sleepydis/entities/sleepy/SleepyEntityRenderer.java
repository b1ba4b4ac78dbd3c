/*
 * Draws a sleepy body as a humanoid with armor and held items, skinned from a PNG file stored per
 * UUID. extractRenderState copies the slim flag, handedness, held slot, idle animation and UUID
 * into the render state. getTextureLocation turns that UUID into a texture. With no UUID, or when
 * the skin file cannot be read, it falls back to a slim or wide placeholder chosen by the slim
 * flag.
 */
package fendenor.sleepydis.entities.sleepy;

import com.mojang.blaze3d.platform.NativeImage;

import java.nio.file.Files;
import java.nio.file.Path;

import fendenor.sleepydis.SleepyDis;
import fendenor.sleepydis.utils.data.SkinDownloader;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.NonNull;

@Environment(EnvType.CLIENT)
public class SleepyEntityRenderer extends HumanoidMobRenderer<SleepyEntity, SleepyEntityRenderState, SleepyEntityModel> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(SleepyDis.MOD_ID, "textures/entity/placeholder.png");
    private static final Identifier SLIM_TEXTURE = Identifier.fromNamespaceAndPath(SleepyDis.MOD_ID, "textures/entity/placeholder_slim.png");

    public SleepyEntityRenderer(EntityRendererProvider.Context context) {
        // Shadow radius 0.375.
        super(context, new SleepyEntityModel(context.bakeLayer(SleepyEntityModel.LAYER)), 0.375f);

        // Armor is drawn with ArmorModel baked from the player armor layers, so worn pieces follow
        // the idle animation as well.
        this.addLayer(new HumanoidArmorLayer<>(this,
                ArmorModelSet.bake(
                        ModelLayers.PLAYER_ARMOR,
                        context.getModelSet(),
                        ArmorModel::new),
                context.getEquipmentRenderer()));

        this.addLayer(new ItemInHandLayer<>(this));
    }

    @Override
    public @NonNull SleepyEntityRenderState createRenderState() {
        return new SleepyEntityRenderState();
    }

    @Override
    public void extractRenderState(SleepyEntity livingEntity, SleepyEntityRenderState state, float partialTicks) {
        super.extractRenderState(livingEntity, state, partialTicks);

        state.slimNBT = livingEntity.isSlim();

        state.leftHandedNBT = livingEntity.isLeftHanded();

        state.holdingSlotNBT = livingEntity.getHoldingSlot();

        // Copies the entity's animation state rather than sharing it, so the model reads this
        // frame's snapshot.
        state.idleAnimationState.copyFrom(livingEntity.idleAnimationState);

        state.playerUUIDNBT = livingEntity.getPlayerUUIDNBT();
    }

    @Override
    public Identifier getTextureLocation(SleepyEntityRenderState state) {

        String uuid = state.playerUUIDNBT;

        // An empty UUID goes straight to the placeholder.
        if (!uuid.isEmpty()) {

            // The file name is the lowercased UUID, inside the sleepydis/skins folder of the
            // config directory.
            Path skinPath = FabricLoader.getInstance().getConfigDir()
                    .resolve("sleepydis/skins/" + uuid.toLowerCase() + ".png");

            if (!Files.exists(skinPath)) {
                // Calls SkinDownloader only when the file is absent; the read below still runs
                // straight afterwards.
                SkinDownloader.downloadAndRegisterSkin(uuid);
            }

            try {
                // Each call that finds the file reads it again and builds a new DynamicTexture
                // from the decoded image.
                byte[] bytes = Files.readAllBytes(skinPath);
                NativeImage img = NativeImage.read(bytes);
                DynamicTexture tex = new DynamicTexture(() -> uuid, img);

                Identifier id = Identifier.fromNamespaceAndPath(
                        SleepyDis.MOD_ID,
                        "skins/" + uuid.toLowerCase()
                );

                // Registration is queued on the client thread, and the id is returned without
                // waiting for it.
                Minecraft.getInstance().execute(() ->
                        Minecraft.getInstance().getTextureManager().register(id, tex)
                );

                return id;

            } catch (Exception e) {
                // A failed download falls back to the placeholder below.
            }
        }

        // The slim flag picks placeholder_slim.png over placeholder.png.
        return state.slimNBT ? SLIM_TEXTURE : TEXTURE;
    }
}
