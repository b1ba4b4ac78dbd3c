/*
 * Registers the sleepy body entity type and its default attributes. Registration runs in the
 * static initializer, so the first use of this class puts the type in the game registry.
 * registerModEntityTypes then gives Fabric the attribute set from SleepyEntity.createAttributes
 * for that already registered type.
 */
package fendenor.sleepydis.entities;

import fendenor.sleepydis.SleepyDis;
import fendenor.sleepydis.entities.sleepy.SleepyEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class ModEntityTypes {
    /**
     * One key serves both as the registry entry and as the argument to build, so the two ids stay
     * equal.
     */
    public static final ResourceKey<EntityType<?>> SLEEPY_ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(SleepyDis.MOD_ID, "sleepy_entity"));

    /**
     * Player-sized, registered as sleepydis:sleepy_entity when this class loads.
     */
    public static final EntityType<SleepyEntity> SLEEPY_ENTITY = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            SLEEPY_ENTITY_KEY,
            EntityType.Builder.<SleepyEntity>of(SleepyEntity::new, MobCategory.MISC).sized(0.6f, 1.8f).build(SLEEPY_ENTITY_KEY)
    );

    public static void registerModEntityTypes() {
        FabricDefaultAttributeRegistry.register(SLEEPY_ENTITY, SleepyEntity.createAttributes());
    }
}
