/*
 * Creates an attribute for the chance of being struck by lightning and attaches it to players. The
 * attribute reaches the game registry only once REGISTRY is registered on the mod event bus.
 * addAttributes, called by the mod bus, then gives every player the attribute with its default
 * value.
 */
package net.zennerio.blockfactorysbiomes.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BfBiomesModAttributes {
    public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "bf_biomes");
    /**
     * The default is 0 and values are clamped to the range 0 to 1. It is synced to clients and
     * marked negative, so increases display as unfavourable.
     */
    public static final DeferredHolder<Attribute, Attribute> LIGHTNING_STRUCK_CHANCE = REGISTRY.register("lightning_struck_chance",
            () -> new RangedAttribute("attribute.bf_biomes.lightning_struck_chance", 0, 0, 1)
                    .setSyncable(true).setSentiment(Attribute.Sentiment.NEGATIVE));

    @SubscribeEvent
    public static void addAttributes(EntityAttributeModificationEvent event) {
        // Players have no instance of this attribute unless it is added here.
        event.add(EntityType.PLAYER, LIGHTNING_STRUCK_CHANCE);
    }
}
