/*
 * Holds the one mod instance, created on first use, and its module list, and handles in-game key
 * presses. Right Shift opens a fresh click GUI, and any other key toggles every module bound to
 * it.
 */
package ru.garratix.slashware;

import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;

import ru.garratix.slashware.module.Module;
import ru.garratix.slashware.module.ModuleManager;
import ru.garratix.slashware.ui.ClickGui;

public class SlashWare {
    private static SlashWare instance;
    public ModuleManager manager = new ModuleManager();

    public static SlashWare getInstance() {
        if(instance == null) {
            instance = new SlashWare();
        }
        return instance;
    }

    // Called by the game for each key pressed while no screen is open.
    public void onKey(int key) {
        if(key == GLFW.GLFW_KEY_RIGHT_SHIFT) {
            Minecraft.getInstance().displayGuiScreen(new ClickGui());
            // Right Shift returns before the bind loop, so a module bound to Right Shift is never
            // toggled from here.
            return;
        }
        for(Module m : manager.getModules()) {
            if(m.bind == key) {
                m.toggle();
            }
        }
    }
}
