/*
 * Each instance pairs an AWT font with a cache from text to texture. drawString uploads a string
 * the first time it is drawn, then binds that texture and draws a tinted quad. Entries are kept
 * for the life of the instance, so each distinct string, such as a slider label with each new
 * value, gets its own texture.
 */
package ru.garratix.slashware.util.font;

import static org.lwjgl.opengl.GL11.*;
import static org.lwjgl.opengl.GL12.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import ru.garratix.slashware.util.render.RenderUtil;

// Text rendered white by AWT, uploaded once per string and drawn tinted at half its pixel size.
// Where a face isn't installed, AWT's default face stands in.
public class Fonts {
    public static final Fonts dreamspace32 = new Fonts("DreamSpace", 32);
    public static final Fonts GREYCLIFF = new Fonts("Greycliff CF", 16);

    private final Font font;
    private final Map<String, int[]> textures = new HashMap<>();

    public Fonts(String name, int size) {
        font = new Font(name, Font.PLAIN, size);
    }

    public void drawString(String text, float x, float y, int color) {
        // The cache key is the text alone; colour is applied as a tint at draw time, so one
        // texture serves every colour.
        int[] texture = textures.computeIfAbsent(text, this::upload);
        glBindTexture(GL_TEXTURE_2D, texture[0]);
        // A string 60 pixels wide and 19 high draws as 30 by 9.5 gui units.
        RenderUtil.quad(x, y, texture[1] / 2f, texture[2] / 2f, color);
    }

    private int[] upload(String text) {
        // A throwaway 1x1 image is made only to get FontMetrics for measuring.
        FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
        // The width is at least 1, so an empty string still gives a valid image.
        int w = Math.max(1, metrics.stringWidth(text)), h = metrics.getHeight();
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(font);
        g.setColor(Color.white);
        // Drawn at the ascent, so the baseline falls inside the image and the tops of tall glyphs
        // are not cut off.
        g.drawString(text, 0, metrics.getAscent());
        // Needs a current GL context, so the first draw of any string has to happen where one is
        // current.
        int id = glGenTextures();
        glBindTexture(GL_TEXTURE_2D, id);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        // BGRA with UNSIGNED_INT_8_8_8_8_REV reads each ARGB int from getRGB as it is, so no byte
        // conversion is needed.
        glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, w, h, 0, GL_BGRA, GL_UNSIGNED_INT_8_8_8_8_REV, img.getRGB(0, 0, w, h, null, 0, w));
        return new int[] {id, w, h};
    }
}
