// Stand-in for Minecraft's LivingEntity: its effects, and its death.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public List<MobEffectInstance> getActiveEffects() { return effects; }

    public boolean addEffect(MobEffectInstance effect) {
        effects.removeIf(e -> e.effect().value() == effect.effect().value());
        return effects.add(effect);
    }

    /** Posts the death on the game bus; unless a listener cancels it, the entity is removed. */
    public void die() {
        if (!NeoForge.EVENT_BUS.post(new LivingDeathEvent(this)).isCanceled()) remove(RemovalReason.KILLED);
    }
}
