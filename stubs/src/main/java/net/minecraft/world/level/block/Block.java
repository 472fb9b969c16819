// Stand-in for Minecraft's Block, with the loader's block extensions. Each overridable method that
// part 001 overrides under its SRG name is called by the host under its readable name, which hands on.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
    private static final List<BlockState> BLOCK_STATE_IDS = new ArrayList<>();
    protected final StateDefinition<Block, BlockState> stateDefinition;
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        stateDefinition = f_49792_ = builder.create(BlockState::new);
        registerDefaultState(stateDefinition.any());
    }

    /**
     * Ids here are handed out in the order states are first asked for, and equal states share one,
     * so an id depends on call order; the game fixes each state's id when blocks are registered.
     */
    public static synchronized int getId(BlockState state) {
        if (!BLOCK_STATE_IDS.contains(state))
            BLOCK_STATE_IDS.add(state);
        return BLOCK_STATE_IDS.indexOf(state);
    }

    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
    public final BlockState defaultBlockState() { return defaultBlockState; }

    @Override
    public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { m_7926_(builder); }
    public BlockState getStateForPlacement(BlockPlaceContext context) { return m_5573_(context); }
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) { m_214162_(state, level, pos, random); }
    public boolean isRandomlyTicking(BlockState state) { return m_6724_(state); }
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { m_213898_(state, level, pos, random); }
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { m_213897_(state, level, pos, random); }

    public BlockState updateShape(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return m_7417_(state, direction, neighbour, level, pos, neighbourPos);
    }

    public FluidState getFluidState(BlockState state) { return m_5888_(state); }
    public int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) { return m_7753_(state, level, pos); }

    /** Loader extension: without the right tool a block that needs one is not harvested. */
    public boolean canHarvestBlock(BlockState state, BlockGetter level, BlockPos pos, Player player) { return !state.requiresCorrectToolForDrops(); }

    /** Loader extension: blocks do not burn unless they say so. */
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction face) { return 0; }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    public BlockState m_5573_(BlockPlaceContext context) { return defaultBlockState(); }
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {}
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { return !state.canOcclude(); }
    public boolean m_6724_(BlockState state) { return false; }
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return state;
    }

    public FluidState m_5888_(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }
    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) { return state.canOcclude() ? 15 : 0; }

    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return state.getCollisionShape(level, pos);
    }

    public final BlockState m_49966_() { return defaultBlockState(); }
    protected final void m_49959_(BlockState state) { registerDefaultState(state); }
    public static int m_49956_(BlockState state) { return getId(state); }
    /**
     * Any non-empty shape counts as covering the whole face here, whatever the direction; the game
     * checks the shape's outline on that face itself.
     */
    public static boolean m_49918_(VoxelShape shape, Direction face) { return !shape.isEmpty(); }

    /** dropResources: drops the block's own item, as a block's plain loot table does. */
    public static void m_49950_(BlockState state, Level level, BlockPos pos) {
        ItemStack stack = new ItemStack(state.getBlock());
        if (level instanceof ServerLevel && !stack.isEmpty())
            level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    }

    @Override
    public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
