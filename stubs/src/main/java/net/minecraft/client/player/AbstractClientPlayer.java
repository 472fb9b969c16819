// Stand-in for Minecraft's client-side player: its entry in the player list, and no cape by default.
package net.minecraft.client.player;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class AbstractClientPlayer extends Player {
    @Nullable
    private final PlayerInfo playerInfo;

    public AbstractClientPlayer(Level level, GameProfile profile, @Nullable PlayerInfo playerInfo) {
        // Fixed at 0, 0, 0 facing 0; Minecraft uses the level's spawn point.
        super(level, BlockPos.containing(0, 0, 0), 0, profile);
        this.playerInfo = playerInfo;
    }

    @Nullable
    protected PlayerInfo getPlayerInfo() { return playerInfo; }

    @Nullable
    public ResourceLocation getCloakTextureLocation() { return null; }
}
