/*
 * Registers the mod's one container menu type in the game's menu registry as soon as this class is
 * loaded, and offers a generic helper that registers further menu types with an empty feature flag
 * set.
 */
package fendenor.sleepydis.utils;

import fendenor.sleepydis.entities.sleepy.SleepyEntityMenu;

import net.fabricmc.fabric.api.menu.v1.ExtendedMenuType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.Identifier;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class ModMenuType {

    /**
     * The extended type sends one int, encoded with ByteBufCodecs.INT, to the client when the menu
     * opens, and the factory there receives it as data.
     */
    public static final MenuType<SleepyEntityMenu> SLEEPY_MENU = Registry.register(
            BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("sleepydis", "sleepy_menu"),
            new ExtendedMenuType<>(
                    (syncId, inv, data) -> new SleepyEntityMenu(syncId, inv, data),
                    ByteBufCodecs.INT
            )
    );

    public static <T extends AbstractContainerMenu> MenuType<T> register(String id, MenuType.MenuSupplier<T> construct) {
        return Registry.register(BuiltInRegistries.MENU, id, new MenuType<>(construct, FeatureFlagSet.of()));
    }

    public static void register() {
        // Loading the class registers the menu type.
    }

}
