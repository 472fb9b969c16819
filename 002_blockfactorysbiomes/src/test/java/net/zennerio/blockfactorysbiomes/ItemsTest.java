/*
 * Checks item behaviour: stack sizes, the template's translated tooltip, and the two recipe-viewer
 * plugins' pages. It also covers how copper armour pieces feed the lightning-struck-chance
 * attribute and slow the wearer by their Oxidation value, the amethyst texts, and how an amethyst
 * shard breaks. Each test starts from the fresh world and helpers of ModWorldTest and reads
 * results from the level's recorded particles and sounds.
 */
package net.zennerio.blockfactorysbiomes;

import static net.zennerio.blockfactorysbiomes.init.BfBiomesModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiAnvilRecipe;
import mezz.jei.library.load.registration.RecipeRegistration;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.Launcher;
import net.zennerio.blockfactorysbiomes.entity.*;
import net.zennerio.blockfactorysbiomes.init.*;
import net.zennerio.blockfactorysbiomes.procedures.*;

class ItemsTest extends ModWorldTest {
	private static String item(ItemStack stack) {
		// ItemStack.toString gives the count, a space, then the item id; dropping two characters
		// leaves the id, which works only for single-digit counts.
		return stack.toString().substring(2);
	}

	@Test
	void butterflyAndFireflyItemsStackTo16() {
		// Each butterfly item and the firefly item must stack to 16.
		for (var item : List.of(BLUE_BUTTERFLY, GREEN_BUTTERFLY, ORANGE_BUTTERFLY, PINK_BUTTERFLY, FIRE_FLY_ITEM))
			assertEquals(16, new ItemStack(item.get()).getMaxStackSize());
	}

