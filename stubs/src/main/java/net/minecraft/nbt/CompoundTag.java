// Stand-in for Minecraft's CompoundTag: named numbers (booleans are stored as bytes, as in the game).
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Number> tags = new HashMap<>();

    public void putInt(String key, int value) { tags.put(key, value); }
    public void putDouble(String key, double value) { tags.put(key, value); }
    public void putBoolean(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
    /**
     * A stored double is truncated toward zero here, while the game floors it, so -1.5 gives -2.
     */
    public int getInt(String key) { return tags.getOrDefault(key, 0).intValue(); }
    public double getDouble(String key) { return tags.getOrDefault(key, 0).doubleValue(); }
    public boolean getBoolean(String key) { return getInt(key) != 0; }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.tags.putAll(tags);
        return copy;
    }
}
