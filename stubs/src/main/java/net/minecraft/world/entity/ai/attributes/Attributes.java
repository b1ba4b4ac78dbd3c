// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.*;

public class Attributes { public static final Identifier MAX_HEALTH = Identifier.withDefaultNamespace("max_health"); }
