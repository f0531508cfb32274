/*
 * The Hud module, in the Render category, with two whole-step sliders: a background index from 0
 * to 47 and an avatar index from 0 to 4.
 */
package ru.garratix.slashware.module.impl;

import ru.garratix.slashware.module.CategoryType;
import ru.garratix.slashware.module.Module;
import ru.garratix.slashware.module.setting.SliderSetting;

public class Hud extends Module {
    public Hud() {
        super("Hud", CategoryType.Render);
        settings.add(Customization.background);
        settings.add(Customization.avatars);
    }

    /**
     * These are static, so every Hud instance shares the same two sliders and their values.
     */
    public static class Customization {
        public static SliderSetting background = new SliderSetting("Background", 0, 0, 47, 1);
        public static SliderSetting avatars = new SliderSetting("Avatar", 0, 0, 4, 1);
    }
}
