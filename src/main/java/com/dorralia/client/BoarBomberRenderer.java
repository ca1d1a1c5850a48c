/*
 * Draws the boar bomber enlarged 1.35 times with the glow layer on top, then writes a short red
 * readout at the timer. The readout shows the countdown number while armed, exclamation marks
 * while alert, vocalizing or chasing, and a blinking dot while idle. The model is baked from the
 * layer at ModModelLayers.BOAR_BOMBER.
 */
package com.dorralia.client;

import com.dorralia.entity.BoarBomberEntity;
import com.dorralia.entity.BoarBomberState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class BoarBomberRenderer extends MobRenderer<BoarBomberEntity, BoarBomberModel> {
    private static final ResourceLocation BOAR_TEXTURE = ResourceLocation.fromNamespaceAndPath("dorralia", "textures/entity/boar_bomber.png");

    public BoarBomberRenderer(EntityRendererProvider.Context context) {
        // 0.85 is the shadow radius.
        super(context, new BoarBomberModel(context.bakeLayer(ModModelLayers.BOAR_BOMBER)), 0.85F);
        this.addLayer(new BoarBomberGlowLayer(this));
    }

    @Override
    public ResourceLocation getTextureLocation(BoarBomberEntity entity) {
        return BOAR_TEXTURE;
    }

    @Override
    protected void scale(BoarBomberEntity entity, PoseStack poseStack, float partialTicks) {
        // Enlarges before calling the superclass scale, so any scaling it applies multiplies with
        // this.
        poseStack.scale(1.35F, 1.35F, 1.35F);
        super.scale(entity, poseStack, partialTicks);
    }

    @Override
    public void render(BoarBomberEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
        // Runs after super.render, so the readout is drawn in addition to the model and glow
        // layer, starting from the pose stack the caller passed.
        this.renderDigitalTimer(entity, partialTicks, poseStack, buffer);
    }

    private void renderDigitalTimer(BoarBomberEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer) {
        BoarBomberState state = entity.getBoarState();
        String displayText = "";

        switch (state) {
            case ARMED -> displayText = String.valueOf(entity.getCountdown());
            case CHASING -> displayText = "!";
            case VOCALIZING, ALERT -> displayText = "!!";
            // tickCount 0–14 shows a dot and 15–29 shows nothing, repeating every 30 ticks.
            case IDLE -> displayText = (entity.tickCount / 15) % 2 == 0 ? "." : "";
            default -> {
            }
        }

        // Returning before pushPose keeps push and pop paired.
        if (displayText.isEmpty()) {
            return;
        }

        poseStack.pushPose();

        // Turns with the body, moves onto the timer's face and turns the text to read from the side.
        poseStack.mulPose(Axis.YP.rotationDegrees(-Mth.rotLerp(partialTicks, entity.yBodyRotO, entity.yBodyRot)));
        poseStack.translate(0.98F, 0.78F, -0.17F);
        poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
        poseStack.mulPose(Axis.ZP.rotationDegrees(180.0F));

        float textScale = 0.026F;
        poseStack.scale(textScale, textScale, textScale);

        Font font = this.getFont();
        // Starting half the width to the left centres the text on the translated point.
        float textWidth = font.width(displayText);
        int redLedColor = 0xFFFF2020;

        // Drawn without shadow, with background colour 0, and with a fixed packed-light constant.
        font.drawInBatch(
                displayText,
                -textWidth / 2.0F,
                -4.0F,
                redLedColor,
                false,
                poseStack.last().pose(),
                buffer,
                Font.DisplayMode.NORMAL,
                0,
                15728880
        );

        poseStack.popPose();
    }
}
