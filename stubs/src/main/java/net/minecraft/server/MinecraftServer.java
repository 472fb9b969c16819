// Stand-in for Minecraft's server: one world and its commands.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final Commands commands = new Commands();
    /**
     * Created at construction, not at world load.
     */
    private final ServerLevel overworld = new ServerLevel(this);

    public Commands getCommands() { return commands; }
    public Commands m_129892_() { return getCommands(); }
    public ServerLevel overworld() { return overworld; }
}
