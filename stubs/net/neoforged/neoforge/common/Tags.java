// Stand-in for NeoForge's Tags.
package net.neoforged.neoforge.common;

import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class Tags {
    public static class EntityTypes {
        /**
         * Only the Wither here, unlike NeoForge.
         */
        public static final TagKey<EntityType<?>> BOSSES = new TagKey<>(Set.of(EntityType.WITHER));
    }
}
