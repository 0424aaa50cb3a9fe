/*
 * Renders the training dummy with a model baked from the client-registered layer, a fixed texture,
 * a 0.5-block shadow and no scaling, and draws its name tag half a block below the default height.
 */
package com.code.trainingdummy.client;

import com.code.trainingdummy.TrainingDummyMod;
import com.code.trainingdummy.entity.TrainingDummyEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class TrainingDummyRenderer extends MobRenderer<TrainingDummyEntity, TrainingDummyModel> {

    private static final ResourceLocation TEXTURE =
        ResourceLocation.fromNamespaceAndPath(TrainingDummyMod.MOD_ID, "textures/entity/training_dummy.png");

    public TrainingDummyRenderer(EntityRendererProvider.Context context) {
        // The 0.5f is the shadow radius; the baked layer must already be registered by
        // ClientEvents when the renderer is created.
        super(context, new TrainingDummyModel(context.bakeLayer(ClientEvents.TRAINING_DUMMY_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(TrainingDummyEntity entity) {
        return TEXTURE;
    }

    /**
     * The empty override leaves the pose as is, so the model draws at its defined size.
     */
    @Override
    protected void scale(TrainingDummyEntity entity, PoseStack poseStack, float partialTickTime) {
        // No scaling needed
    }

    @Override
    protected void renderNameTag(TrainingDummyEntity entity, Component displayName, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, float partialTick) {
        // Position the nametag lower
        poseStack.pushPose();
        // The offset applies only inside the pushed pose; the pop after the call restores the
        // stack for the rest of the entity's rendering.
        poseStack.translate(0.0D, -0.5D, 0.0D); // Move nametag down by half a block
        super.renderNameTag(entity, displayName, poseStack, bufferSource, packedLight, partialTick);
        poseStack.popPose();
    }
}
