// Stand-in for the game's client Screen.
package net.minecraft.client.gui.screen;

public class Screen {
    public static boolean shiftDown;

    public static boolean hasShiftDown() {
        return shiftDown;
    }
}
