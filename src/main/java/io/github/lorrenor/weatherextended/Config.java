/*
 * Declares the mod's NeoForge config specs: a server spec with a top-level Death Pall toggle and a
 * Radstorm section holding an explosion toggle and a selection weight, and a client spec built
 * from a builder on which nothing is defined.
 */
package io.github.lorrenor.weatherextended;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder CLIENT_BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec CLIENT_SPEC = CLIENT_BUILDER.build();

    private static final ModConfigSpec.Builder SERVER_BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec.ConfigValue<Boolean> DEATH_PALL_USE_UNDEAD_TAG = SERVER_BUILDER
            .translation("weatherextended.config.death_pall_use_undead_tag")
            .comment("If Enabled, Death Pall weather will use the undead tag spawn undead mobs.")
            .define("death_pall_use_undead_tag", false);

    public static final ModConfigSpec.ConfigValue<Boolean> RADSTORM_ON_NUCLEAR_BOMB;
    public static final ModConfigSpec.ConfigValue<Integer> RADSTORM_WEIGHT;

    static {
        // Keys defined between push and pop are grouped under the Radstorm section, and pop
        // returns the builder to the top level so anything defined later is not nested inside it.
        SERVER_BUILDER.comment("A new weather condition based on Alex's Caves toxic caves")
                .push("Radstorm");
        RADSTORM_ON_NUCLEAR_BOMB = SERVER_BUILDER
                .translation("weatherextended.config.summon_radstorm_on_explosion")
                .comment("Summon a radstorm when a nuclear bomb or a nucleeper explodes.")
                .define("summon_radstorm_on_explosion", false);
        RADSTORM_WEIGHT = SERVER_BUILDER.translation("weatherextended.config.radstorm_base_weight")
                .comment("The probability that a radstorm is chosen for the next global weather cycle.")
                .define("radstorm_base_weight", 0);
        SERVER_BUILDER.pop();
    }

    /**
     * Static initialisers run in source order, so this build has to stay below the static block;
     * moved above it, the spec would be built before the Radstorm entries were defined.
     */
    public static final ModConfigSpec SERVER_SPEC = SERVER_BUILDER.build();
}
