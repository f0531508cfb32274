/*
 * Draws rounded rectangles: the round shader, built when this class first initialises, runs over a
 * tinted quad sized to the box, with size and radius passed as uniforms.
 */
package ru.garratix.slashware.util.render;

public class ShaderUtil {
    private static final Shader round = new Shader("round");

    public static void drawRound(float x, float y, float width, float height, float radius, int color) {
        round.load();
        round.setUniformf("size", width, height);
        round.setUniformf("radius", radius);
        RenderUtil.quad(x, y, width, height, color);
        round.unload();
    }
}
