/*
 * Defines a mob that a player's hit never harms. The hit is only recorded in DamageStatsManager:
 * on the client with a critical flag, and on the server together with the ServerPlayer who made
 * it. hurt then returns false. Damage with no player behind it goes through the normal Mob path. A
 * right-click clears the recorded stats on the client and reports success on either side.
 */
package com.code.trainingdummy.entity;

import com.code.trainingdummy.client.DamageStatsManager;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TrainingDummyEntity extends Mob {

    public TrainingDummyEntity(EntityType<? extends TrainingDummyEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes();
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (source.getEntity() instanceof Player player) {
            // A critical needs both a positive fallDistance and the player being off the ground,
            // so fallDistance 1.0 with onGround true is recorded as a normal hit.
            if (level().isClientSide) {
                // A hit made while falling is a critical hit.
                DamageStatsManager.recordDamage(amount, player.fallDistance > 0.0F && !player.onGround());
            } else if (player instanceof ServerPlayer serverPlayer) {
                DamageStatsManager.recordDamageServer(serverPlayer, amount);
            }
            return false;
        }
        return super.hurt(source, amount);
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        if (level().isClientSide) {
            DamageStatsManager.reset();
        }
        return InteractionResult.sidedSuccess(level().isClientSide);
    }
}
