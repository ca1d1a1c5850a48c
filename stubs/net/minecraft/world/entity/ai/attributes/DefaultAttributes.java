// Stand-in for Minecraft 1.21.1's DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.world.entity.*;

public class DefaultAttributes {
    /**
     * Public and mutable here; the game's map is fixed.
     */
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No default attributes for " + type);
        }
        return supplier;
    }
}
