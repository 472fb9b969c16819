// Stand-in for Minecraft's Level: blocks by position (air where unset), scheduled ticks, entities,
// and the particles, sounds and level events it was asked for, kept in lists a run can read.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.ticks.LevelTicks;

public abstract class Level implements LevelAccessor {
    public record Particle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd, int count) {}
    public record Sound(SoundEvent sound, double x, double y, double z, float volume, float pitch) {}
    public record LevelEvent(int type, BlockPos pos, int data) {}

    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final LevelTicks<Block> blockTicks = new LevelTicks<>();
    protected final LevelTicks<Fluid> fluidTicks = new LevelTicks<>();
    protected long gameTime;
    private long dayTime;
    private float rainLevel;
    private int light = 15;
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    @Override
    public boolean isClientSide() { return isClientSide; }

    @Override
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /** Sets the state, then asks each of the six neighbours' updateShape and keeps what it returns. */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored here: neighbour shapes are always updated and neighbourChanged is
        // never called, while in Minecraft the flags choose both.
        pos = pos.immutable();
        if (getBlockState(pos).equals(state))
            return false;
        blocks.put(pos, state);
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.relative(direction);
            BlockState neighbour = getBlockState(neighbourPos);
            setBlock(neighbourPos, neighbour.updateShape(direction.getOpposite(), state, this, neighbourPos, pos), flags);
        }
        return true;
    }

    /**
     * Always air here, while Minecraft leaves the block's fluid in place, so a waterlogged block
     * becomes water.
     */
    @Override
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }

    @Override
    public void scheduleTick(BlockPos pos, Block block, int delay) { blockTicks.schedule(pos.immutable(), block, gameTime + delay); }

    @Override
    public void scheduleTick(BlockPos pos, Fluid fluid, int delay) { fluidTicks.schedule(pos.immutable(), fluid, gameTime + delay); }
    public LevelTicks<Block> getBlockTicks() { return blockTicks; }
    public LevelTicks<Fluid> getFluidTicks() { return fluidTicks; }

    @Override
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public Iterable<Entity> getAllEntities() { return entities; }
    /**
     * Always null here, while Minecraft's server level returns its server.
     */
    public MinecraftServer getServer() { return null; }
    public MinecraftServer m_7654_() { return getServer(); }
    public DamageSources damageSources() { return damageSources; }

    @Override
    public long getDayTime() { return dayTime; }
    public void setDayTime(long time) { dayTime = time; }
    /**
     * Stored as given, while Minecraft clamps the rain level to between 0 and 1.
     */
    public void setRainLevel(float level) { rainLevel = level; }

    /** The host's light: one level held for every position. */
    public void setLight(int level) { light = level; }

    @Override
    public int getMaxLocalRawBrightness(BlockPos pos) { return light; }

    /**
     * Recorded on both sides here, while in Minecraft only the client's level shows these
     * particles.
     */
    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        particles.add(new Particle(options, x, y, z, xd, yd, zd, 1));
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, volume, pitch));
    }

    /**
     * Recorded on both sides here, while Minecraft's Level does nothing here unless it is the
     * client's level.
     */
    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        sounds.add(new Sound(sound, x, y, z, volume, pitch));
    }

    @Override
    public void levelEvent(int type, BlockPos pos, int data) { levelEvents.add(new LevelEvent(type, pos, data)); }
    public boolean m_46758_(BlockPos pos) { return rainLevel > 0.2F; }

    public void m_7106_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        addParticle(options, x, y, z, xd, yd, zd);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(player, pos, sound, source, volume, pitch);
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        playLocalSound(x, y, z, sound, source, volume, pitch, distanceDelay);
    }
}
