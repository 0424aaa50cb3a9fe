/*
 * Draws a client-side panel of training dummy damage figures after the chat layer, and lets the
 * player drag it with the left mouse button while a screen is open. Figures and panel position are
 * read from DamageStatsManager on every frame, while the drag state lives here in static fields. A
 * press over the panel starts a drag and records the grab offset. Each drag event then moves the
 * panel, clamped to the scaled window, and the release saves the position to disk. A handler that
 * acts cancels the screen's own mouse event.
 */
package com.code.trainingdummy.client;

import com.code.trainingdummy.TrainingDummyMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

@EventBusSubscriber(modid = TrainingDummyMod.MOD_ID, bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class DamageStatsHud {

    // HUD dimensions
    private static final int HUD_WIDTH = 130;
    /**
     * Sizes are in GUI-scaled pixels; drawing, hit-testing and the on-screen clamp all use them,
     * so the drawn box and the draggable area stay the same size.
     */
    private static final int HUD_HEIGHT = 80;
    private static final int PADDING = 5;

    // Colors
    private static final int BG_COLOR = 0x80000000;
    /**
     * Colors are ARGB ints; these all have full alpha, unlike the half-alpha background above.
     */
    private static final int BORDER_COLOR = 0xFF555555;
    private static final int TEXT_COLOR = 0xFFFFFFFF;
    private static final int TITLE_COLOR = 0xFFFFAA00;

    /**
     * Drag state shared by the press, drag and release handlers; the offsets keep the grab point
     * under the cursor, e.g. a press at (50,30) on a panel at (10,10) stores (40,20).
     */
    private static boolean isDragging = false;
    private static int dragOffsetX = 0;
    private static int dragOffsetY = 0;

    @SubscribeEvent
    public static void onRenderGui(RenderGuiLayerEvent.Post event) {
        // Runs once per frame after the chat layer is drawn, so the panel sits above chat; events
        // for other layers are ignored.
        if (event.getName().equals(VanillaGuiLayers.CHAT)) {
            renderHud(event.getGuiGraphics());
        }
    }

    public static void renderHud(GuiGraphics guiGraphics) {
        // The visibility check also expires the panel 10 seconds after the last recorded hit.
        if (!DamageStatsManager.isHudVisible()) {
            return;
        }

        Minecraft mc = Minecraft.getInstance();
        Font font = mc.font;

        int x = DamageStatsManager.getHudX();
        int y = DamageStatsManager.getHudY();

        // Background
        guiGraphics.fill(x, y, x + HUD_WIDTH, y + HUD_HEIGHT, BG_COLOR);

        // Border
        guiGraphics.fill(x, y, x + HUD_WIDTH, y + 1, BORDER_COLOR);
        // Bottom, left and right edges follow, each a 1-pixel strip inside the panel's bounds.
        guiGraphics.fill(x, y + HUD_HEIGHT - 1, x + HUD_WIDTH, y + HUD_HEIGHT, BORDER_COLOR);
        guiGraphics.fill(x, y, x + 1, y + HUD_HEIGHT, BORDER_COLOR);
        guiGraphics.fill(x + HUD_WIDTH - 1, y, x + HUD_WIDTH, y + HUD_HEIGHT, BORDER_COLOR);

        // Title
        String title = "Training Dummy";
        guiGraphics.drawString(font, title, x + PADDING, y + PADDING, TITLE_COLOR, true);

        // Rows start 12 pixels below the title and step by 10, so the fifth row starts at y+57,
        // inside the 80-pixel panel.
        int currentY = y + PADDING + 12;
        int lineHeight = 10;

        // Last hit
        String lastHitStr = String.format("Last Hit: %.1f%s",
            DamageStatsManager.getLastHitDamage(),
            DamageStatsManager.wasLastHitCritical() ? " (CRIT!)" : "");
        // A critical last hit turns the line red as well as adding the suffix.
        int lastHitColor = DamageStatsManager.wasLastHitCritical() ? 0xFFFF5555 : TEXT_COLOR;
        guiGraphics.drawString(font, lastHitStr, x + PADDING, currentY, lastHitColor, false);
        currentY += lineHeight;

        // DPS
        String dpsStr = String.format("DPS: %.1f", DamageStatsManager.getDPS());
        guiGraphics.drawString(font, dpsStr, x + PADDING, currentY, TEXT_COLOR, false);
        currentY += lineHeight;

        // DPM
        String dpmStr = String.format("DPM: %.1f", DamageStatsManager.getDPM());
        guiGraphics.drawString(font, dpmStr, x + PADDING, currentY, TEXT_COLOR, false);
        currentY += lineHeight;

        // Largest hit
        String largestStr = String.format("Largest Hit: %.1f", DamageStatsManager.getLargestHit());
        guiGraphics.drawString(font, largestStr, x + PADDING, currentY, 0xFFAAFFAA, false);
        currentY += lineHeight;

        // Largest crit
        float largestCrit = DamageStatsManager.getLargestCriticalHit();
        // A largest crit of zero means no crit has been recorded since the last reset, so dashes
        // replace a 0.0 figure.
        String largestCritStr = largestCrit > 0 ?
            String.format("Largest Crit: %.1f", largestCrit) : "Largest Crit: ---";
        guiGraphics.drawString(font, largestCritStr, x + PADDING, currentY, 0xFFFF5555, false);
    }

    // Handle mouse clicks for dragging the HUD
    public static boolean handleMouseClick(double mouseX, double mouseY, int button) {
        // Nothing is grabbed while the panel is hidden, so clicks pass through to the screen.
        if (!DamageStatsManager.isHudVisible()) {
            return false;
        }

        int x = DamageStatsManager.getHudX();
        int y = DamageStatsManager.getHudY();

        // Only the left button (0) starts a drag.
        if (button == 0 && isMouseOverHud(mouseX, mouseY)) {
            isDragging = true;
            dragOffsetX = (int) mouseX - x;
            dragOffsetY = (int) mouseY - y;
            return true;
        }
        return false;
    }

    public static boolean handleMouseRelease(double mouseX, double mouseY, int button) {
        // The position is saved only at the end of a drag, so the file is written once per drag
        // rather than on every movement.
        if (button == 0 && isDragging) {
            isDragging = false;
            DamageStatsManager.saveHudPosition();
            return true;
        }
        return false;
    }

    public static boolean handleMouseDrag(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (isDragging && button == 0) {
            // The new corner keeps the stored grab offset; the dragX and dragY deltas are not
            // used.
            int newX = (int) mouseX - dragOffsetX;
            int newY = (int) mouseY - dragOffsetY;

            // Keep on screen
            Minecraft mc = Minecraft.getInstance();
            int screenWidth = mc.getWindow().getGuiScaledWidth();
            int screenHeight = mc.getWindow().getGuiScaledHeight();

            // Clamps into [0, screen - size], e.g. on a 320-wide screen x is held in 0..190; if
            // the screen is narrower than the panel, min goes negative and max pins the value to
            // 0.
            newX = Math.max(0, Math.min(newX, screenWidth - HUD_WIDTH));
            newY = Math.max(0, Math.min(newY, screenHeight - HUD_HEIGHT));

            // Updates memory only; the release handler writes the position to disk.
            DamageStatsManager.setHudPosition(newX, newY);
            return true;
        }
        return false;
    }

    // A screen's mouse events reach the handlers above; a taken event is cancelled.
    @SubscribeEvent
    public static void onMousePressed(ScreenEvent.MouseButtonPressed.Pre event) {
        // A true result cancels the event so the open screen does not also act on the press; false
        // leaves it uncancelled.
        event.setCanceled(handleMouseClick(event.getMouseX(), event.getMouseY(), event.getButton()));
    }

    @SubscribeEvent
    public static void onMouseReleased(ScreenEvent.MouseButtonReleased.Pre event) {
        event.setCanceled(handleMouseRelease(event.getMouseX(), event.getMouseY(), event.getButton()));
    }

    @SubscribeEvent
    public static void onMouseDragged(ScreenEvent.MouseDragged.Pre event) {
        event.setCanceled(handleMouseDrag(event.getMouseX(), event.getMouseY(), event.getMouseButton(), event.getDragX(), event.getDragY()));
    }

    /**
     * Bounds are inclusive on all four sides, so the hit area reaches one pixel past the right and
     * bottom edges of the drawn box.
     */
    public static boolean isMouseOverHud(double mouseX, double mouseY) {
        int x = DamageStatsManager.getHudX();
        int y = DamageStatsManager.getHudY();
        return mouseX >= x && mouseX <= x + HUD_WIDTH &&
               mouseY >= y && mouseY <= y + HUD_HEIGHT;
    }

    public static boolean isDragging() {
        return isDragging;
    }
}
