// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	private HumanoidArm mainArm = HumanoidArm.RIGHT;
	protected GameType gameMode = GameType.SURVIVAL;
	/**
	 * This starts as null, where Minecraft starts it as the player's inventory menu.
	 */
	public AbstractContainerMenu containerMenu;
	protected Player(Level level, String name, UUID uuid) {
		super(EntityType.PLAYER, level);
		this.name = name;
		this.uuid = uuid;
	}
	@Override public Component getName() { return Component.literal(name); }
	public Inventory getInventory() { return inventory; }
	public HumanoidArm getMainArm() { return mainArm; }
	public void setMainArm(HumanoidArm mainArm) { this.mainArm = mainArm; }
	public boolean isCreative() { return gameMode == GameType.CREATIVE; }
	public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
	public OptionalInt openMenu(MenuProvider provider) { return OptionalInt.empty(); }
	/** Measured between positions. */
	public boolean isWithinEntityInteractionRange(Entity entity, double range) { return position().distanceTo(entity.position()) <= range; }
}
