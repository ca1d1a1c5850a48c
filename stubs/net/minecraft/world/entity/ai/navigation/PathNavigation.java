// Stand-in for Minecraft 1.21.1's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;

public class PathNavigation {
    private final Mob mob;
    private Path path;
    private double speedModifier;

    public PathNavigation(Mob mob) { this.mob = mob; }
    /**
     * Ignores accuracy and builds a straight path to the entity, where the game searches the
     * terrain and may return null.
     */
    public Path createPath(Entity entity, int accuracy) { return new Path(entity); }
    public boolean moveTo(Entity entity, double speedModifier) { return moveTo(createPath(entity, 0), speedModifier); }

    public boolean moveTo(Path path, double speedModifier) {
        this.path = path;
        this.speedModifier = speedModifier;
        return true;
    }

    public void stop() { path = null; }

    public void tick() {
        if (path == null) {
            return;
        }
        Vec3 target = path.target().position();
        double distance = Math.sqrt(mob.distanceToSqr(target));
        double step = Math.min(speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED), distance - 1.0);
        if (step > 0) {
            mob.setPos(mob.getX() + (target.x() - mob.getX()) / distance * step,
                    mob.getY() + (target.y() - mob.getY()) / distance * step,
                    mob.getZ() + (target.z() - mob.getZ()) / distance * step);
        }
    }
}
