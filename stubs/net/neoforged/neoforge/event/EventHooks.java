// Stand-in for NeoForge's EventHooks: a new mob's spawn setup, of which nothing runs here.
package net.neoforged.neoforge.event;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;

public class EventHooks {
    public static SpawnGroupData finalizeMobSpawn(Mob mob, ServerLevel level, DifficultyInstance difficulty, MobSpawnType type, SpawnGroupData data) {
        return data;
    }
}
