// Stand-in for the game's ResourceLocation: a namespace ("minecraft") and a path within it.
package net.minecraft.util;

public record ResourceLocation(String namespace, String path) {
    public ResourceLocation(String path) { this("minecraft", path); }
}
