// Stand-in for Minecraft's TreeConfiguration: reads the trunk_provider and foliage_provider states
// and trunk_placer.base_height of a minecraft:tree configuration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class TreeConfiguration implements FeatureConfiguration {
    public static final Codec<TreeConfiguration> CODEC = json -> new TreeConfiguration(json.getAsJsonObject());
    public final BlockState trunk;
    public final int height;
    public final BlockState foliage;

    private TreeConfiguration(JsonObject json) {
        trunk = state(json, "trunk_provider");
        height = json.getAsJsonObject("trunk_placer").get("base_height").getAsInt();
        foliage = state(json, "foliage_provider");
    }

    private static BlockState state(JsonObject json, String provider) {
        // Only the state's Name is read and its Properties are dropped, so the block's default
        // state is used wherever the game would apply them.
        String name = json.getAsJsonObject(provider).getAsJsonObject("state").get("Name").getAsString();
        return BuiltInRegistries.BLOCK.get(ResourceLocation.parse(name)).defaultBlockState();
    }
}
