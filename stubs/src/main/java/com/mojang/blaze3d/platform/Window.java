// Stand-in for Minecraft: a window whose GUI-scaled size is 320 x 240.
package com.mojang.blaze3d.platform;

public class Window {
    public int getGuiScaledWidth() {
        return 320;
    }

    public int getGuiScaledHeight() {
        return 240;
    }
}
