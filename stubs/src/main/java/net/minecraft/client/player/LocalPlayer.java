// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.world.level.Level;

public class LocalPlayer extends AbstractClientPlayer {
    /**
     * Unlike the game's constructor, which takes client objects.
     */
    public LocalPlayer(Level level, GameProfile profile, PlayerInfo playerInfo) { super(level, profile, playerInfo); }
}
