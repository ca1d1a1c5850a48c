// Stand-in for Minecraft 1.21.1's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    public float yBodyRot, yBodyRotO;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) { }

    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }
}
