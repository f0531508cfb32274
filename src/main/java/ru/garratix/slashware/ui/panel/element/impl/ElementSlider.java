/*
 * Draws and edits one SliderSetting: a label with the value, above a 4-unit track whose bright
 * part shows how far current sits between min and max. A left press inside the slider starts a
 * drag. While it lasts, each frame sets the value from the cursor, until a left release anywhere
 * ends it.
 */
package ru.garratix.slashware.ui.panel.element.impl;

import java.awt.Color;

import ru.garratix.slashware.module.setting.SliderSetting;
import ru.garratix.slashware.ui.panel.element.Element;
import ru.garratix.slashware.util.font.Fonts;
import ru.garratix.slashware.util.render.RenderUtil;

public class ElementSlider extends Element {
    public SliderSetting setting;
    public boolean dragging;

    public ElementSlider(SliderSetting setting) {
        this.setting = setting;
        // The height is fixed at 20; ElementModule stacks sliders by this height.
        this.height = 20;
    }

    @Override
    public void draw(int mouseX, int mouseY) {
        SliderSetting s = setting;
        if(dragging) {
            // The cursor's share of the width, turned into steps and rounded. With width 370, min
            // 0, max 47 and step 1, a cursor 185 units in gives round(23.5) = 24.
            float steps = Math.round((mouseX - x) / width * (s.max - s.min) / s.step);
            // Clamped, so a drag past either end holds the value at min or max.
            s.current = Math.max(s.min, Math.min(s.max, s.min + steps * s.step));
        }
        Fonts.GREYCLIFF.drawString(s.name + ": " + s.current, x + 4f, y + 2f, Color.white.getRGB());
        RenderUtil.drawRoundR(x, y + 13f, width, 4f, 2f, new Color(255, 255, 255, 80).getRGB());
        RenderUtil.drawRoundR(x, y + 13f, width * (s.current - s.min) / (s.max - s.min), 4f, 2f, Color.white.getRGB());
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        if(button == 0 && isHovered(mouseX, mouseY)) {
            dragging = true;
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {
        if(button == 0) {
            dragging = false;
        }
    }
}
