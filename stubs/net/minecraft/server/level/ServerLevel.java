// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public boolean tryAddFreshEntityWithPassengers(Entity entity) {
        return addFreshEntity(entity);
    }

    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        // Blank here; Minecraft's varies with time and moon.
        return new DifficultyInstance();
    }
}
