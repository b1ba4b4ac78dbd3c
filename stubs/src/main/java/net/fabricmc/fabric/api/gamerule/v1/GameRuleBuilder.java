// Stand-in for Fabric API's GameRuleBuilder.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.gamerules.*;

public class GameRuleBuilder<T> {
	private final T defaultValue;
	private GameRuleBuilder(T defaultValue) { this.defaultValue = defaultValue; }
	public static GameRuleBuilder<Boolean> forBoolean(boolean defaultValue) { return new GameRuleBuilder<>(defaultValue); }
	/** Categories only sort the rules in the game's menu, so the stand-in keeps none. */
	public GameRuleBuilder<T> category(GameRuleCategory category) { return this; }
	public GameRule<T> buildAndRegister(Identifier id) {
		return Registry.register(BuiltInRegistries.GAME_RULE, id, new GameRule<>(id, defaultValue));
	}
}
