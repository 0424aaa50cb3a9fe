// Stand-in for Minecraft: writes each string it draws, with its position, to its output.
package net.minecraft.client.gui;

import java.io.PrintStream;

public class GuiGraphics {
    private final PrintStream out;

    public GuiGraphics(PrintStream out) {
        this.out = out;
    }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
    }

    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        out.println(x + "," + y + " " + text);
    }
}
