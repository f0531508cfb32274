/*
 * Base for GUI widgets: a box at x, y with a width and height in gui units, drawn each frame, with
 * empty input handlers for subclasses to override.
 */
package ru.garratix.slashware.ui.panel.element;

import net.minecraft.client.Minecraft;

public abstract class Element {
    protected Minecraft mc = Minecraft.getInstance();
    public float x, y, width;
    public double height;

    public abstract void draw(int mouseX, int mouseY);

    public void mouseClicked(int mouseX, int mouseY, int button) {}

    public void mouseReleased(int mouseX, int mouseY, int button) {}

    public void keypressed(int key) {}

    public boolean isHovered(int mouseX, int mouseY) {
        // Edges are exclusive, so a point exactly on the border, such as mouseX == x, is not
        // hovered.
        return mouseX > x && mouseX < x + width && mouseY > y && mouseY < y + height;
    }
}
