// Stand-in for Minecraft's Bootstrap: fills the built-in registries with the vanilla entries the
// mod names, binds their tags, and reads minecraft's language file.
package net.minecraft.server;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;

public class Bootstrap {
    private static boolean isBootstrapped;

    public static synchronized void bootStrap() {
        if (isBootstrapped)
            return;
        isBootstrapped = true;
        // Only loads these classes so their static fields register, while the game's bootstrap
        // registers every vanilla entry.
        List.of(Blocks.AIR, Items.AIR, EntityType.PLAYER, ParticleTypes.ITEM, Attributes.MOVEMENT_SPEED, Feature.TREE);
        for (String sound : new String[] {"entity.chicken.egg", "entity.zombie.destroy_egg", "item.shield.break", "block.amethyst_block.break"})
            Registry.register(BuiltInRegistries.SOUND_EVENT, sound, SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(sound)));
        // The game binds tags from data packs when a world loads, not here.
        BuiltInRegistries.BLOCK.bindTag(BlockTags.LOGS, Blocks.OAK_LOG);
        BuiltInRegistries.BLOCK.bindTag(BlockTags.SAND, Blocks.SAND);
        BuiltInRegistries.ITEM.bindTag(ItemTags.create(ResourceLocation.parse("forge:shears")), Items.SHEARS);
        Language.getInstance().load("minecraft");
    }
}
