// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import net.minecraft.resources.*;

public record Holder<T>(ResourceKey<T> key) { public boolean is(ResourceKey<T> other) { return key.equals(other); } }
