/*
 * Draws a second pass of the boar bomber model with the glow texture. Its transparency comes from
 * the entity's state and, while armed, blinks faster once the countdown is low. BoarBomberRenderer
 * adds it as a layer, so it reuses the parent model with the pose already set for the frame.
 */
package com.dorralia.client;

import com.dorralia.entity.BoarBomberEntity;
import com.dorralia.entity.BoarBomberState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;

public class BoarBomberGlowLayer extends RenderLayer<BoarBomberEntity, BoarBomberModel> {
    private static final ResourceLocation GLOW_LOCATION = ResourceLocation.fromNamespaceAndPath("dorralia", "textures/entity/boar_bomber_glow.png");

    public BoarBomberGlowLayer(RenderLayerParent<BoarBomberEntity, BoarBomberModel> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, BoarBomberEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        BoarBomberState state = entity.getBoarState();

        // Alpha is picked per state. In ARMED it alternates on tickCount: with countdown 2,
        // tickCount 4 gives 4/2=2, which is even, so 1.0; tickCount 6 gives 3, which is odd, so
        // 0.05. Above 2, each phase lasts 6 ticks and the dim level is 0.25.
        float alpha = switch (state) {
            case IDLE -> 0.35F;
            case ALERT -> 0.65F;
            case VOCALIZING, CHASING -> 1.0F;
            case ARMED -> {
                int countdown = entity.getCountdown();
                if (countdown <= 2) {
                    boolean blink = ((entity.tickCount / 2) % 2) == 0;
                    yield blink ? 1.0F : 0.05F;
                }
                boolean blink = ((entity.tickCount / 6) % 2) == 0;
                yield blink ? 1.0F : 0.25F;
            }
            case EXPLODING -> 1.0F;
            default -> 0.5F;
        };

        // Skips the draw entirely during the 0.05 fast-blink off phase.
        if (alpha <= 0.06F) {
            return;
        }

        // Truncation gives 0.35 → 89 and 0.65 → 165; white RGB leaves only alpha to vary the tint.
        int alphaByte = Math.clamp((int) (alpha * 255.0F), 0, 255);
        int color = FastColor.ARGB32.color(alphaByte, 255, 255, 255);

        // RenderType.eyes ignores normal lighting so LED detail stays visible even at night.
        VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.eyes(GLOW_LOCATION));

        // Passes a fixed packed-light constant in place of the incoming packedLight.
        this.getParentModel().renderToBuffer(poseStack, vertexConsumer, 15728880, OverlayTexture.NO_OVERLAY, color);
    }
}
