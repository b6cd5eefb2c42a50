// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ServerPlayer extends LivingEntity {
    public ServerPlayer(EntityType<?> type, Level level) { super(type, level); }
    /**
     * Fixed here; Minecraft's comes from client settings.
     */
    public int requestedViewDistance() { return 10; }
}
