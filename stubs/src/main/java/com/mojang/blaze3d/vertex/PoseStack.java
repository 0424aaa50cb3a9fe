// Stand-in for Minecraft: keeps upward offsets only.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Double> offsets = new ArrayDeque<>();
    private double offset;

    public void pushPose() {
        offsets.push(offset);
    }

    public void popPose() {
        offset = offsets.pop();
    }

    public void translate(double x, double y, double z) {
        // Keeps only y, where the game applies the full translation.
        offset += y;
    }

    public double offset() {
        return offset;
    }
}
