// Stand-in for the game (Minecraft 1.16's client): a GLFW window whose loop draws the current screen
// and hands it the mouse, the wheel and keys; with no screen open, keys go to the mod's key hook.
package net.minecraft.client;

import static org.lwjgl.glfw.GLFW.*;
import static org.lwjgl.opengl.GL11.*;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.Arrays;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.text.StringTextComponent;
import org.lwjgl.opengl.GL;
import ru.garratix.slashware.SlashWare;

public class Minecraft {
    private static Minecraft instance;
    public ClientPlayerEntity player;
    public Screen currentScreen;
    private final MainWindow window = new MainWindow();
    private final TextureManager textureManager = new TextureManager();
    private double mouseX, mouseY;

    public Minecraft(String username) {
        instance = this;
        player = new ClientPlayerEntity(new StringTextComponent(username));
        glfwInit();
        long handle = window.handle = glfwCreateWindow(window.width, window.height, "Minecraft 1.16", 0, 0);
        glfwMakeContextCurrent(handle);
        GL.createCapabilities();
        glfwSetFramebufferSizeCallback(handle, (w, width, height) -> { window.width = width; window.height = height; });
        glfwSetCursorPosCallback(handle, (w, x, y) -> cursor(x, y));
        glfwSetMouseButtonCallback(handle, (w, button, action, mods) -> mouse(button, action == GLFW_PRESS));
        glfwSetScrollCallback(handle, (w, dx, dy) -> scroll(dy));
        glfwSetKeyCallback(handle, (w, key, scanCode, action, mods) -> { if (action == GLFW_PRESS) key(key); });
    }

    public static Minecraft getInstance() { return instance; }
    public MainWindow getMainWindow() { return window; }
    public TextureManager getTextureManager() { return textureManager; }
    /**
     * This stores the screen only, unlike the game's displayGuiScreen, which also closes the old
     * screen and initialises the new one with the scaled window size.
     */
    public void displayGuiScreen(Screen screen) { currentScreen = screen; }

    public void frame() {
        glViewport(0, 0, window.width, window.height);
        glClear(GL_COLOR_BUFFER_BIT);
        glLoadIdentity();
        glOrtho(0, window.getScaledWidth(), window.getScaledHeight(), 0, -1, 1);
        if (currentScreen != null) currentScreen.render(new MatrixStack(), (int) mouseX, (int) mouseY, 0);
    }

    // Input as GLFW reports it: the cursor in window pixels, then buttons, the wheel and keys.
    public void cursor(double x, double y) {
        mouseX = x / window.getGuiScaleFactor();
        mouseY = y / window.getGuiScaleFactor();
    }

    public void mouse(int button, boolean press) {
        if (currentScreen != null && press) currentScreen.mouseClicked(mouseX, mouseY, button);
        else if (currentScreen != null) currentScreen.mouseReleased(mouseX, mouseY, button);
    }

    public void scroll(double delta) {
        if (currentScreen != null) currentScreen.mouseScrolled(mouseX, mouseY, delta);
    }

    public void key(int key) {
        // Scan code and modifiers are always 0 here, unlike the game, which passes GLFW's values.
        if (currentScreen != null) currentScreen.keyPressed(key, 0, 0);
        else SlashWare.getInstance().onKey(key);
    }

    public static void main(String[] args) {
        int name = Arrays.asList(args).indexOf("--username") + 1;
        Minecraft mc = new Minecraft(name > 0 && name < args.length ? args[name] : "Player");
        while (!glfwWindowShouldClose(mc.window.handle)) {
            glfwPollEvents();
            mc.frame();
            glfwSwapBuffers(mc.window.handle);
        }
    }
}
