// Stand-in for Minecraft's GameRule.
package net.minecraft.world.level.gamerules;

import net.minecraft.resources.*;

public record GameRule<T>(Identifier id, T defaultValue) { }
