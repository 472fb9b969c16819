/*
 * Adds attribute modifiers to copper armour pieces while the game builds an item's modifier list.
 * Every copper piece adds 0.2 to the mod's lightning-strike chance in its own slot. It also slows
 * movement by its stored Oxidation value as a percentage. The oxidation is read from the stack's
 * custom data each time, so changing that value updates the penalty.
 */
package net.zennerio.blockfactorysbiomes.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModAttributes;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModItems;

@EventBusSubscriber
public class AttributeModifiers {
	/**
	 * NeoForge calls this for every item stack whose attribute modifiers are gathered. The helper
	 * picks out the copper pieces.
	 */
	@SubscribeEvent
	public static void addAttributeModifier(ItemAttributeModifierEvent event) {
		execute(event, event.getItemStack());
	}

	public static void execute(ItemStack itemstack) {
		execute(null, itemstack);
	}

	/**
	 * Acts only for an ItemAttributeModifierEvent. Each copper armour piece adds its modifiers to
	 * its own slot group, under ids of its own so that worn pieces add up.
	 */
	private static void execute(@Nullable Event event, ItemStack itemstack) {
		double oxidize;
		AttributeModifier modifier = null;
		AttributeModifier slowness_modifier = null;
		if (event instanceof ItemAttributeModifierEvent entityEvent) {
			if (itemstack.getItem() == BfBiomesModItems.COPPER_HELMET.get()) {
				// Oxidation counts as percent. For example, 25 gives 0.25 here, and
				// ADD_MULTIPLIED_TOTAL with -0.25 multiplies final speed by 0.75. A value of 100
				// would bring speed to zero.
				oxidize = getOxidationLevel(itemstack) * 0.01;
				// Each piece has its own id, so all four pieces add up to 0.8 on top of the
				// attribute's base value.
				modifier = new AttributeModifier(ResourceLocation.fromNamespaceAndPath("bf_biomes", "lightning_struck_chance_head"), (0.2), AttributeModifier.Operation.ADD_VALUE);
				entityEvent.addModifier(BfBiomesModAttributes.LIGHTNING_STRUCK_CHANCE, modifier, EquipmentSlotGroup.HEAD);
				// A missing or zero Oxidation value adds no slowness modifier at all. The same is
				// true for a negative value.
				if (oxidize > 0) {
					slowness_modifier = new AttributeModifier(ResourceLocation.fromNamespaceAndPath("bf_biomes", "slowness_oxidize_head"), (-oxidize),
							AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
					entityEvent.addModifier(Attributes.MOVEMENT_SPEED, slowness_modifier, EquipmentSlotGroup.HEAD);
				}
			}
			// The checks are separate, but one item matches at most one of them. The only
			// differences are the slot group and the id suffix.
			if (itemstack.getItem() == BfBiomesModItems.COPPER_CHESTPLATE.get()) {
				oxidize = getOxidationLevel(itemstack) * 0.01;
				modifier = new AttributeModifier(ResourceLocation.fromNamespaceAndPath("bf_biomes", "lightning_struck_chance_chest"), (0.2), AttributeModifier.Operation.ADD_VALUE);
				entityEvent.addModifier(BfBiomesModAttributes.LIGHTNING_STRUCK_CHANCE, modifier, EquipmentSlotGroup.CHEST);
				if (oxidize > 0) {
					slowness_modifier = new AttributeModifier(ResourceLocation.fromNamespaceAndPath("bf_biomes", "slowness_oxidize_chest"), (-oxidize),
							AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
					entityEvent.addModifier(Attributes.MOVEMENT_SPEED, slowness_modifier, EquipmentSlotGroup.CHEST);
				}
			}
			if (itemstack.getItem() == BfBiomesModItems.COPPER_LEGGINGS.get()) {
				oxidize = getOxidationLevel(itemstack) * 0.01;
				modifier = new AttributeModifier(ResourceLocation.fromNamespaceAndPath("bf_biomes", "lightning_struck_chance_legs"), (0.2), AttributeModifier.Operation.ADD_VALUE);
				entityEvent.addModifier(BfBiomesModAttributes.LIGHTNING_STRUCK_CHANCE, modifier, EquipmentSlotGroup.LEGS);
				if (oxidize > 0) {
					slowness_modifier = new AttributeModifier(ResourceLocation.fromNamespaceAndPath("bf_biomes", "slowness_oxidize_legs"), (-oxidize),
							AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
					entityEvent.addModifier(Attributes.MOVEMENT_SPEED, slowness_modifier, EquipmentSlotGroup.LEGS);
				}
			}
			if (itemstack.getItem() == BfBiomesModItems.COPPER_BOOTS.get()) {
				oxidize = getOxidationLevel(itemstack) * 0.01;
				modifier = new AttributeModifier(ResourceLocation.fromNamespaceAndPath("bf_biomes", "lightning_struck_chance_feet"), (0.2), AttributeModifier.Operation.ADD_VALUE);
				entityEvent.addModifier(BfBiomesModAttributes.LIGHTNING_STRUCK_CHANCE, modifier, EquipmentSlotGroup.FEET);
				if (oxidize > 0) {
					slowness_modifier = new AttributeModifier(ResourceLocation.fromNamespaceAndPath("bf_biomes", "slowness_oxidize_feet"), (-oxidize),
							AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
					entityEvent.addModifier(Attributes.MOVEMENT_SPEED, slowness_modifier, EquipmentSlotGroup.FEET);
				}
			}
		}
	}

	private static double getOxidationLevel(ItemStack itemstack) {
		// Stacks without custom data get an empty tag, and getDouble then returns 0. The copy
		// leaves the stack's own data untouched.
		var _nbtTag = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
		return _nbtTag.copyTag().getDouble("Oxidation");
	}
}
