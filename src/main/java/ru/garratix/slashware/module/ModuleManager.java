/*
 * Holds the fixed module list; List.of makes it immutable, so nothing can be added later.
 */
package ru.garratix.slashware.module;

import java.util.List;

import ru.garratix.slashware.module.impl.Hud;

public class ModuleManager {
    private final List<Module> modules = List.of(new Hud());

    public List<Module> getModules() {
        return modules;
    }
}
