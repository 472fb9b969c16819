/*
 * Registers the mod's six world-generation features in one deferred register under the bf_biomes
 * namespace. Each feature is built with the no-config codec, so it takes no placement settings.
 * The holders are bound only once the register has run during loading; before that, get() has no
 * value to return. LoadTest expects exactly these six paths, in this order, as the namespace's
 * feature keys.
 */
package net.zennerio.blockfactorysbiomes.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.zennerio.blockfactorysbiomes.BaobabTreeFeature;
import net.zennerio.blockfactorysbiomes.CoconutTreeFeature;
import net.zennerio.blockfactorysbiomes.CoconutTrunkFeature;
import net.zennerio.blockfactorysbiomes.GinkgoTreeFeature;
import net.zennerio.blockfactorysbiomes.MagnoliaTreeFeature;
import net.zennerio.blockfactorysbiomes.MapleTreeFeature;

public class BfBiomesModFeatures {
	/**
	 * Every entry here appears as bf_biomes:<path>, the form the tests and resources look up.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(Registries.FEATURE, "bf_biomes");
	public static final DeferredHolder<Feature<?>, BaobabTreeFeature> BAOBAB_TREE = REGISTRY.register("baobab_tree", () -> new BaobabTreeFeature(NoneFeatureConfiguration.CODEC));
	public static final DeferredHolder<Feature<?>, CoconutTreeFeature> COCONUT_TREE = REGISTRY.register("coconut_tree", () -> new CoconutTreeFeature(NoneFeatureConfiguration.CODEC));
	public static final DeferredHolder<Feature<?>, CoconutTrunkFeature> COCONUT_TRUNK = REGISTRY.register("coconut_trunk", () -> new CoconutTrunkFeature(NoneFeatureConfiguration.CODEC));
	public static final DeferredHolder<Feature<?>, GinkgoTreeFeature> GINKGO_TREE = REGISTRY.register("ginkgo_tree", () -> new GinkgoTreeFeature(NoneFeatureConfiguration.CODEC));
	public static final DeferredHolder<Feature<?>, MagnoliaTreeFeature> MAGNOLIA_TREE = REGISTRY.register("magnolia_tree", () -> new MagnoliaTreeFeature(NoneFeatureConfiguration.CODEC));
	public static final DeferredHolder<Feature<?>, MapleTreeFeature> MAPLE_TREE = REGISTRY.register("maple_tree", () -> new MapleTreeFeature(NoneFeatureConfiguration.CODEC));
}
