/*
 * Implements a fireworks weather that launches random firework rockets near online players on the
 * server. Each server tick counts down a delay. When the delay runs out, change() reads the sky
 * darkness to set both the next delay and the rocket cap, so darker skies fire more rockets more
 * often. Each pass picks a random player and a random point in a box around them. It spawns a
 * rocket with a random shape, color, trail and twinkle, but only where the sky is visible.
 */
package io.github.lorrenor.weatherextended.weathers;

import io.github.lorrenor.weathercore.api.Scope;
import io.github.lorrenor.weathercore.api.Weather;
import io.github.lorrenor.weathercore.api.WeatherType;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.FireworkExplosion;
import net.minecraft.world.level.Level;

public class Fireworks extends Weather {
    /**
     * Only the initial 80 is read before change() first runs, and it seeds currentDelay.
     */
    private int maximumDelayPerLaunchs = 80;
    private int maximumFireWorksPerLaunch = 1;
    /**
     * Counts down by one per server tick while players are online; a launch happens on the tick
     * where it reads 0.
     */
    private int currentDelay = this.maximumDelayPerLaunchs;

    @Override
    protected void init(Level level, WeatherType<?> weatherType, Scope scope) {
        super.init(level, weatherType, scope);
    }
    // Launch more fireworks, more often, the darker the sky gets
    private void change() {
        // The thresholds cascade: darkness 11 or more gives up to 4 rockets every 5 ticks, exactly
        // 10 gives 2 every 10, 5 to 9 gives 2 every 20, and 4 or less gives 1 every 30.
        if (this.level().getSkyDarken() > 10) {
            this.maximumFireWorksPerLaunch = 4;
            this.maximumDelayPerLaunchs = 5;
        } else if(this.level().getSkyDarken() > 9){
            this.maximumFireWorksPerLaunch = 2;
            this.maximumDelayPerLaunchs = 10;
        } else if(this.level().getSkyDarken() > 4){
            this.maximumFireWorksPerLaunch = 2;
            this.maximumDelayPerLaunchs = 20;
        }else {
            this.maximumFireWorksPerLaunch = 1;
            this.maximumDelayPerLaunchs = 30;
        }
    }

    private ItemStack getFirework(DyeColor color, int flightTime) {
        ItemStack itemstack = new ItemStack(Items.FIREWORK_ROCKET);
        // The five shapes are equally likely; nextInt(5) only yields 0 to 4, so the default branch
        // cannot be reached.
        int shapeIndex = random.nextInt(5);
        FireworkExplosion.Shape shape = switch (shapeIndex) {
            case 0 -> FireworkExplosion.Shape.BURST;
            case 1 -> FireworkExplosion.Shape.CREEPER;
            case 2 -> FireworkExplosion.Shape.LARGE_BALL;
            case 3 -> FireworkExplosion.Shape.SMALL_BALL;
            case 4 -> FireworkExplosion.Shape.STAR;
            default -> throw new IllegalStateException("Unexpected value: " + shapeIndex);
        };
        boolean trail = random.nextInt(2) == 1;
        boolean twinkle = random.nextInt(2) == 1;
        itemstack.set(
                DataComponents.FIREWORKS,
                new net.minecraft.world.item.component.Fireworks(flightTime, List.of(new FireworkExplosion(shape, IntList.of(color.getFireworkColor()), IntList.of(), trail, twinkle)))
        );
        return itemstack;
    }

    @Override
    public void onServerTick(ServerLevel level) {
        super.onServerTick(level);
        // With no players there is nobody to place rockets near, and nextInt with a player count
        // of 0 would throw.
        if(level.players().isEmpty()) return;
        // This is a post-decrement: starting at 80, the ticks reading 80 down to 1 return, so the
        // launch comes on the 81st tick; after a reset to 5, the next launch comes 6 ticks later.
        if(this.currentDelay-->0) return;
        this.change();
        this.currentDelay = this.maximumDelayPerLaunchs;
        for(int i = 0; i<this.random.nextIntBetweenInclusive(1,this.maximumFireWorksPerLaunch);i++) {
            ServerPlayer player = level.players().get(this.random.nextInt(level.players().size()));
            BlockPos pos = player.blockPosition();
            // The box half-width is the view distance capped at 10, times 16, so a view distance
            // of 12 gives 160.
            int v = Math.min(player.requestedViewDistance(), 10) * 16;
            // Takes one random position from the box spanning ±v in x and z around the player and
            // 70 to 120 in y.
            BlockPos blockPos = BlockPos.randomBetweenClosed(random, 1,pos.getX()-v,70,pos.getZ()-v,pos.getX()+v,120,pos.getZ()+v).iterator().next();
            // Covered positions spawn nothing, so a pass may launch no rocket.
            if(level.canSeeSky(blockPos)){
                DyeColor dyecolor = Util.getRandom(DyeColor.values(), this.random);
                // The flight time is drawn from 0 to 2.
                ItemStack itemstack = this.getFirework(dyecolor, this.random.nextInt(3));
                FireworkRocketEntity fireworkrocketentity = new FireworkRocketEntity(level(), blockPos.getX(), blockPos.getY(), blockPos.getZ(), itemstack);
                level.addFreshEntity(fireworkrocketentity);
            }
        }
    }
}
