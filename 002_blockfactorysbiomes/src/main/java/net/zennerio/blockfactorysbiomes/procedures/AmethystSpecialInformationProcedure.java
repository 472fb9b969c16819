/*
 * Returns the amethyst tools description text, translated into the current language at call time.
 */
package net.zennerio.blockfactorysbiomes.procedures;

import net.minecraft.network.chat.Component;

public class AmethystSpecialInformationProcedure {
	public static String execute() {
		return Component.translatable("block.bf_biomes.desc.amethyst_tools").getString();
	}
}
