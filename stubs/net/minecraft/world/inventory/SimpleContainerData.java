// Stand-in.
package net.minecraft.world.inventory;

public class SimpleContainerData {
    int[] ints;
    public SimpleContainerData(int size) { ints = new int[size]; }
    public int get(int index) { return ints[index]; }
    public void set(int index, int value) { ints[index] = value; }
}
