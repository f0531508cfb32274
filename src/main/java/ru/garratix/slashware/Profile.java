/*
 * Returns the local player's name as the hex of its Java String hashCode; needs a player present.
 */
package ru.garratix.slashware;

import net.minecraft.client.Minecraft;

public class Profile {
    public static class UserHash {
        public static String get() {
            return Integer.toHexString(Minecraft.getInstance().player.getName().getString().hashCode());
        }
    }
}
