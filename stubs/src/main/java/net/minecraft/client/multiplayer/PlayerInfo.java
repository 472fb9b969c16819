// Stand-in for Minecraft's PlayerInfo.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

public class PlayerInfo {
    private final GameProfile profile;

    /**
     * The secure-chat flag is dropped; Minecraft keeps it.
     */
    public PlayerInfo(GameProfile profile, boolean enforcesSecureChat) { this.profile = profile; }
    public GameProfile getProfile() { return profile; }
}
