// Stand-in for Minecraft 1.21.1's HierarchicalModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public abstract class HierarchicalModel<E extends Entity> {
    public abstract ModelPart root();

    public abstract void setupAnim(E entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch);

    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
            int color) {
        // Draws no geometry and only records the colour; Minecraft renders every part's cubes
        // here.
        buffer.draw(null, color);
    }
}
