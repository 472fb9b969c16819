// Stand-in for Minecraft's CommandSourceStack: where and in which world a command runs.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public class CommandSourceStack {
    private final Vec3 position;
    private final ServerLevel level;

    /**
     * Keeps only the position and level; Minecraft's keeps every argument.
     */
    public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity) {
        this.position = position;
        this.level = level;
    }

    public Vec3 getPosition() { return position; }
    public ServerLevel getLevel() { return level; }
    public CommandSourceStack m_81324_() { return this; }
}
