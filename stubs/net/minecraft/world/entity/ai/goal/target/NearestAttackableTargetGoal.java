// Stand-in for Minecraft 1.21.1's NearestAttackableTargetGoal: the nearest live entity of the class within
// the mob's FOLLOW_RANGE.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private T target;

    /**
     * mustSee is ignored, and canUse searches on every call, unlike the game, which checks sight
     * and searches only at random intervals.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        setFlags(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean canUse() {
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        target = null;
        for (Entity entity : ((ServerLevel) mob.level()).getAllEntities()) {
            double distance = mob.distanceToSqr(entity);
            if (targetType.isInstance(entity) && entity.isAlive() && distance <= range * range
                    && (target == null || distance < mob.distanceToSqr(target))) {
                target = targetType.cast(entity);
            }
        }
        return target != null;
    }

    @Override
    public void start() {
        mob.setTarget(target);
    }

    @Override
    public void stop() {
        mob.setTarget(null);
    }
}
