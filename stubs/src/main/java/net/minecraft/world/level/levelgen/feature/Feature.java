// Stand-in for Minecraft's Feature: world generation that places itself at an origin.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public abstract class Feature<FC extends FeatureConfiguration> {
    public static final Feature<TreeConfiguration> TREE = Registry.register(BuiltInRegistries.FEATURE, "tree", new TreeFeature(TreeConfiguration.CODEC));
    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) { this.codec = codec; }

    public abstract boolean place(FeaturePlaceContext<FC> context);

    /** The host's data loading: this feature with its configuration read from JSON. */
    public ConfiguredFeature<FC, Feature<FC>> configure(JsonElement config) { return new ConfiguredFeature<>(this, codec.decode(config)); }
}
