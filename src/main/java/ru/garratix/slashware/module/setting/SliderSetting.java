/*
 * A named float value with a range and a step; the constructor does not clamp current, and only
 * the GUI slider keeps it in range.
 */
package ru.garratix.slashware.module.setting;

public class SliderSetting {
    public String name;
    public float current, min, max, step;

    public SliderSetting(String name, float current, float min, float max, float step) {
        this.name = name;
        this.current = current;
        this.min = min;
        this.max = max;
        this.step = step;
    }
}
