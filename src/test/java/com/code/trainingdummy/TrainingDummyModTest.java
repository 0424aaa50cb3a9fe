/*
 * Tests the mod end to end through ExampleGame. play runs once, before every test, in a temporary
 * game directory holding a HUD position saved at 42, 24. Its printed output is kept in out, and
 * the tests on loading, placing, rendering and the HUD search it. The other tests drive their own
 * client level, player and dummy. DamageStatsManager is used through static calls and is not
 * cleared between tests, so one test resets it before hitting.
 */
package com.code.trainingdummy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.code.trainingdummy.client.DamageStatsManager;
import com.code.trainingdummy.entity.TrainingDummyEntity;

import example.ExampleGame;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.ScreenEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TrainingDummyModTest {
    /**
     * A static TempDir is created once, before play, and shared by the whole class.
     */
    @TempDir
    static Path gameDirectory;
    static String out;

    private final Level client = new Level(true);
    private final Player player = new Player(client);
    private final TrainingDummyEntity dummy = TrainingDummyMod.TRAINING_DUMMY_ENTITY.get().create(client);

    // Plays the start once, with a HUD position saved by an earlier run.
    @BeforeAll
    static void play() throws IOException {
        Path config = Files.createDirectories(gameDirectory.resolve("config"));
        Files.writeString(config.resolve("trainingdummy_hud.json"), "{\"hudX\": 42, \"hudY\": 24}");
        // This must happen before anything touches Minecraft, whose single instance reads the
        // property once when its class loads; otherwise the HUD file would be read from and
        // written to run/ instead.
        System.setProperty("minecraft.gameDirectory", gameDirectory.toString());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Hits of 9, 2 and 4, the last made falling and so critical.
        ExampleGame.play(new PrintStream(bytes, true), "9", "2", "4c");
        out = bytes.toString();
    }

    @Test
    void loadingRegistersTheDummyItsAttributesItemAndTab() {
        assertTrue(out.contains("training_dummy with AttributeSupplier[values={max_health=20.0}], item trainingdummy:"
            + "training_dummy, tab trainingdummy:training_dummy_tab \"Training Dummy\" with icon TrainingDummyItem and items [TrainingDummyItem]\n"));
    }

    @Test
    void itemPlacesACentredDummyOnTheClickedFaceOnTheServerOnly() {
        // From 16 items: the UP neighbour 0, 65, 0 is centred to 0.5, 65.0, 0.5 with 15 left, and
        // the NORTH neighbour 0, 64, -1 to 0.5, 64.0, -0.5 with 14 left.
        assertTrue(out.contains("UP face of block 0, 64, 0: dummy at 0.5, 65.0, 0.5, 15 items left\n"));
        assertTrue(out.contains("NORTH face of block 0, 64, 0: dummy at 0.5, 64.0, -0.5, 14 items left\n"));
        ItemStack stack = new ItemStack(TrainingDummyMod.TRAINING_DUMMY_ITEM.get(), 3);
        // On a client level the item spawns nothing and all 3 items stay.
        stack.getItem().useOn(new UseOnContext(client, stack, new BlockPos(0, 64, 0), Direction.UP));
        assertTrue(client.getAllEntities().isEmpty() && stack.getCount() == 3);
    }

    @Test
    void rendererNamesAShippedTextureAndLowersTheNameTag() {
        assertTrue(out.contains("TrainingDummyRenderer draws trainingdummy:textures/entity/training_dummy.png\n"
            + "name tag \"Training Dummy\" at offset -0.5\n"));
        assertNotNull(getClass().getResource("/assets/trainingdummy/textures/entity/training_dummy.png"));
    }

    @Test
    void hudDrawsHitsOnceAFrameWhereItWasSavedMovesWithADragAndHidesOnARightClick() {
        // The text starts 5 in from the saved 42, 24, and DPS and DPM are both 9 + 2 + 4 = 15.0.
        // Dragging from 52, 34 to 160, 110 moves the HUD by 108, 76 to the saved 150, 100. Nothing
        // follows the last line, so after the right-click reset the frame draws nothing.
        assertTrue(out.endsWith("""
            Hits [9, 2, 4c], then a frame:
            47,29 Training Dummy
            47,41 Last Hit: 4.0 (CRIT!)
            47,51 DPS: 15.0
            47,61 DPM: 15.0
            47,71 Largest Hit: 9.0
            47,81 Largest Crit: 4.0
            HUD pressed at 52, 34, dragged and released at 160, 110: true, true, true
            trainingdummy_hud.json: {"hudX":150,"hudY":100}
            Right-click on the dummy: SUCCESS, then a frame:
            """), out);
    }

    @Test
    void onlyPlayerHitsCountAndDoNoHarmCritsNeedAFallAndDpsCountsTheLastSecond() throws InterruptedException {
        DamageStatsManager.reset();
        dummy.hurt(new DamageSource(player), 5.0F);
        // The 1.1 s wait puts the 5.0 hit outside the last second that DPS counts, but DPM still
        // keeps it.
        Thread.sleep(1100);
        // No attacking entity, so this goes to super.hurt and is never recorded.
        dummy.hurt(new DamageSource(null), 7.0F);
        // The player has fallen but is on the ground, so this 3.0 is no crit and Largest Crit
        // stays ---.
        player.fallDistance = 1.0F;
        player.setOnGround(true);
        dummy.hurt(new DamageSource(player), 3.0F);
        String frame = ExampleGame.frame();
        assertTrue(frame.contains("DPS: 3.0\n") && frame.contains("DPM: 8.0\n") && frame.contains("Largest Crit: ---\n"), frame);
        Level server = new Level(false);
        assertFalse(ExampleGame.hit(TrainingDummyMod.TRAINING_DUMMY_ENTITY.get().create(server), new ServerPlayer(server), 5.0F, false));
    }

    @Test
    void onlyALeftPressOnTheHudStartsADragAndTheHudStaysOnScreen() {
        ExampleGame.hit(dummy, player, 4.0F, false);
        DamageStatsManager.setHudPosition(10, 10);
        // A press outside the HUD at 10, 10, a right-button press, and a drag with no press before
        // it are all passed on.
        assertFalse(ExampleGame.mouse(new ScreenEvent.MouseButtonPressed.Pre(150, 15, 0)));
        assertFalse(ExampleGame.mouse(new ScreenEvent.MouseButtonPressed.Pre(15, 15, 1)));
        assertFalse(ExampleGame.mouse(new ScreenEvent.MouseDragged.Pre(60, 60, 0, 45, 45)));
        assertTrue(ExampleGame.mouse(new ScreenEvent.MouseButtonPressed.Pre(15, 15, 0)));
        assertTrue(ExampleGame.mouse(new ScreenEvent.MouseDragged.Pre(400, 300, 0, 385, 285)));
        // Unclamped, dragging 385, 285 from 10, 10 would reach 395, 295; text at 195, 165 means
        // the HUD was held at 190, 160 inside the 320 by 240 window.
        assertTrue(ExampleGame.frame().startsWith("195,165 Training Dummy"));
    }
}
