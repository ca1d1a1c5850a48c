// Stand-in for Minecraft 1.21.1's Font.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.*;

import org.joml.*;

public class Font {
    /**
     * Six units per character; Minecraft sums each glyph's own width.
     */
    public int width(String text) { return text.length() * 6; }

    public void drawInBatch(String text, float x, float y, int color, boolean dropShadow, Matrix4f pose,
            MultiBufferSource buffer, DisplayMode displayMode, int backgroundColor, int packedLight) {
        buffer.getBuffer(new RenderType("text", null)).draw('"' + text + '"', color);
    }

    public enum DisplayMode {
        NORMAL
    }
}
