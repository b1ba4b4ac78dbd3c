// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import java.util.*;

import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;

public class LocalPlayer extends Player {
	private PlayerSkin skin;
	public LocalPlayer(ClientLevel level, String name, UUID uuid, PlayerSkin skin) {
		super(level, name, uuid);
		this.skin = skin;
	}
	public PlayerSkin getSkin() { return skin; }
	/**
	 * Minecraft has no setter here; its skin comes from the player's info.
	 */
	public void setSkin(PlayerSkin skin) { this.skin = skin; }
}
