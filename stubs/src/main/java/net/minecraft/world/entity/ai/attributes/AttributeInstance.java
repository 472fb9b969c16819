// Stand-in for Minecraft's AttributeInstance: the base value with the modifiers of the items its
// entity wears in matching slots, asked of the game bus's ItemAttributeModifierEvent as NeoForge does;
// as in the game, the entity keeps one modifier per id.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;

public class AttributeInstance {
    private final Attribute attribute;
    private final LivingEntity owner;
    private double baseValue;

    public AttributeInstance(Holder<Attribute> attribute, LivingEntity owner) {
        this.attribute = attribute.value();
        this.owner = owner;
        this.baseValue = this.attribute.getDefaultValue();
    }

    public void setBaseValue(double value) { baseValue = value; }

    /**
     * Rebuilt from the worn items on every call, posting the event once for each non-empty slot.
     * Minecraft's instance instead holds the modifiers applied when equipment changes and caches
     * the total.
     */
    public double getValue() {
        Map<ResourceLocation, AttributeModifier> modifiers = new HashMap<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = owner.getItemBySlot(slot);
            if (!stack.isEmpty())
                for (ItemAttributeModifiers.Entry entry : NeoForge.EVENT_BUS.post(new ItemAttributeModifierEvent(stack)).getModifiers())
                    if (entry.attribute().value() == attribute && entry.slot().test(slot))
                        modifiers.put(entry.modifier().id(), entry.modifier());
        }
        double value = baseValue;
        for (AttributeModifier modifier : modifiers.values())
            if (modifier.operation() == AttributeModifier.Operation.ADD_VALUE)
                value += modifier.amount();
        double result = value;
        for (AttributeModifier modifier : modifiers.values())
            if (modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE)
                result += value * modifier.amount();
        for (AttributeModifier modifier : modifiers.values())
            if (modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                result *= 1 + modifier.amount();
        return attribute.sanitizeValue(result);
    }
}
