// Stand-in for Minecraft's EntityTypeTags.
package net.minecraft.tags;

import static net.minecraft.world.entity.EntityType.*;

import java.util.Set;
import net.minecraft.world.entity.EntityType;

public class EntityTypeTags {
    /**
     * A fixed subset; Minecraft's data-driven tag holds more.
     */
    public static final TagKey<EntityType<?>> UNDEAD = new TagKey<>(Set.of(ZOMBIE, ZOMBIE_VILLAGER, HUSK,
            ZOMBIFIED_PIGLIN, SKELETON, WITHER_SKELETON, SKELETON_HORSE, ZOMBIE_HORSE, WITHER));
}
