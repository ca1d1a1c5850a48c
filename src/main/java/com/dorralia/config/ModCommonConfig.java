/*
 * Declares five values on one shared builder, each with a comment, a default and an inclusive
 * range, then builds SPEC from them. Static fields initialise in written order, so SPEC must stay
 * after every define call or later values would be missing from it.
 */
package com.dorralia.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Common config, kept in config/dorralia-common.toml. The values are read where they are used, so
 * a change applies on the next read.
 */
public final class ModCommonConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Used as a probability: 1.0 replaces every spawning pig, 0.0 none.
     */
    public static final ModConfigSpec.DoubleValue PIG_REPLACEMENT_CHANCE = BUILDER
            .comment("Chance that a spawning pig is replaced by a Boar Bomber")
            .defineInRange("pigReplacementChance", 0.1, 0.0, 1.0);
    public static final ModConfigSpec.DoubleValue ARMING_DISTANCE = BUILDER
            .comment("Distance to its target at which a chasing Boar Bomber arms itself")
            .defineInRange("armingDistance", 3.0, 1.0, 16.0);
    public static final ModConfigSpec.DoubleValue VOCALIZATION_RANGE = BUILDER
            .comment("Range within which a Boar Bomber stops and cries out at its target")
            .defineInRange("vocalizationRange", 16.0, 1.0, 64.0);
    /**
     * The default of 5 is 100 ticks at 20 ticks a second.
     */
    public static final ModConfigSpec.IntValue COUNTDOWN_SECONDS = BUILDER
            .comment("Seconds from arming to the explosion")
            .defineInRange("countdownSeconds", 5, 1, 60);
    public static final ModConfigSpec.IntValue HALAL_COOLDOWN_SECONDS = BUILDER
            .comment("Seconds after a cry before the next one")
            .defineInRange("halalCooldownSeconds", 10, 0, 600);

    public static final ModConfigSpec SPEC = BUILDER.build();

    private ModCommonConfig() {
    }
}
