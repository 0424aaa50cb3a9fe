/*
 * On the client only, binds the training dummy entity type to its renderer and registers the model
 * layer that renderer bakes its model from. Both registrations rely on the same layer location
 * constant, so they must agree on it.
 */
package com.code.trainingdummy.client;

import com.code.trainingdummy.TrainingDummyMod;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = TrainingDummyMod.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Keyed trainingdummy:training_dummy with layer name main.
     */
    public static final ModelLayerLocation TRAINING_DUMMY_LAYER =
        new ModelLayerLocation(TrainingDummyMod.id("training_dummy"), "main");

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(TrainingDummyMod.TRAINING_DUMMY_ENTITY.get(), TrainingDummyRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(TRAINING_DUMMY_LAYER, TrainingDummyModel::createBodyLayer);
    }
}
