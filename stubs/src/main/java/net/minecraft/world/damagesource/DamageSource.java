// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;

public record DamageSource(Identifier type) { public boolean is(Identifier other) { return type.equals(other); } }
