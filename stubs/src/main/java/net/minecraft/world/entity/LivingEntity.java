// Stand-in for Minecraft: damage counts on the server side only.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public boolean hurt(DamageSource source, float amount) {
        return !level().isClientSide;
    }
}
