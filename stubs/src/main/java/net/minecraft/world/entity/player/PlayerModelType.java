// Stand-in for Minecraft's PlayerModelType.
package net.minecraft.world.entity.player;

public enum PlayerModelType {
	WIDE("wide"), SLIM("slim");
	private final String name;
	PlayerModelType(String name) { this.name = name; }
	public String getSerializedName() { return name; }
}
