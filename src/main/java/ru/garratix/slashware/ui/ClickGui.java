/*
 * The screen that Right Shift opens: it draws one 370 by 220 Panel and hands it the mouse, the
 * wheel and keys, cutting positions to whole gui units.
 */
package ru.garratix.slashware.ui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.StringTextComponent;

import ru.garratix.slashware.ui.panel.Panel;

public class ClickGui extends Screen {
    public Panel panel = new Panel(370, 220);

    public ClickGui() {
        super(new StringTextComponent("ClickGui"));
    }

    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        panel.draw(mouseX, mouseY);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        panel.mouseClicked((int) mouseX, (int) mouseY, button);
        // Returning true reports the click as handled, whatever the panel did with it.
        return true;
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        panel.mouseReleased((int) mouseX, (int) mouseY, button);
        return true;
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double delta) {
        panel.scroll(delta);
        return true;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        panel.keypressed(keyCode);
        // Keys reach the panel first and then Screen, whose own handling closes the GUI on Escape.
        return super.keyPressed(keyCode, scanCode, modifiers);
    }
}
