// Stand-in for the game's texture manager: loads a picture from assets/<namespace>/<path> on the
// class path once, uploads it and binds it.
package net.minecraft.client.renderer.texture;

import static org.lwjgl.opengl.GL11.*;
import static org.lwjgl.opengl.GL12.*;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, Integer> textures = new HashMap<>();

    public void bindTexture(ResourceLocation location) {
        glBindTexture(GL_TEXTURE_2D, textures.computeIfAbsent(location, this::load));
    }

    /**
     * A picture missing from the class path fails here, unlike the game, which logs it and shows
     * its missing-texture pattern.
     */
    private int load(ResourceLocation location) {
        try (var in = TextureManager.class.getResourceAsStream("/assets/" + location.namespace() + "/" + location.path())) {
            BufferedImage img = ImageIO.read(in);
            int id = glGenTextures(), w = img.getWidth(), h = img.getHeight();
            glBindTexture(GL_TEXTURE_2D, id);
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
            glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, w, h, 0, GL_BGRA, GL_UNSIGNED_INT_8_8_8_8_REV, img.getRGB(0, 0, w, h, null, 0, w));
            return id;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
