/*
 * Draws the container screen for a sleepy entity: a textured background, a mouse-following preview
 * of the entity from menu.getMount with its display name, then tooltips and the base container
 * contents. init runs the base layout first and then moves the two labels. The background is
 * blitted 55 pixels taller than imageHeight, and the panel is raised to make room for that.
 */
package fendenor.sleepydis.entities.sleepy;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class SleepyEntityScreen extends AbstractContainerScreen<SleepyEntityMenu> {
    private static final Identifier CONTAINER_TEXTURE =
            Identifier.fromNamespaceAndPath("sleepydis", "textures/gui/sleepy_container.png");

    public SleepyEntityScreen(SleepyEntityMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void init() {
        super.init();
        // The title label sits 250 pixels above the panel's top, away from the drawn background.
        this.titleLabelY = -250;
        this.inventoryLabelY = 100;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTicks) {
        int xo = (this.width - this.imageWidth)/2;
        // Subtracting 56 before halving lifts the panel 28 pixels above plain centering; for
        // example, height 300 and imageHeight 166 give (300 - 166 - 56) / 2 = 39.
        int yo = (this.height - this.imageHeight-56)/2;

        // Copies imageWidth by imageHeight+55 pixels from the top-left corner of a 256x256
        // texture.
        graphics.blit(RenderPipelines.GUI_TEXTURED, CONTAINER_TEXTURE, xo, yo, 0f, 0f, imageWidth, imageHeight+55, 256, 256);

        SleepyEntity entity = this.menu.getMount(this.minecraft.level);
        // The preview and name are drawn only when getMount finds an entity in the client level.
        if (entity != null) {
            // Preview box runs from (xo+8, yo+19) to (xo+79, yo+54) at scale 20.
            InventoryScreen.extractEntityInInventoryFollowsMouse(graphics, xo+8, yo+19, xo+71+8, yo+35+19, 20, -0.26f, this.width/2f, this.height/3f, entity);

            // The name is centred 52 pixels left of the panel's right edge and 21 pixels below its
            // top, in opaque white.
            graphics.centeredText(this.minecraft.font, entity.getDisplayName(), xo+this.imageWidth-52, yo+21, 0xFFFFFFFF);
        }

        this.extractTooltip(graphics, mouseX, mouseY);
        super.extractRenderState(graphics, mouseX, mouseY, partialTicks);
    }
}
