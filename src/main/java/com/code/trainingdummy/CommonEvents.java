/*
 * Supplies the training dummy entity type with its attribute set when the mod bus fires attribute
 * creation, so the living entity has attributes in place before it can be spawned.
 */
package com.code.trainingdummy;

import com.code.trainingdummy.entity.TrainingDummyEntity;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

@EventBusSubscriber(modid = TrainingDummyMod.MOD_ID, bus = EventBusSubscriber.Bus.MOD)
public class CommonEvents {

    @SubscribeEvent
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        // Every living entity type needs attributes registered here.
        event.put(TrainingDummyMod.TRAINING_DUMMY_ENTITY.get(), TrainingDummyEntity.createAttributes().build());
    }
}
