// Stand-in for Minecraft 1.21.1's ServerLevel.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final List<Entity> entities = new ArrayList<>();

    @Override
    public ServerLevel getLevel() { return this; }

    @Override
    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        System.out.println("[spawn] " + entity.getType() + " #" + entity.getId() + " at " + entity.getX() + " "
                + entity.getY() + " " + entity.getZ());
        return true;
    }

    public List<Entity> getAllEntities() { return entities; }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }
}
