// Stand-in for Minecraft's BlockPos and its mutable form.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public static BlockPos m_274561_(double x, double y, double z) { return containing(x, y, z); }
    /**
     * Always a new position, even for a zero offset, where the game returns this.
     */
    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public BlockPos relative(Direction direction, int distance) {
        return offset(direction.getStepX() * distance, direction.getStepY() * distance, direction.getStepZ() * distance);
    }

    public BlockPos relative(Direction direction) { return relative(direction, 1); }
    public BlockPos above(int distance) { return offset(0, distance, 0); }
    public BlockPos above() { return above(1); }
    public BlockPos below(int distance) { return offset(0, -distance, 0); }
    public BlockPos below() { return below(1); }
    public BlockPos m_7494_() { return above(); }
    public BlockPos m_7495_() { return below(); }
    public BlockPos immutable() { return this; }

    /**
     * Only one setter here; the game's also has set and move.
     */
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }

        public MutableBlockPos m_122159_(Vec3i pos, Direction direction) {
            x = pos.getX() + direction.getStepX();
            y = pos.getY() + direction.getStepY();
            z = pos.getZ() + direction.getStepZ();
            return this;
        }

        @Override
        public BlockPos immutable() { return new BlockPos(x, y, z); }
    }
}
