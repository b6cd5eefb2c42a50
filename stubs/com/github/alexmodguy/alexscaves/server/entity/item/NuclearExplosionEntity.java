// Stand-in for Alex's Caves' NuclearExplosionEntity.
package com.github.alexmodguy.alexscaves.server.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class NuclearExplosionEntity extends Entity {
    private final int chunksAffected;

    public NuclearExplosionEntity(EntityType<?> type, Level level, int chunksAffected) {
        super(type, level);
        this.chunksAffected = chunksAffected;
    }

    public int getChunksAffected() { return chunksAffected; }
}
