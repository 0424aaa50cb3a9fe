// Stand-in for Minecraft; game directory: property minecraft.gameDirectory, or run/.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.io.File;

import net.minecraft.client.gui.Font;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    /**
     * Read once when the class loads; the game takes it from its launch arguments.
     */
    public final File gameDirectory = new File(System.getProperty("minecraft.gameDirectory", "run"));
    private final Window window = new Window();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return window;
    }
}
