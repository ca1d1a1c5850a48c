// Stand-in for NeoForge 21.1's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<Item> contents;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<Item> contents) {
        this.tabKey = tabKey;
        this.contents = contents;
    }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    public void accept(Item item) { contents.add(item); }
}
