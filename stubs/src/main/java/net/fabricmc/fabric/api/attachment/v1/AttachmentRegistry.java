// Stand-in for Fabric API's AttachmentRegistry.
package net.fabricmc.fabric.api.attachment.v1;

import net.minecraft.resources.*;

public class AttachmentRegistry {
	public static <A> AttachmentType<A> create(Identifier id) { return new AttachmentType<>(id); }
}
