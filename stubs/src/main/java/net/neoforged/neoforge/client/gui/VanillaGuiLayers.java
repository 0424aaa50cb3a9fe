// Stand-in for NeoForge: GUI layers, in drawing order.
package net.neoforged.neoforge.client.gui;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only three of NeoForge's many layers.
 */
public class VanillaGuiLayers {
    public static final ResourceLocation HOTBAR = new ResourceLocation("minecraft", "hotbar");
    public static final ResourceLocation CHAT = new ResourceLocation("minecraft", "chat");
    public static final ResourceLocation TAB_LIST = new ResourceLocation("minecraft", "tab_list");
}
