// Stand-in for Minecraft's LevelTicks: ticks scheduled by position and type, run when due.
package net.minecraft.world.ticks;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;

/**
 * Due ticks run in the order they were scheduled, with no priority and no cap per call, unlike
 * Minecraft's LevelTicks, which orders ticks by priority and limits how many run.
 */
public class LevelTicks<T> {
    private record ScheduledTick<T>(BlockPos pos, T type, long triggerTick) {}

    private final List<ScheduledTick<T>> ticks = new ArrayList<>();

    public void schedule(BlockPos pos, T type, long triggerTick) {
        if (!hasScheduledTick(pos, type))
            ticks.add(new ScheduledTick<>(pos, type, triggerTick));
    }

    public boolean hasScheduledTick(BlockPos pos, T type) { return ticks.stream().anyMatch(tick -> tick.pos().equals(pos) && tick.type() == type); }

    public void tick(long time, BiConsumer<BlockPos, T> runner) {
        List<ScheduledTick<T>> due = ticks.stream().filter(tick -> tick.triggerTick() <= time).toList();
        ticks.removeAll(due);
        due.forEach(tick -> runner.accept(tick.pos(), tick.type()));
    }
}
