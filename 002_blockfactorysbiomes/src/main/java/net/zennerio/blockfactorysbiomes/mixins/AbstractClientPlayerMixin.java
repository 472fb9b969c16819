/*
 * Changes the cape texture for client-side players. After the vanilla lookup returns, it checks
 * the player's profile name against a fixed list and, on a match, replaces the result with the
 * mod's cape texture.
 */
package net.zennerio.blockfactorysbiomes.mixins;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractClientPlayer.class)
public abstract class AbstractClientPlayerMixin {
	/**
	 * Profile names that get the mod cape. The match is exact and case-sensitive.
	 */
	private static final List<String> ContributorCape = Arrays.asList("Dev", "PineCrafter", "RiverStone_1", "tidepool", "CloudRunner", "Maple7", "Quartzy_", "EmberFox", "Wisp", "Lanternkeeper");

	@Shadow
	@Nullable
	protected abstract PlayerInfo getPlayerInfo();

	/**
	 * The code runs at the method's return, so vanilla has already chosen a texture and
	 * setReturnValue replaces it.
	 */
	@Inject(method = "getCloakTextureLocation", at = @At("RETURN"), cancellable = true)
	public void getCloakTextureLocation(CallbackInfoReturnable<ResourceLocation> cir) {
		assert Minecraft.getInstance().player != null;
		var playerInfo = getPlayerInfo();
		// A player with no tab-list info keeps the vanilla result.
		if (playerInfo == null)
			return;
		var username = playerInfo.getProfile().getName();
		if (ContributorCape.contains(username))
			cir.setReturnValue(ResourceLocation.parse("bf_biomes:textures/capes/biomes_cape.png"));
	}
}
