// Stand-in for Minecraft: writes the name tag and its offset.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract ResourceLocation getTextureLocation(T entity);

    /**
     * Always draws the name tag, while the game first asks shouldShowName and skips the tag when
     * that is false.
     */
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        renderNameTag(entity, entity.getDisplayName(), poseStack, bufferSource, packedLight, partialTick);
    }

    protected void renderNameTag(T entity, Component displayName, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, float partialTick) {
        bufferSource.out().printf("name tag \"%s\" at offset %.1f%n", displayName.getString(), poseStack.offset());
    }
}
