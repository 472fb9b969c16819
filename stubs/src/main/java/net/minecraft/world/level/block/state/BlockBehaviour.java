// Stand-in for Minecraft's BlockBehaviour: the block properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean isAir;
        boolean requiresCorrectToolForDrops;

        public static Properties of() { return new Properties(); }

        public Properties noCollission() {
            hasCollision = false;
            canOcclude = false;
            return this;
        }

        public Properties noOcclusion() {
            canOcclude = false;
            return this;
        }

        public Properties air() {
            isAir = true;
            return noCollission();
        }

        public Properties requiresCorrectToolForDrops() {
            requiresCorrectToolForDrops = true;
            return this;
        }

        /**
         * Sound and strength are dropped here, so they change nothing; the game's properties keep
         * both.
         */
        public Properties sound(SoundType sound) { return this; }
        public Properties strength(float strength) { return this; }
        public static Properties m_284310_() { return of(); }
        public Properties m_278183_() { return this; }
        public Properties m_60918_(SoundType sound) { return sound(sound); }
        public Properties m_60978_(float strength) { return strength(strength); }
        public Properties m_60955_() { return noOcclusion(); }
        public Properties m_60999_() { return requiresCorrectToolForDrops(); }
        /**
         * The predicate is ignored here, unlike the game, where the properties keep it.
         */
        public Properties m_60924_(StatePredicate predicate) { return this; }
    }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }
}