	@Test
	void theTemplateStacksTo64AndItsTooltipReadsTheLanguageFiles() {
		Item template = EMERALD_UPGRADE_SMITHING_TEMPLATE.get();
		// The template, unlike the butterflies, keeps the default stack size of 64.
		assertEquals(64, new ItemStack(template).getMaxStackSize());
		List<Component> lines = new ArrayList<>();
		template.appendHoverText(new ItemStack(template), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
		// Lines are compared as plain strings, so the § colour codes must sit in the translated
		// text itself.
		assertEquals(List.of("§7Emerald Upgrade", "", "§7Applies to:", "§9 Diamond Equipment", "§7Ingredients:", "§9 Emerald"), lines.stream().map(Component::getString).toList());
	}

	@Test
	void theAnvilPluginShowsACopperHelmetAndHoneycombGivingACopperHelmet() {
		List<Object> recipes = Launcher.JEI_PLUGINS.get(ResourceLocation.parse("bf_biomes:anvil_recipes")).recipes.get(RecipeTypes.ANVIL);
		// Two anvil recipes are registered; only the first is checked in detail.
		assertEquals(2, recipes.size());
		IJeiAnvilRecipe recipe = (IJeiAnvilRecipe) recipes.get(0);
		assertEquals("[bf_biomes:copper_helmet] + [minecraft:honeycomb] = [bf_biomes:copper_helmet]",
				recipe.getLeftInputs().stream().map(ItemsTest::item).toList() + " + " + recipe.getRightInputs().stream().map(ItemsTest::item).toList() + " = " + recipe.getOutputs().stream().map(ItemsTest::item).toList());
	}

	@Test
	void theInformationPluginGivesTheTenEmeraldItemsOnePage() {
		List<RecipeRegistration.InformationPage> pages = Launcher.JEI_PLUGINS.get(ResourceLocation.parse("bf_biomes:information")).informationPages;
		assertEquals(1, pages.size());
		// Counts distinct ids starting with bf_biomes:emerald, so repeated stacks don't raise the
		// count. Ten is the five emerald tools, the four emeralds armour pieces and the upgrade
		// template.
		assertEquals(10, pages.get(0).ingredients().stream().map(stack -> item((ItemStack) stack)).filter(id -> id.startsWith("bf_biomes:emerald")).distinct().count());
		assertEquals(Component.translatable("jei.bf_biomes.template_info").getString(), pages.get(0).description().get(0).getString());
		// Catches a missing translation, since a translatable component with no entry reads back
		// as its own key.
		assertNotEquals("jei.bf_biomes.template_info", pages.get(0).description().get(0).getString());
	}

	@Test
	void onlyPlayersHaveTheLightningStruckChance() {
		// A player has the attribute at 0, while a deer does not have it at all.
		assertEquals(0, player(Items.AIR).getAttributeValue(BfBiomesModAttributes.LIGHTNING_STRUCK_CHANCE));
		assertNull(BfBiomesModEntities.DEER.get().create(level).getAttribute(BfBiomesModAttributes.LIGHTNING_STRUCK_CHANCE));
	}

	@Test
	void eachCopperPieceWornInItsSlotAddsLightningChanceAndOxidationSlows() {
		// The boots are only held in the hand at this point.
		Player player = player(COPPER_BOOTS.get());
		assertEquals(0, player.getAttributeValue(BfBiomesModAttributes.LIGHTNING_STRUCK_CHANCE), "in the hand it adds nothing");
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(COPPER_CHESTPLATE.get()));
		assertEquals(0, player.getAttributeValue(BfBiomesModAttributes.LIGHTNING_STRUCK_CHANCE), "nor in another slot");
		List<Double> chances = new ArrayList<>();
		var pieces = List.of(COPPER_HELMET, COPPER_CHESTPLATE, COPPER_LEGGINGS, COPPER_BOOTS);
		var slots = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
		for (int i = 0; i < 4; i++) {
			player.setItemSlot(slots.get(i), new ItemStack(pieces.get(i).get()));
			// Rounding to one decimal hides floating-point sums such as 0.2 + 0.2 + 0.2 =
			// 0.6000000000000001.
			chances.add(Math.round(player.getAttributeValue(BfBiomesModAttributes.LIGHTNING_STRUCK_CHANCE) * 10) / 10.0);
		}
		// Each piece worn in its own slot adds 0.2, so full copper armour reaches 0.8.
		assertEquals(List.of(0.2, 0.4, 0.6, 0.8), chances);
		// 0.1 is the player's base movement speed.
		assertEquals(0.1, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9, "no Oxidation, no slowness");
		CompoundTag oxidation = new CompoundTag();
		oxidation.putDouble("Oxidation", 25);
		player.getItemBySlot(EquipmentSlot.LEGS).set(DataComponents.CUSTOM_DATA, CustomData.of(oxidation));
		// Oxidation 25 on one piece gives 0.075, a quarter below the base.
		assertEquals(0.075, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
		oxidation.putDouble("Oxidation", 50);
		player.getItemBySlot(EquipmentSlot.FEET).set(DataComponents.CUSTOM_DATA, CustomData.of(oxidation));
		// A second piece at 50 gives 0.1 × 0.75 × 0.5 = 0.0375, so the two slowdowns multiply.
		assertEquals(0.0375, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9, "two oxidised pieces both slow");
	}

	@Test
	void theAmethystTextsComeFromTheLanguageFile() {
		assertEquals("Amethyst armour", AmethystArmorSpecialInformationProcedure.execute());
		assertEquals("Amethyst tools", AmethystSpecialInformationProcedure.execute());
	}

	@Test
	void anAmethystShardBreaksOnAMobButNotOnABlock() {
		// The stone lies in the second shard's path, at z 5.
		level.setBlock(new net.minecraft.core.BlockPos(0, 0, 5), Blocks.STONE.defaultBlockState(), 3);
		DeerEntity deer = BfBiomesModEntities.DEER.get().create(level);
		deer.moveTo(0.5, 0, 0.5);
		level.addFreshEntity(deer);
		List<AmethystShardEntity> shards = new ArrayList<>();
		// From z -3 the first shard flies at 1 per tick toward the deer at the origin; from z 3
		// the second flies at 0.5 per tick toward the stone.
		for (double z : new double[] {-3, 3}) {
			AmethystShardEntity shard = BfBiomesModEntities.AMETHYST_SHARD.get().create(level);
			shard.moveTo(0.5, 0.5, z + 0.5);
			shard.setDeltaMovement(new Vec3(0, 0, z < 0 ? 1 : 0.5));
			level.addFreshEntity(shard);
			shards.add(shard);
		}
		tick(5);
		// After five ticks, the shard that met the deer is gone and the one that met the stone
		// remains.
		assertTrue(shards.get(0).isRemoved() && !shards.get(1).isRemoved());
		// The break shows five item particles of an amethyst shard and plays a single amethyst
		// break sound.
		assertEquals(5, particles(ParticleTypes.ITEM).get(0).count());
		assertEquals(Items.AMETHYST_SHARD, ((net.minecraft.core.particles.ItemParticleOption) particles(ParticleTypes.ITEM).get(0).options()).getItem().getItem());
		assertEquals(List.of("minecraft:block.amethyst_block.break"), sounds());
	}
}
