/*
 * Places a training dummy when the item is used on a block. On the server, each use spawns one
 * dummy and takes one item from the held stack. On the client nothing spawns and the stack is
 * untouched, but the use still reports success.
 */
package com.code.trainingdummy.item;

import com.code.trainingdummy.TrainingDummyMod;
import com.code.trainingdummy.entity.TrainingDummyEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class TrainingDummyItem extends Item {

    public TrainingDummyItem(Properties properties) {
        super(properties);
    }

    // Server side only: a dummy centred on the block beside the clicked face.
    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        if (!level.isClientSide) {
            BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
            TrainingDummyEntity dummy = TrainingDummyMod.TRAINING_DUMMY_ENTITY.get().create(level);
            // For the NORTH face of block 0, 64, 0 the neighbour is 0, 64, -1, so the dummy stands
            // at 0.5, 64.0, -0.5; y gets no offset, so its feet sit on that block's floor.
            dummy.setPos(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D);
            level.addFreshEntity(dummy);
            context.getItemInHand().shrink(1);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
