/*
 * The categories a module can belong to, shown under each constant's own name.
 */
package ru.garratix.slashware.module;

public enum CategoryType {
    Combat, Render;

    public String getDisplayName() {
        return name();
    }
}
