// Stand-in for NeoForge's ItemAttributeModifierEvent: fired on the game bus for a worn stack, it
// collects the stack's attribute modifiers.
package net.neoforged.neoforge.event;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.bus.api.Event;

public class ItemAttributeModifierEvent extends Event {
    private final ItemStack stack;
    /**
     * The list starts empty, not with the stack's default modifiers as in NeoForge.
     */
    private final List<ItemAttributeModifiers.Entry> modifiers = new ArrayList<>();

    public ItemAttributeModifierEvent(ItemStack stack) { this.stack = stack; }
    public ItemStack getItemStack() { return stack; }
    public List<ItemAttributeModifiers.Entry> getModifiers() { return modifiers; }

    public boolean addModifier(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
        return modifiers.add(new ItemAttributeModifiers.Entry(attribute, modifier, slot));
    }
}
