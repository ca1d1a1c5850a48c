// Stand-in for NeoForge 21.1's DeferredSpawnEggItem.
package net.neoforged.neoforge.common;

import java.util.function.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class DeferredSpawnEggItem extends Item {
    /**
     * Ignores the type and colours, which NeoForge's egg uses.
     */
    public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor,
            int highlightColor, Item.Properties properties) {
        super(properties);
    }
}
