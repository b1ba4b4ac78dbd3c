package fendenor.sleepydis.utils.data;

import fendenor.sleepydis.SleepyDis;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.resources.Identifier;

public class ModAttachments {
    /**
     * Whether the player's client reported a slim skin model.
     */
    public static final AttachmentType<Boolean> SLIM = AttachmentRegistry.create(Identifier.fromNamespaceAndPath(SleepyDis.MOD_ID, "slim"));

    public static void init() {
        // Loading the class registers the attachment.
    }
}
