/*
 * Declares one entity type, one item and one creative tab through deferred registers, and attaches
 * those registers to the mod event bus when the loader constructs the mod. Each entry is a
 * deferred holder whose supplier runs only when its registry is filled, so the tab can refer to
 * the item through its holder. Other classes reach the registered objects through these holders
 * and build namespaced ids with id.
 */
package com.code.trainingdummy;

import com.code.trainingdummy.entity.TrainingDummyEntity;
import com.code.trainingdummy.item.TrainingDummyItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(TrainingDummyMod.MOD_ID)
public class TrainingDummyMod {
    /**
     * Namespace for every registry entry and resource location built here; the Mod annotation
     * reads this same constant, so the two cannot drift apart.
     */
    public static final String MOD_ID = "trainingdummy";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Deferred registers
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
        DeferredRegister.create(Registries.ENTITY_TYPE, MOD_ID);
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(Registries.ITEM, MOD_ID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
        DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

    // Training Dummy Entity
    public static final DeferredHolder<EntityType<?>, EntityType<TrainingDummyEntity>> TRAINING_DUMMY_ENTITY =
        ENTITY_TYPES.register("training_dummy", () ->
            EntityType.Builder.of(TrainingDummyEntity::new, MobCategory.MISC)
                .sized(0.5f, 1.975f)
                .clientTrackingRange(10)
                .build(id("training_dummy").toString())
        );

    // Training Dummy Item
    public static final DeferredHolder<Item, TrainingDummyItem> TRAINING_DUMMY_ITEM =
        ITEMS.register("training_dummy", () ->
            new TrainingDummyItem(new Item.Properties()
                .stacksTo(64))
        );

    // Creative Tab
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TRAINING_DUMMY_TAB =
        CREATIVE_TABS.register("training_dummy_tab", () ->
            CreativeModeTab.builder()
                .title(Component.translatable("itemGroup.trainingdummy"))
                .icon(() -> new ItemStack(TRAINING_DUMMY_ITEM.get()))
                .displayItems((parameters, output) -> {
                    // The item holder is read only when the tab's contents are built, not when the
                    // tab itself is created.
                    output.accept(TRAINING_DUMMY_ITEM.get());
                })
                .build()
        );

    /**
     * The loader passes the mod event bus; each register call below hooks that register's entries
     * into the bus so they are added when the game fills its registries, and without them the
     * holders above would have nothing to return.
     */
    public TrainingDummyMod(IEventBus modEventBus) {
        LOGGER.info("Training Dummy Mod Initializing!");

        // Register DeferredRegisters
        ENTITY_TYPES.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_TABS.register(modEventBus);
    }

    /**
     * Builds a location in this mod's namespace, e.g. id("training_dummy") gives
     * trainingdummy:training_dummy, which the entity type and the model layer both use.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
