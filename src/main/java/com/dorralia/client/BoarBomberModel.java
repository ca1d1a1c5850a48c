/*
 * Builds and animates the boar bomber's cube model. createBodyLayer defines a part tree rooted at
 * body, with head, legs and two bomb packs under it and the timer under the left pack; the
 * constructor looks those parts up by the same names. Each frame, setupAnim restores the defined
 * pose, swings the legs, turns the head toward the look direction, then layers a state-specific
 * pose on top. Children inherit their parent's transform, so moving body carries every other part,
 * and the timer follows bombLeft.
 */
package com.dorralia.client;

import com.dorralia.entity.BoarBomberEntity;
import com.dorralia.entity.BoarBomberState;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class BoarBomberModel extends HierarchicalModel<BoarBomberEntity> {
    /**
     * Top of the baked tree, returned by root() so the parent class and setupAnim can reach every
     * part.
     */
    private final ModelPart root;

    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart snout;
    private final ModelPart jaw;

    private final ModelPart earLeft;
    private final ModelPart earRight;

    private final ModelPart tuskLeft;
    private final ModelPart tuskRight;

    private final ModelPart legFrontLeft;
    private final ModelPart legFrontRight;
    private final ModelPart legBackLeft;
    private final ModelPart legBackRight;

    private final ModelPart bombLeft;
    private final ModelPart bombRight;
    private final ModelPart timer;

    /**
     * Each getChild name must match a name given in createBodyLayer and be looked up under the
     * same parent. Renaming or reparenting a part there needs the same change here.
     */
    public BoarBomberModel(ModelPart root) {
        this.root = root;

        this.body = root.getChild("body");

        this.head = body.getChild("head");
        this.snout = head.getChild("snout");
        this.jaw = head.getChild("jaw");

        this.earLeft = head.getChild("ear_left");
        this.earRight = head.getChild("ear_right");

        this.tuskLeft = head.getChild("tusk_left");
        this.tuskRight = head.getChild("tusk_right");

        this.legFrontLeft = body.getChild("leg_front_left");
        this.legFrontRight = body.getChild("leg_front_right");
        this.legBackLeft = body.getChild("leg_back_left");
        this.legBackRight = body.getChild("leg_back_right");

        this.bombLeft = body.getChild("bomb_left");
        this.bombRight = body.getChild("bomb_right");
        this.timer = bombLeft.getChild("timer");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // Body sits 11 units down from the root. setupAnim writes absolute y values around this
        // (the 11 bob base, 9.5 and 11.5), so changing the offset means changing those too.
        PartDefinition body = root.addOrReplaceChild(
                "body",
                CubeListBuilder.create()
                        .texOffs(0, 0).addBox(-6.0F, -6.5F, -10.0F, 12.0F, 13.0F, 11.0F, new CubeDeformation(0.0F))
                        .texOffs(0, 26).addBox(-5.0F, -4.5F, 1.0F, 10.0F, 11.0F, 10.0F, new CubeDeformation(0.0F))
                        .texOffs(48, 0).addBox(-2.5F, -9.5F, -9.5F, 5.0F, 3.0F, 10.5F, new CubeDeformation(0.0F))
                        .texOffs(48, 8).addBox(-1.5F, -6.5F, 1.0F, 3.0F, 2.0F, 9.0F, new CubeDeformation(0.0F))
                        .texOffs(0, 56).addBox(-1.0F, -3.0F, 11.0F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.0F, 11.0F, 0.0F)
        );

        // The 0.2 pitch here is the same rest tilt setupAnim adds headPitch to, so the head keeps
        // its angle when the look pitch is applied.
        PartDefinition head = body.addOrReplaceChild(
                "head",
                CubeListBuilder.create()
                        .texOffs(52, 26).addBox(-4.5F, -4.5F, -8.0F, 9.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, -1.0F, -10.0F, 0.2F, 0.0F, 0.0F)
        );

        head.addOrReplaceChild(
                "snout",
                CubeListBuilder.create()
                        .texOffs(64, 44).addBox(-3.0F, 0.2F, -7.0F, 6.0F, 4.3F, 7.0F, new CubeDeformation(0.0F))
                        .texOffs(64, 56).addBox(-3.2F, 0.0F, -7.5F, 6.4F, 4.7F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.0F, 0.0F, -8.0F)
        );

        head.addOrReplaceChild(
                "jaw",
                CubeListBuilder.create()
                        .texOffs(78, 56).addBox(-2.5F, 0.0F, -6.0F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.0F, 4.5F, -8.0F)
        );

        head.addOrReplaceChild(
                "tusk_left",
                CubeListBuilder.create()
                        .texOffs(16, 48).addBox(-0.5F, -4.0F, -0.5F, 1.2F, 4.5F, 1.2F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(3.2F, 4.0F, -12.5F, -0.45F, 0.0F, 0.35F)
        );

        head.addOrReplaceChild(
                "tusk_right",
                CubeListBuilder.create()
                        .texOffs(24, 48).addBox(-0.7F, -4.0F, -0.5F, 1.2F, 4.5F, 1.2F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-3.2F, 4.0F, -12.5F, -0.45F, 0.0F, -0.35F)
        );

        head.addOrReplaceChild(
                "ear_left",
                CubeListBuilder.create()
                        .texOffs(0, 48).addBox(-0.5F, -3.5F, -1.0F, 1.0F, 3.5F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(4.2F, -3.5F, -3.5F, 0.25F, -0.3F, 0.35F)
        );

        head.addOrReplaceChild(
                "ear_right",
                CubeListBuilder.create()
                        .texOffs(8, 48).addBox(-0.5F, -3.5F, -1.0F, 1.0F, 3.5F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-4.2F, -3.5F, -3.5F, 0.25F, 0.3F, -0.35F)
        );

        // One builder per leg pair, each shared by its left and right leg, so both get the same
        // box and texture area.
        CubeListBuilder frontLeg = CubeListBuilder.create()
                .texOffs(32, 48).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F));
        CubeListBuilder backLeg = CubeListBuilder.create()
                .texOffs(48, 48).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F));

        body.addOrReplaceChild("leg_front_left", frontLeg, PartPose.offset(4.2F, 6.5F, -5.0F));
        body.addOrReplaceChild("leg_front_right", frontLeg, PartPose.offset(-4.2F, 6.5F, -5.0F));
        body.addOrReplaceChild("leg_back_left", backLeg, PartPose.offset(3.8F, 6.5F, 6.0F));
        body.addOrReplaceChild("leg_back_right", backLeg, PartPose.offset(-3.8F, 6.5F, 6.0F));

        // bomb_right below uses the same texture offsets with every x range mirrored, e.g. the
        // 0..1 strap here becomes -1..0 there.
        PartDefinition bombLeft = body.addOrReplaceChild(
                "bomb_left",
                CubeListBuilder.create()
                        .texOffs(64, 68).addBox(0.0F, 1.0F, -6.0F, 1.0F, 3.0F, 12.0F, new CubeDeformation(0.0F))
                        .texOffs(0, 68).addBox(1.0F, -4.0F, -5.0F, 3.0F, 11.0F, 3.0F, new CubeDeformation(0.0F))
                        .texOffs(12, 68).addBox(1.0F, -4.0F, -1.5F, 3.0F, 11.0F, 3.0F, new CubeDeformation(0.0F))
                        .texOffs(24, 68).addBox(1.0F, -4.0F, 2.0F, 3.0F, 11.0F, 3.0F, new CubeDeformation(0.0F))
                        .texOffs(36, 68).addBox(1.5F, -5.5F, -4.5F, 2.0F, 1.5F, 2.0F, new CubeDeformation(0.0F))
                        .texOffs(36, 68).addBox(1.5F, -5.5F, -1.0F, 2.0F, 1.5F, 2.0F, new CubeDeformation(0.0F))
                        .texOffs(36, 68).addBox(1.5F, -5.5F, 2.5F, 2.0F, 1.5F, 2.0F, new CubeDeformation(0.0F))
                        .texOffs(44, 68).addBox(2.0F, -7.0F, -4.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.offset(6.0F, -3.0F, -2.0F)
        );

        // Placed 4 units out on the left pack. The second box starts at 1.51, 0.01 beyond the
        // 1.5-deep first box's face, so the thin panel lies just in front of it instead of in the
        // same plane.
        bombLeft.addOrReplaceChild(
                "timer",
                CubeListBuilder.create()
                        .texOffs(92, 68).addBox(0.0F, -1.0F, -3.0F, 1.5F, 5.0F, 6.0F, new CubeDeformation(0.0F))
                        .texOffs(98, 74).addBox(1.51F, -0.5F, -2.5F, 0.1F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.offset(4.0F, 0.0F, 0.0F)
        );

        body.addOrReplaceChild(
                "bomb_right",
                CubeListBuilder.create()
                        .texOffs(64, 68).addBox(-1.0F, 1.0F, -6.0F, 1.0F, 3.0F, 12.0F, new CubeDeformation(0.0F))
                        .texOffs(0, 68).addBox(-4.0F, -4.0F, -5.0F, 3.0F, 11.0F, 3.0F, new CubeDeformation(0.0F))
                        .texOffs(12, 68).addBox(-4.0F, -4.0F, -1.5F, 3.0F, 11.0F, 3.0F, new CubeDeformation(0.0F))
                        .texOffs(24, 68).addBox(-4.0F, -4.0F, 2.0F, 3.0F, 11.0F, 3.0F, new CubeDeformation(0.0F))
                        .texOffs(36, 68).addBox(-3.5F, -5.5F, -4.5F, 2.0F, 1.5F, 2.0F, new CubeDeformation(0.0F))
                        .texOffs(36, 68).addBox(-3.5F, -5.5F, -1.0F, 2.0F, 1.5F, 2.0F, new CubeDeformation(0.0F))
                        .texOffs(36, 68).addBox(-3.5F, -5.5F, 2.5F, 2.0F, 1.5F, 2.0F, new CubeDeformation(0.0F))
                        .texOffs(44, 68).addBox(-3.0F, -7.0F, -4.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.offset(-6.0F, -3.0F, -2.0F)
        );

        // The 128 by 128 size must match the texture that the texOffs values above point into.
        return LayerDefinition.create(mesh, 128, 128);
    }

    public ModelPart root() {
        return this.root;
    }

    @Override
    public void setupAnim(BoarBomberEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Restores every part to its defined pose first. Later steps use += on head.xRot, and some
        // states set ear, jaw or body values that would otherwise carry over into other states'
        // frames.
        this.root().getAllParts().forEach(ModelPart::resetPose);

        // Diagonal legs move together: front-left and back-right share one phase, and the other
        // two are offset by PI. With limbSwing 0 and limbSwingAmount 1, the first pair swings to
        // 1.5 rad and the second to -1.5; with amount 0, all stay at 0.
        this.legFrontLeft.xRot = Mth.cos(limbSwing * 0.75F) * 1.5F * limbSwingAmount;
        this.legFrontRight.xRot = Mth.cos(limbSwing * 0.75F + Mth.PI) * 1.5F * limbSwingAmount;
        this.legBackLeft.xRot = Mth.cos(limbSwing * 0.75F + Mth.PI) * 1.5F * limbSwingAmount;
        this.legBackRight.xRot = Mth.cos(limbSwing * 0.75F) * 1.5F * limbSwingAmount;

        // Look angles arrive in degrees and are converted to radians.
        this.head.yRot = netHeadYaw * Mth.DEG_TO_RAD;
        this.head.xRot = 0.2F + headPitch * Mth.DEG_TO_RAD;

        BoarBomberState state = entity.getBoarState();

        // State poses come after the look pose. VOCALIZING and ARMED assign head.xRot and so
        // discard the look pitch, while IDLE, ALERT and CHASING adjust it.
        switch (state) {
            case IDLE -> {
                // Bobs 0.25 units above and below the rest height of 11.
                this.body.y = 11.0F + Mth.sin(ageInTicks * 0.08F) * 0.25F;
                this.head.xRot += Mth.sin(ageInTicks * 0.050F) * 0.050F;
            }
            case ALERT -> {
                this.head.xRot -= 0.12F;
                this.earLeft.zRot = 0.2F;
                this.earRight.zRot = -0.2F;
            }
            case VOCALIZING -> {
                // Head rises and jaw drops by the same 0.65 rad, ears turn outward, and the body
                // lifts from 11 to 9.5.
                this.head.xRot = -0.65F;
                this.jaw.xRot = 0.65F;
                this.earLeft.yRot = -0.60F;
                this.earRight.yRot = 0.60F;
                this.body.y = 9.5F;
            }
            case CHASING -> {
                this.body.xRot = 0.15F;
                this.head.xRot += 0.20F;
                // Ears flap mirrored around ±0.35 with 0.15 of swing.
                this.earLeft.zRot = 0.35F + Mth.sin(ageInTicks * 0.9F) * 0.15F;
                this.earRight.zRot = -0.35F - Mth.sin(ageInTicks * 0.9F) * 0.15F;
            }
            case ARMED -> {
                this.body.y = 11.5F;
                this.head.xRot = 0.35F;
                // Body shifts sideways between +jitter and -jitter on alternate ticks; a countdown
                // of 1 or less raises the shake from 0.05 to 0.12.
                float jitter = entity.getCountdown() <= 1 ? 0.12F : 0.05F;
                this.body.x = entity.tickCount % 2 == 0 ? jitter : -jitter;
            }
            // Other states, such as EXPLODING, keep only the leg and head motion on top of the
            // reset pose.
            default -> {
            }
        }
    }
}
