// Stand-in for Minecraft 1.21.1's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final List<Entry> running = new ArrayList<>();
    private final Map<Goal.Flag, Entry> lockedFlags = new EnumMap<>(Goal.Flag.class);

    /**
     * Keeps repeats of one goal as separate entries, unlike the game, whose set holds one entry
     * per goal.
     */
    public void addGoal(int priority, Goal goal) { goals.add(new Entry(priority, goal)); }

    public void tick() {
        for (Entry entry : List.copyOf(running)) {
            if (!entry.goal().canContinueToUse()) {
                stop(entry);
            }
        }
        for (Entry entry : goals) {
            if (!running.contains(entry) && entry.goal().getFlags().stream().allMatch(flag -> canTake(flag, entry))
                    && entry.goal().canUse()) {
                for (Goal.Flag flag : entry.goal().getFlags()) {
                    Entry holder = lockedFlags.put(flag, entry);
                    if (holder != null) {
                        stop(holder);
                    }
                }
                running.add(entry);
                entry.goal().start();
            }
        }
        for (Entry entry : List.copyOf(running)) {
            entry.goal().tick();
        }
    }

    private boolean canTake(Goal.Flag flag, Entry entry) {
        Entry holder = lockedFlags.get(flag);
        return holder == null || holder.goal().isInterruptable() && holder.priority() > entry.priority();
    }

    private void stop(Entry entry) {
        running.remove(entry);
        lockedFlags.values().removeIf(holder -> holder == entry);
        entry.goal().stop();
    }

    private record Entry(int priority, Goal goal) { }
}
