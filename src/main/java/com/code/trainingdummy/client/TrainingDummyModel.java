/*
 * Supplies the training dummy's model as a plain humanoid. The constructor passes the baked root
 * to the humanoid parent. createBodyLayer builds the standard humanoid mesh, with no cube
 * inflation and no y offset, on a 64 by 64 texture.
 */
package com.code.trainingdummy.client;

import com.code.trainingdummy.entity.TrainingDummyEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class TrainingDummyModel extends HumanoidModel<TrainingDummyEntity> {

    public TrainingDummyModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64);
    }
}
