// Stand-in for Minecraft.
package net.minecraft.core;

public enum Direction {
    /**
     * Only two of the game's six faces.
     */
    UP(0, 1, 0), NORTH(0, 0, -1);

    final int stepX;
    final int stepY;
    final int stepZ;

    Direction(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }
}
