// Stand-in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	/**
	 * Minecraft uses EntityDataSerializer objects here, while this stub uses plain Class objects.
	 */
	public static final Class<String> STRING = String.class;
	public static final Class<Boolean> BOOLEAN = Boolean.class;
	public static final Class<Integer> INT = Integer.class;
}
