/*
 * Keeps client-side damage statistics for the HUD in static state: a list of timestamped hits
 * pruned to the last minute, the last hit, and record highs for any hit and for critical hits.
 * recordDamage feeds every figure and shows the HUD, and the getters compute per-second and
 * per-minute sums from wall-clock time on each call. The HUD's screen position is also held here.
 * It is read lazily from a JSON file in the game's config folder on first access and written back
 * by saveHudPosition.
 */
package com.code.trainingdummy.client;

import com.code.trainingdummy.TrainingDummyMod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class DamageStatsManager {

    /**
     * A hit is appended on each record; entries over 60 seconds old are pruned on each record and
     * on each DPS or DPM read.
     */
    private static final List<DamageEntry> damageHistory = new ArrayList<>();
    private static float lastHitDamage = 0;
    private static boolean lastHitWasCrit = false;
    private static float largestHit = 0;
    private static float largestCriticalHit = 0;
    private static boolean hudVisible = false;
    /**
     * Wall-clock time of the latest hit, used only for the 10-second HUD timeout.
     */
    private static long lastDamageTime = 0;

    // HUD position - default values
    private static int hudX = 10;
    private static int hudY = 10;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String CONFIG_FILE = "trainingdummy_hud.json";
    /**
     * Set before the load is tried, so the file is read at most once per session even if reading
     * fails.
     */
    private static boolean configLoaded = false;

    /**
     * Shape of the JSON file; fields missing from the file keep these defaults of 10.
     */
    private static class HudConfig {
        int hudX = 10;
        int hudY = 10;
    }

    public static class DamageEntry {
        public final float damage;
        public final long timestamp;
        public final boolean wasCrit;

        public DamageEntry(float damage, long timestamp, boolean wasCrit) {
            this.damage = damage;
            this.timestamp = timestamp;
            this.wasCrit = wasCrit;
        }
    }

    /**
     * Example: hits of 4, then 7 (crit), then 5 leave the last hit at 5, largest hit 7, largest
     * crit 7, and a minute sum of 16 until the first hit ages out.
     */
    public static void recordDamage(float damage, boolean isCritical) {
        long now = System.currentTimeMillis();
        damageHistory.add(new DamageEntry(damage, now, isCritical));
        lastHitDamage = damage;
        lastHitWasCrit = isCritical;
        lastDamageTime = now;
        // Each hit re-shows the HUD and restarts its 10-second timeout through lastDamageTime.
        hudVisible = true;

        if (damage > largestHit) {
            largestHit = damage;
        }
        if (isCritical && damage > largestCriticalHit) {
            largestCriticalHit = damage;
        }

        cleanOldEntries();
    }

    public static void recordDamageServer(ServerPlayer player, float damage) {
        // Server-side damage is not tracked
    }

    private static void cleanOldEntries() {
        long now = System.currentTimeMillis();
        // An entry exactly 60000 ms old stays, since only timestamps strictly below the cutoff are
        // removed.
        long cutoff = now - 60000; // Keep last 60 seconds
        Iterator<DamageEntry> it = damageHistory.iterator();
        while (it.hasNext()) {
            if (it.next().timestamp < cutoff) {
                it.remove();
            }
        }
    }

    public static float getLastHitDamage() {
        return lastHitDamage;
    }

    public static boolean wasLastHitCritical() {
        return lastHitWasCrit;
    }

    public static float getLargestHit() {
        return largestHit;
    }

    public static float getLargestCriticalHit() {
        return largestCriticalHit;
    }

    /**
     * Sums the damage of hits within the last 1000 ms, inclusive, giving a trailing one-second
     * total rather than an average; e.g. hits of 3 and 4 half a second apart read 7.0 until the
     * first ages out.
     */
    public static float getDPS() {
        cleanOldEntries();
        long now = System.currentTimeMillis();
        long oneSecondAgo = now - 1000;
        float total = 0;
        for (DamageEntry entry : damageHistory) {
            if (entry.timestamp >= oneSecondAgo) {
                total += entry.damage;
            }
        }
        return total;
    }

    /**
     * Same sum over 60 seconds; the filter repeats the prune's cutoff using a fresh clock read.
     */
    public static float getDPM() {
        cleanOldEntries();
        long now = System.currentTimeMillis();
        long oneMinuteAgo = now - 60000;
        float total = 0;
        for (DamageEntry entry : damageHistory) {
            if (entry.timestamp >= oneMinuteAgo) {
                total += entry.damage;
            }
        }
        return total;
    }

    public static boolean isHudVisible() {
        // Reading visibility has a side effect: once more than 10000 ms have passed since the last
        // hit, the flag is cleared and stays off until the next hit or setHudVisible(true).
        if (hudVisible && System.currentTimeMillis() - lastDamageTime > 10000) {
            hudVisible = false;
        }
        return hudVisible;
    }

    public static void setHudVisible(boolean visible) {
        hudVisible = visible;
    }

    /**
     * The first position read triggers the one-time file load, so the saved position applies from
     * the first frame the HUD draws.
     */
    public static int getHudX() {
        loadConfig();
        return hudX;
    }

    public static int getHudY() {
        loadConfig();
        return hudY;
    }

    /**
     * Updates memory only; saveHudPosition must be called to persist it.
     */
    public static void setHudPosition(int x, int y) {
        hudX = x;
        hudY = y;
    }

    public static void saveHudPosition() {
        try {
            // Writes to config/trainingdummy_hud.json under the game directory; a failed write is
            // logged rather than thrown, and the in-memory position stays in use.
            File configDir = new File(Minecraft.getInstance().gameDirectory, "config");
            if (!configDir.exists()) {
                configDir.mkdirs();
            }

            File configFile = new File(configDir, CONFIG_FILE);
            HudConfig config = new HudConfig();
            config.hudX = hudX;
            config.hudY = hudY;

            try (FileWriter writer = new FileWriter(configFile)) {
                GSON.toJson(config, writer);
            }

            TrainingDummyMod.LOGGER.debug("Saved HUD position: {}, {}", hudX, hudY);
        } catch (IOException e) {
            TrainingDummyMod.LOGGER.error("Failed to save HUD position", e);
        }
    }

    public static void loadConfig() {
        if (configLoaded) return;
        configLoaded = true;

        try {
            File configDir = new File(Minecraft.getInstance().gameDirectory, "config");
            File configFile = new File(configDir, CONFIG_FILE);

            if (configFile.exists()) {
                try (FileReader reader = new FileReader(configFile)) {
                    // Gson returns null for an empty file, hence the check; malformed JSON throws
                    // into the catch below, which leaves the defaults in place.
                    HudConfig config = GSON.fromJson(reader, HudConfig.class);
                    if (config != null) {
                        hudX = config.hudX;
                        hudY = config.hudY;
                        TrainingDummyMod.LOGGER.debug("Loaded HUD position: {}, {}", hudX, hudY);
                    }
                }
            }
        } catch (Exception e) {
            TrainingDummyMod.LOGGER.error("Failed to load HUD position", e);
        }
    }

    /**
     * Clears the statistics only; lastDamageTime and the HUD position are kept.
     */
    public static void reset() {
        damageHistory.clear();
        lastHitDamage = 0;
        lastHitWasCrit = false;
        largestHit = 0;
        largestCriticalHit = 0;
        hudVisible = false;
    }
}
