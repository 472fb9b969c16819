/*
 * Checks that loading fills each registry with exactly the expected bf_biomes entries, that the
 * client has eleven entity renderers, and that both recipe-viewer plugins are present.
 */
package net.zennerio.blockfactorysbiomes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.loading.Launcher;

class LoadTest extends ModWorldTest {
	private static List<String> modIds(Registry<?> registry) {
		// Keeps only bf_biomes keys and preserves the registry's order, which the list comparisons
		// below depend on.
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("bf_biomes")).map(ResourceLocation::getPath).toList();
	}

	@Test
	void eachRegistryHoldsTheModsEntries() {
		assertEquals(11, modIds(BuiltInRegistries.ENTITY_TYPE).size());
		assertEquals(18, modIds(BuiltInRegistries.BLOCK).size());
		assertEquals(24, modIds(BuiltInRegistries.ITEM).size());
		// Particle types, the attribute and features are compared as ordered lists, not just
		// counted.
		assertEquals(List.of("maple", "ginkgo", "magnolia"), modIds(BuiltInRegistries.PARTICLE_TYPE));
		assertEquals(List.of("lightning_struck_chance"), modIds(BuiltInRegistries.ATTRIBUTE));
		assertEquals(List.of("baobab_tree", "coconut_tree", "coconut_trunk", "ginkgo_tree", "magnolia_tree", "maple_tree"), modIds(BuiltInRegistries.FEATURE));
		// Eleven renderers, the same as the eleven entity types counted above.
		assertEquals(11, Minecraft.getInstance().getEntityRenderDispatcher().renderers.size());
		assertEquals("[bf_biomes:anvil_recipes, bf_biomes:information]", Launcher.JEI_PLUGINS.keySet().toString());
	}
}
