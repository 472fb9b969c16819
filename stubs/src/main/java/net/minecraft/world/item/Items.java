// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
    public static final Item AIR = register("air", 64);
    public static final Item SADDLE = register("saddle", 1);
    /**
     * Plain items here, while Minecraft's seeds are block items that plant crops.
     */
    public static final Item WHEAT_SEEDS = register("wheat_seeds", 64);
    public static final Item PUMPKIN_SEEDS = register("pumpkin_seeds", 64);
    public static final Item MELON_SEEDS = register("melon_seeds", 64);
    public static final Item BEETROOT_SEEDS = register("beetroot_seeds", 64);
    public static final Item HONEYCOMB = register("honeycomb", 64);
    public static final Item AMETHYST_SHARD = register("amethyst_shard", 64);
    /**
     * No durability here, unlike Minecraft's shears.
     */
    public static final Item SHEARS = register("shears", 1);
    public static final Item EMERALD = register("emerald", 64);
    public static final Item f_42450_ = SADDLE;
    public static final Item f_42404_ = WHEAT_SEEDS;
    public static final Item f_42577_ = PUMPKIN_SEEDS;
    public static final Item f_42578_ = MELON_SEEDS;
    public static final Item f_42733_ = BEETROOT_SEEDS;

    private static Item register(String id, int maxStackSize) {
        return Registry.register(BuiltInRegistries.ITEM, id, new Item(new Item.Properties().stacksTo(maxStackSize)));
    }
}
