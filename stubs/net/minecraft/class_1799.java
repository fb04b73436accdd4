// Stand-in for the game's ItemStack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, count);
        count -= taken;
        return new class_1799(item, taken);
    }

    public class_1792 method_7909() {
        // Empty gives null here; the game's ItemStack gives air.
        return method_7960() ? null : item;
    }
}
