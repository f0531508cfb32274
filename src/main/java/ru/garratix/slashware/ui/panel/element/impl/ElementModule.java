/*
 * A module's row in the GUI: a rounded box with the name and ON/OFF, then a key prompt while
 * binding, then one ElementSlider per setting while the module is opened. The box's x, y, width
 * and height are set from outside. Draw places each slider from them every frame, so a slider has
 * no real position until the first frame after opening. Left click toggles the module, right click
 * opens or closes its settings, and middle click takes the next key as the bind.
 */
package ru.garratix.slashware.ui.panel.element.impl;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import ru.garratix.slashware.module.Module;
import ru.garratix.slashware.module.setting.SliderSetting;
import ru.garratix.slashware.ui.panel.element.Element;
import ru.garratix.slashware.util.font.Fonts;
import ru.garratix.slashware.util.render.RenderUtil;

public class ElementModule extends Element {
    public Module module;
    public boolean binding;
    /**
     * Built once from module.settings in the constructor, so a setting added later gets no slider.
     */
    public List<ElementSlider> component = new ArrayList<>();

    public ElementModule(Module module) {
        this.module = module;
        for(SliderSetting setting : module.settings) {
            component.add(new ElementSlider(setting));
        }
    }

    @Override
    public void draw(int mouseX, int mouseY) {
        // Alpha is 220 when enabled and 110 when off, so the box looks brighter while the module
        // is on.
        RenderUtil.drawRoundR(x, y, width, (float) height, 4f, new Color(255, 255, 255, module.enabled ? 220 : 110).getRGB());
        Fonts.GREYCLIFF.drawString(module.name, x + 6f, y + 6f, Color.black.getRGB());
        Fonts.GREYCLIFF.drawString(module.enabled ? "ON" : "OFF", x + width - 22f, y + 6f, Color.black.getRGB());
        // Below the box the panel leaves a 6-unit gap, 25 units more while binding, then the settings.
        float offset = y + 26;
        if(binding) {
            Fonts.GREYCLIFF.drawString("Press a key...", x + 6f, offset + 6f, Color.white.getRGB());
            // With the box at y, the prompt pushes the first slider from y + 26 to y + 51.
            offset += 25;
        }
        if(module.opened) {
            for(ElementSlider slider : component) {
                slider.x = x;
                slider.y = offset;
                slider.width = width;
                slider.draw(mouseX, mouseY);
                // Each slider adds its own height of 20, so the second slider starts at y + 46.
                offset += slider.height;
            }
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        // A click on the box never reaches the sliders, and buttons other than 0, 1 and 2 do
        // nothing there; clicks elsewhere reach the sliders only while the module is opened.
        if(isHovered(mouseX, mouseY)) {
            if(button == 0) {
                module.toggle();
            } else if(button == 1) {
                module.opened = !module.opened;
            } else if(button == 2) {
                binding = true;
            }
        } else if(module.opened) {
            for(ElementSlider slider : component) {
                slider.mouseClicked(mouseX, mouseY, button);
            }
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {
        // Releases go to every slider even while the settings are closed, so a drag ends wherever
        // the button is let go.
        for(ElementSlider slider : component) {
            slider.mouseReleased(mouseX, mouseY, button);
        }
    }

    @Override
    public void keypressed(int key) {
        if(binding) {
            // Whatever key code arrives becomes the bind, and binding ends after that single key.
            module.bind = key;
            binding = false;
        }
    }
}
