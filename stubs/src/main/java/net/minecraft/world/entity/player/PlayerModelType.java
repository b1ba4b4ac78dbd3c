// Stand-in for Minecraft's PlayerModelType.
package net.minecraft.world.entity.player;

public enum PlayerModelType {
	WIDE, SLIM;
	public String getSerializedName() { return name().toLowerCase(); }
}
