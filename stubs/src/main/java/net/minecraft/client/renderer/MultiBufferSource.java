// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.io.PrintStream;

public record MultiBufferSource(PrintStream out) {
}
