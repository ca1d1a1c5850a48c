// Stand-in for Minecraft 1.21.1's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
    private Entity lookAt;

    /**
     * Only stores the entity; both turn limits are ignored.
     */
    public void setLookAt(Entity entity, float maxYawChange, float maxPitchChange) { this.lookAt = entity; }
}
