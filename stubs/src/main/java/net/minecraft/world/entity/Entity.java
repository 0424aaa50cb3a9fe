// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    public float fallDistance;
    private boolean onGround;
    /**
     * Null until setPos, whereas the game starts entities at the origin.
     */
    private double[] position;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public void setPos(double x, double y, double z) {
        position = new double[] { x, y, z };
    }

    public double[] position() {
        return position;
    }

    public Component getDisplayName() {
        return Component.translatable(type.getDescriptionId());
    }
}
