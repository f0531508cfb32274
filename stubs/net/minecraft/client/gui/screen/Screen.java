// Stand-in for the game's Screen: it receives the frame and the input, and Escape closes it.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.util.text.StringTextComponent;
import org.lwjgl.glfw.GLFW;

public class Screen {
    /**
     * Set at construction here; the game's Screen receives minecraft only in init, when it is
     * displayed.
     */
    protected final Minecraft minecraft = Minecraft.getInstance();

    protected Screen(StringTextComponent title) {}

    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {}
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
    public boolean mouseReleased(double mouseX, double mouseY, int button) { return false; }
    public boolean mouseScrolled(double mouseX, double mouseY, double delta) { return false; }

    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode != GLFW.GLFW_KEY_ESCAPE) return false;
        minecraft.displayGuiScreen(null);
        return true;
    }
}
