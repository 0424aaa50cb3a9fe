// Stand-in for Minecraft.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    /**
     * Ignores root, whose named parts the game reads here.
     */
    public HumanoidModel(ModelPart root) {
    }

    public static MeshDefinition createMesh(CubeDeformation deformation, float yOffset) {
        return new MeshDefinition();
    }
}
