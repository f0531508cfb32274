/*
 * The state of one switchable feature, which the key hook and the GUI share. Toggle flips enabled,
 * bind holds a GLFW key code (0 until set), and opened shows the module's sliders.
 */
package ru.garratix.slashware.module;

import java.util.ArrayList;
import java.util.List;

import ru.garratix.slashware.module.setting.SliderSetting;

public class Module {
    public String name;
    public CategoryType category;
    public int bind;
    public boolean enabled;
    public boolean opened;
    public List<SliderSetting> settings = new ArrayList<>();

    public Module(String name, CategoryType category) {
        this.name = name;
        this.category = category;
    }

    public void toggle() {
        enabled = !enabled;
    }
}
