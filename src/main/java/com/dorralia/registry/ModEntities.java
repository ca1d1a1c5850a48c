/*
 * Declares the entity-type register for the "dorralia" namespace and one entry, the boar bomber,
 * whose type is built by a supplier that the register calls later rather than when this class
 * loads.
 */
package com.dorralia.registry;

import com.dorralia.entity.BoarBomberEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "dorralia");

    /**
     * The hitbox is 1.2 blocks wide and 1.5 tall, clients track it within 10 chunks, and
     * updateInterval(1) sends position updates every tick. The id passed to build repeats
     * "dorralia:boar_bomber", so it has to stay equal to the register name.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BoarBomberEntity>> BOAR_BOMBER =
            ENTITIES.register("boar_bomber",
                    () -> EntityType.Builder.of(BoarBomberEntity::new, MobCategory.MONSTER)
                            .sized(1.2f, 1.5f)
                            .clientTrackingRange(10)
                            .updateInterval(1)
                            .build(ResourceLocation.fromNamespaceAndPath("dorralia", "boar_bomber").toString()));

    private ModEntities() {
    }
}
