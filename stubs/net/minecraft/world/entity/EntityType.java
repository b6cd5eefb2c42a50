// Stand-in for Minecraft's EntityType: an id and a factory.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<ServerPlayer> PLAYER = new EntityType<>("player", ServerPlayer::new);
    /**
     * The factory is null here, so create throws NullPointerException, whereas Minecraft builds a
     * rocket.
     */
    public static final EntityType<FireworkRocketEntity> FIREWORK_ROCKET = new EntityType<>("firework_rocket", null);
    public static final EntityType<Mob> PIG = mob("pig"), HORSE = mob("horse"), VILLAGER = mob("villager"),
            HOGLIN = mob("hoglin"), SPIDER = mob("spider"), CREEPER = mob("creeper"), ZOMBIE = mob("zombie"),
            ZOMBIE_VILLAGER = mob("zombie_villager"), HUSK = mob("husk"), ZOMBIFIED_PIGLIN = mob("zombified_piglin"),
            SKELETON = mob("skeleton"), WITHER_SKELETON = mob("wither_skeleton"), SKELETON_HORSE = mob("skeleton_horse"),
            ZOMBIE_HORSE = mob("zombie_horse"), WITHER = mob("wither");

    private final String id;
    private final BiFunction<EntityType<T>, Level, T> factory;

    public EntityType(String id, BiFunction<EntityType<T>, Level, T> factory) {
        this.id = id;
        this.factory = factory;
    }

    public static EntityType<Mob> mob(String id) { return new EntityType<>(id, Mob::new); }
    public T create(Level level) { return factory.apply(this, level); }
    public boolean is(TagKey<EntityType<?>> tag) { return tag.values().contains(this); }

    @Override
    public String toString() { return id; }
}
