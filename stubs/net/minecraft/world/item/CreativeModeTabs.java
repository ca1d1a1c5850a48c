// Stand-in for Minecraft 1.21.1's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> COMBAT = key("combat");
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = key("ingredients");
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = key("spawn_eggs");

    private static ResourceKey<CreativeModeTab> key(String path) {
        // Unlike Minecraft's, these keys hold only a location and name no tab registry.
        return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }
}
