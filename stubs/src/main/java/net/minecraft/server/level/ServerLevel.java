// Stand-in for Minecraft's ServerLevel: the world that ticks blocks and entities.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final ServerChunkCache chunkSource = new ServerChunkCache();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    /** One game tick: due block and fluid ticks, then every entity. */
    public void tick() {
        // Day time always moves on here, while the game moves it only while the daylight cycle
        // rule is on.
        gameTime++;
        setDayTime(getDayTime() + 1);
        blockTicks.tick(gameTime, (pos, block) -> {
            BlockState state = getBlockState(pos);
            if (state.is(block))
                state.tick(this, pos, random);
        });
        // Due fluid ticks are dropped without running, while the game ticks the fluid.
        fluidTicks.tick(gameTime, (pos, fluid) -> {});
        for (Entity entity : List.copyOf(entities))
            if (!entity.isRemoved())
                entity.tick();
        entities.removeIf(Entity::isRemoved);
    }

    /** A random tick of one position, given only to randomly ticking states, as the game does. */
    public void randomTick(BlockPos pos) {
        BlockState state = getBlockState(pos);
        if (state.isRandomlyTicking())
            state.randomTick(this, pos, random);
    }

    /**
     * Ignores speed and returns count, while the game returns how many players got the particles.
     */
    public int sendParticles(ParticleOptions options, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        particles.add(new Particle(options, x, y, z, xDist, yDist, zDist, count));
        return count;
    }

    public int m_8767_(ParticleOptions options, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        return sendParticles(options, x, y, z, count, xDist, yDist, zDist, speed);
    }

    @Override
    public MinecraftServer getServer() { return server; }

    @Override
    public ServerLevel getLevel() { return this; }
    public StructureTemplateManager getStructureManager() { return structureManager; }
    public RegistryAccess registryAccess() { return registryAccess; }
    public ServerChunkCache getChunkSource() { return chunkSource; }
}
