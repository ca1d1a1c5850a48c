/*
 * Registers two items in the "dorralia" namespace: a plain stackable item and a spawn egg bound to
 * the boar bomber entity type.
 */
package com.dorralia.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    /**
     * Namespace must stay "dorralia", matching the entity and sound registers.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "dorralia");

    /**
     * Uncommon rarity changes the name colour, and stacks stop at 16 instead of the default 64.
     */
    public static final DeferredHolder<Item, Item> DAMAGED_DETONATOR = ITEMS.register("damaged_detonator",
            () -> new Item(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(16)));

    /**
     * The egg receives the holder itself, not the resolved type, so the entity type is looked up
     * only when the egg needs it. The two hex values are the egg's base and spot colours.
     */
    public static final DeferredHolder<Item, Item> BOAR_BOMBER_SPAWN_EGG = ITEMS.register("boar_bomber_spawn_egg",
            () -> new DeferredSpawnEggItem(ModEntities.BOAR_BOMBER, 0x1C1510, 0xDD1111, new Item.Properties()));

    private ModItems() {
    }
}
