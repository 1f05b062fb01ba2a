// Stand-in.
package net.minecraft.nbt;

public class CompoundTag {
    /**
     * Holds ints only; Minecraft's tag holds any tag type by key.
     */
    final java.util.Map<String, Integer> ints = new java.util.HashMap<>();
    public int getInt(String key) { return ints.getOrDefault(key, 0); }
    public void putInt(String key, int value) { ints.put(key, value); }
}
