/*
 * Checks what the client draws for the mod. This covers each entity's texture and model, the
 * colour variants picked by the Datacolor tag, bird animation states, and the cape a LocalPlayer
 * reports. The texture helper summons through the server's command dispatcher and then asks the
 * newest entity's renderer for its texture. Tests therefore build their scenes by summoning and
 * read results back from the same world.
 */
package net.zennerio.blockfactorysbiomes;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.commands.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;
import net.zennerio.blockfactorysbiomes.entity.BirdEntity;

class ClientTest extends ModWorldTest {
	/** Summons as /summon bf_biomes:<id> ~ ~ ~ <tag> would, and gives the entity's texture. */
	private String texture(String id, String tag) {
		// Permission level 4 is above what /summon needs; the null command source discards any
		// feedback.
		level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, Vec3.ZERO, Vec2.ZERO, level, 4, "", Component.literal(""), level.getServer(), null),
				"summon bf_biomes:" + id + " ~ ~ ~ " + tag);
		// Relies on the entity list ending with the one just summoned.
		Entity entity = entities(Entity.class).get(entities(Entity.class).size() - 1);
		return Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(entity).getTextureLocation(entity).toString();
	}

	@Test
	void eachEntityTypeIsDrawnWithItsModelAndItsOwnTexture() {
		// An empty tag gives each type its default texture, expected at textures/entities/<id>.png
		// and required to exist in the resources.
		for (String mob : List.of("crab", "firefly", "squirrel", "deer", "ostrich", "bird", "butterfly", "amethyst_shard")) {
			String texture = texture(mob, "{}");
			assertEquals("bf_biomes:textures/entities/" + mob + ".png", texture);
			assertNotNull(getClass().getResource("/assets/bf_biomes/" + ResourceLocation.parse(texture).getPath()), texture);
		}
		// Walks every registered renderer, including the projectile types that are not summoned
		// above.
		for (var renderer : Minecraft.getInstance().getEntityRenderDispatcher().renderers.entrySet()) {
			String id = BuiltInRegistries.ENTITY_TYPE.getKey(renderer.getKey()).getPath();
			EntityRenderer<?> drawn = renderer.getValue();
			// Exactly these three types must use the thrown-item renderer; any other type drawn
			// that way, or one of these drawn otherwise, fails.
			assertEquals(List.of("null_pr", "coconut_projectile", "ostrich_egg_projectile").contains(id), drawn instanceof ThrownItemRenderer, id);
			// Living-entity renderers must have a model; renderers for other entities pass this
			// check as they are.
			assertTrue(!(drawn instanceof LivingEntityRenderer<?, ?> living) || living.getModel() != null, id);
		}
	}

	@Test
	void birdColoursOneAndTwoHaveTheirOwnTextures() {
		// Colours 1 and 2 map to numbered textures, while 0 and 3 use the base one; the regex
		// strips the folder and the .png suffix.
		assertEquals(List.of("bird", "bird_1", "bird_2", "bird"), List.of(0, 1, 2, 3).stream()
				.map(colour -> texture("bird", "{Datacolor:" + colour + "}").replaceAll(".*/|\\.png", "")).toList());
	}

	@Test
	void butterflyColoursOneToThreeHaveTheirOwnTextures() {
		// The same rule for butterflies, with three variants: colours 0 and 4 use the base
		// texture.
		assertEquals(List.of("butterfly", "butterfly_1", "butterfly_2", "butterfly_3", "butterfly"), List.of(0, 1, 2, 3, 4).stream()
				.map(colour -> texture("butterfly", "{Datacolor:" + colour + "}").replaceAll(".*/|\\.png", "")).toList());
	}

	@Test
	void aFlyingBirdRunsItsFlyingAnimationAndAGroundedOneWalks() {
		texture("bird", "{Datais_flying:true}");
		texture("bird", "{}");
		// One tick lets each bird start the animation that matches its is_flying flag.
		tick(1);
		List<BirdEntity> birds = entities(BirdEntity.class);
		assertTrue(birds.get(0).flyingAnimationState.isStarted() && !birds.get(0).walkingAnimationState.isStarted());
		assertTrue(!birds.get(1).flyingAnimationState.isStarted() && birds.get(1).walkingAnimationState.isStarted());
	}

	@Test
	void aHurtBirdStopsFlying() {
		// The cooldown starts at 40, so reading 0 afterwards shows that the hit reset it.
		texture("bird", "{Datais_flying:true,Dataflying_cooldown:40}");
		BirdEntity bird = entities(BirdEntity.class).get(0);
		assertTrue(bird.hurt(level.damageSources().generic(), 1));
		assertFalse(bird.getEntityData().get(BirdEntity.DATA_is_flying));
		assertEquals(0, bird.getEntityData().get(BirdEntity.DATA_flying_cooldown));
		tick(1);
		assertTrue(bird.walkingAnimationState.isStarted());
	}

	@Test
	void listedContributorsGetTheModsCapeThroughTheMixin() {
		// Only an exact, case-sensitive match of the listed name gets the cape; an unlisted name
		// and the lower-case spelling get none.
		for (String name : List.of("Maple7", "Steve", "maple7")) {
			GameProfile profile = new GameProfile(UUID.randomUUID(), name);
			ResourceLocation cape = new LocalPlayer(level, profile, new PlayerInfo(profile, false)).getCloakTextureLocation();
			assertEquals(name.equals("Maple7") ? "bf_biomes:textures/capes/biomes_cape.png" : null, cape == null ? null : cape.toString(), name);
		}
		// Without player info there is no cape, even for the listed name.
		assertNull(new LocalPlayer(level, new GameProfile(UUID.randomUUID(), "Maple7"), null).getCloakTextureLocation(), "no player info");
		assertNotNull(getClass().getResource("/assets/bf_biomes/textures/capes/biomes_cape.png"));
	}
}
