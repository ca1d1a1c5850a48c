// Stand-in for Minecraft 1.21.1's RenderLayer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

/**
 * Lacks the game's texture lookup and colored-model helpers, and bounds M by HierarchicalModel
 * instead of EntityModel.
 */
public abstract class RenderLayer<T extends Entity, M extends HierarchicalModel<T>> {
    private final RenderLayerParent<T, M> renderer;

    public RenderLayer(RenderLayerParent<T, M> renderer) { this.renderer = renderer; }
    public M getParentModel() { return renderer.getModel(); }

    public abstract void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity,
            float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
            float headPitch);
}
