// Stand-in for Minecraft's Inventory: 36 slots, the selected one of the first nine held.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int selected;

    public Inventory(Player player) {}
    public ItemStack getSelected() { return selected < 9 ? items.get(selected) : ItemStack.EMPTY; }
    public ItemStack m_36056_() { return getSelected(); }
    public void m_6596_() {}
}
