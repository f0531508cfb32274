// Stand-in for the game's window: its size in pixels, and in gui units at gui scale 2.
package net.minecraft.client;

public class MainWindow {
    long handle;
    int width = 960, height = 540;

    public int getScaledWidth() { return (int) (width / getGuiScaleFactor()); }
    public int getScaledHeight() { return (int) (height / getGuiScaleFactor()); }
    public double getGuiScaleFactor() { return 2; }
}
