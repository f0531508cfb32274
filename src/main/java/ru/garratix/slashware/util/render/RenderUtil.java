/*
 * Drawing helpers in gui units: textured quads through fixed-function GL, images bound through the
 * game's texture manager, and rounded rectangles through the round shader. Each draw binds or sets
 * up what it needs itself. The quad step leaves blending and texturing enabled after it returns.
 */
package ru.garratix.slashware.util.render;

import static org.lwjgl.opengl.GL11.*;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class RenderUtil {
    public static void drawImage(ResourceLocation location, float x, float y, float width, float height, int color) {
        Minecraft.getInstance().getTextureManager().bindTexture(location);
        quad(x, y, width, height, color);
    }

    public static void drawImage(ResourceLocation location, float x, float y, float width, float height, Color color, float alpha) {
        // The colour's own alpha is dropped, and alpha is cut to an int, so 127.9 gives 127; it is
        // expected in 0 to 255.
        drawImage(location, x, y, width, height, new Color(color.getRed(), color.getGreen(), color.getBlue(), (int) alpha).getRGB());
    }

    public static void drawRoundR(float x, float y, float width, float height, float radius, int color) {
        ShaderUtil.drawRound(x, y, width, height, radius, color);
    }

    // A quad over (x, y, width, height) with texture coordinates 0 to 1, tinted by the ARGB color.
    public static void quad(float x, float y, float width, float height, int color) {
        glEnable(GL_BLEND);
        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
        glEnable(GL_TEXTURE_2D);
        // The shifts split the ARGB colour and each byte cast keeps the low 8 bits, so 0x80FF0000
        // gives red 255, green 0, blue 0 and alpha 128.
        glColor4ub((byte) (color >> 16), (byte) (color >> 8), (byte) color, (byte) (color >>> 24));
        glBegin(GL_QUADS);
        // Texture v 0 goes at the top edge, which matches the first row uploaded from a
        // BufferedImage, since y grows downwards in gui space.
        glTexCoord2f(0, 0); glVertex2f(x, y);
        glTexCoord2f(0, 1); glVertex2f(x, y + height);
        glTexCoord2f(1, 1); glVertex2f(x + width, y + height);
        glTexCoord2f(1, 0); glVertex2f(x + width, y);
        glEnd();
    }
}
