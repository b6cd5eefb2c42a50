// Stand-in for the weather API's Weather: one running weather in a level.
package io.github.lorrenor.weathercore.api;

import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Weather {
    protected final RandomSource random = RandomSource.create();
    protected WeatherRenderer<?> renderer;
    private Level level;
    private WeatherType<?> type;
    Scope scope;
    private int tickCounter;
    private int timeLeft;

    protected void init(Level level, WeatherType<?> type, Scope scope) {
        this.level = level;
        this.type = type;
        this.scope = scope;
        this.renderer = createRenderer();
    }

    public Level level() { return level; }
    public WeatherType<?> type() { return type; }
    public WeatherRenderer<?> getRenderer() { return renderer; }
    public int getTickCounter() { return tickCounter; }
    public int getTimeLeft() { return timeLeft; }
    public void setTimeLeft(int timeLeft) { this.timeLeft = timeLeft; }

    public List<Entity> getExposedEntities() {
        return level.getEntities().stream().filter(e -> e instanceof LivingEntity
                && scope.contains(e.position()) && level.canSeeSky(e.blockPosition())).toList();
    }

    public void onServerTick(ServerLevel level) {
        tickCounter++;
        timeLeft--;
    }

    /** Also draws the type's particles at open-sky spots around each player inside the scope. */
    public void onClientTick(ClientLevel level) {
        tickCounter++;
        timeLeft--;
        int r = type.particleRange;
        for (ServerPlayer player : level.players()) {
            if (!scope.contains(player.position())) continue;
            BlockPos p = player.blockPosition();
            for (BlockPos pos : BlockPos.randomBetweenClosed(random, type.particleCount, p.getX() - r, p.getY(), p.getZ() - r, p.getX() + r, p.getY() + 16, p.getZ() + r)) {
                if (level.canSeeSky(pos)) drawParticle(level, pos);
            }
        }
    }

    public WeatherRenderer<?> createRenderer() { return null; }
    public void drawParticle(LevelAccessor level, BlockPos pos) {}
}
