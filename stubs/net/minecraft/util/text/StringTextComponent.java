// Stand-in for the game's plain text component.
package net.minecraft.util.text;

public record StringTextComponent(String getString) {}
