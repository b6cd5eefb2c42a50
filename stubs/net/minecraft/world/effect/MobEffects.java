// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    /**
     * A direct holder here, not a registered entry as in Minecraft.
     */
    public static final Holder<MobEffect> HUNGER = Holder.direct(new MobEffect("hunger"));
}
