// Stand-in for Minecraft 1.21.1's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

/**
 * Holds three registry keys, where the game's class holds one per registry.
 */
public class Registries {
    public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENT = key("sound_event");
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = key("entity_type");
    public static final ResourceKey<Registry<Item>> ITEM = key("item");

    private static <T> ResourceKey<Registry<T>> key(String path) {
        return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }
}
