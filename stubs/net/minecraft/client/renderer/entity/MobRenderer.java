// Stand-in for Minecraft 1.21.1's MobRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class MobRenderer<T extends Mob, M extends HierarchicalModel<T>> implements RenderLayerParent<T, M> {
    private final Font font;
    private final M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.font = context.getFont();
        this.model = model;
    }

    public final boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }

    @Override
    public M getModel() { return model; }

    public abstract ResourceLocation getTextureLocation(T entity);

    public Font getFont() { return font; }
    protected void scale(T entity, PoseStack poseStack, float partialTicks) { }

    public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack,
            MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        scale(entity, poseStack, partialTicks);
        float ageInTicks = entity.tickCount + partialTicks;
        // Limb swing, head yaw and pitch go in as zero, and the pose is never turned by body yaw
        // or flipped; Minecraft's LivingEntityRenderer computes them from the entity and does
        // both.
        model.setupAnim(entity, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(entity))),
                packedLight, OverlayTexture.NO_OVERLAY, -1);
        for (RenderLayer<T, M> layer : layers) {
            layer.render(poseStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTicks, ageInTicks, 0.0F, 0.0F);
        }
        poseStack.popPose();
    }
}
