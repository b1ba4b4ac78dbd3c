// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;

public class DamageTypes {
	public static final Identifier GENERIC = Identifier.withDefaultNamespace("generic");
	public static final Identifier GENERIC_KILL = Identifier.withDefaultNamespace("generic_kill");
}
