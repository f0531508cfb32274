// Stand-in for the game's player: only its name.
package net.minecraft.client.entity.player;

import net.minecraft.util.text.StringTextComponent;

public record ClientPlayerEntity(StringTextComponent getName) {}
