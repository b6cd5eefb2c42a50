/*
 * Loads the mod through the server start and checks its weathers against test levels:
 * registration, draw weights, the config file, effects on exposed mobs, undead raised on death,
 * and client particles and fog. The @BeforeAll load fills the weather registry, event bus, config
 * and mod container that every test reads, so it must run first. Helpers spawn entities, run a
 * weather for a set number of server ticks, and collect what a death adds. Config values and bus
 * listeners that one test sets stay set for the rest of the run.
 */
package io.github.lorrenor.weatherextended;

import static io.github.lorrenor.weathercore.WeatherCore.WEATHER_REGISTRY;
import static io.github.lorrenor.weatherextended.init.ExtendedWeatherRegistry.*;
import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.lorrenor.weathercore.api.*;
import io.github.lorrenor.weathercore.api.events.RandomWeatherSelectEvent;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WeatherJobsTest {
    /**
     * A radius-64 column at the origin; spawn puts entities at x 3 or 5 and z 3, well inside it.
     */
    static final Scope.Centered SCOPE = new Scope.Centered(new Vec3(0, 0, 0), 64);
    static ModContainer mod;

    static List<Integer> weights() {
        // Posts a fresh select event over every registered type and returns the weights after
        // listeners have run, in registry order.
        return List.copyOf(NeoForge.EVENT_BUS.post(new RandomWeatherSelectEvent(WEATHER_REGISTRY.values())).getWeights().values());
    }

    // First a dedicated server without Alex's Caves, then a client with it and a config file.
    @BeforeAll
    static void load(@TempDir Path dir) throws Exception {
        // Until dist is set to CLIENT below, no config screen factory is expected.
        assertTrue(Main.load(dir).getCustomExtension(IConfigScreenFactory.class).isEmpty());
        // Five base weights while Alex's Caves is absent; the second load adds a sixth.
        assertEquals(List.of(5, 60, 80, 50, 5), weights());
        // Written before the second load, so that load reads the undead-tag flag and a radstorm
        // weight of 7.
        Files.writeString(dir.resolve("weatherextended-server.toml"), "death_pall_use_undead_tag = true\n[Radstorm]\nradstorm_base_weight = 7");
        FMLEnvironment.dist = Dist.CLIENT;
        // With alexscaves in the mod list, this load also registers the Alex's Caves entities,
        // sounds and effects.
        mod = Main.load(dir, "alexscaves");
    }

    @Test
    void loadsWeathersSoundsScreenAndConfigFile() {
        assertEquals(List.of(FIREWORKS.get(), FOG.get(), WIND.get(), GRAY_PALL.get(), DEATH_PALL.get(), FALLOUT.get()), List.copyOf(WEATHER_REGISTRY.values()));
        assertEquals("SoundEvent[location=weatherextended:gray_pall]", DEATH_PALL.get().music().get().toString());
        assertSame(mod, ((ConfigurationScreen) mod.getCustomExtension(IConfigScreenFactory.class).get().createScreen(mod, null)).mod);
        assertTrue(Config.DEATH_PALL_USE_UNDEAD_TAG.get());
        // The sixth weight, FALLOUT's by registry order, now comes from the file's 7.
        assertEquals(List.of(5, 60, 80, 50, 5, 7), weights());
    }

    @Test
    void fireworksRiseAtNightAndPallsAffectOnlyTheExposed() {
        // Separate levels keep weathers and entities apart, since WeatherManager.get keeps one
        // manager per level.
        ServerLevel level = new ServerLevel(), empty = new ServerLevel(), pall = new ServerLevel();
        level.setDayTime(18000);
        spawn(level, PLAYER, false);
        start(level, FIREWORKS.get(), 200);
        start(empty, FIREWORKS.get(), 200);
        assertTrue(level.getEntities().size() > 10 && empty.getEntities().isEmpty());
        // skip(1) drops the player, which was added first; each rocket must be 70 to 120 high and
        // carry fireworks data.
        assertTrue(level.getEntities().stream().skip(1).allMatch(e -> e.position().y >= 70 && e.position().y <= 120
                && ((FireworkRocketEntity) e).getItem().get(DataComponents.FIREWORKS) != null));

        // open stands at x 3; roofed stands at x 5 with its block added to the level's roofed set,
        // so only open should count as under the sky.
        LivingEntity open = spawn(pall, PIG, false), roofed = spawn(pall, PIG, true);
        start(pall, GRAY_PALL.get(), 20);
        start(pall, FALLOUT.get(), 20);
        // The printed level is amplifier + 1: the open pig gets amplifiers 0 and 2 for 80 ticks,
        // and the roofed pig gets nothing.
        assertEquals("[hunger 1 for 80 ticks, irradiated 3 for 80 ticks][]", "" + open.getActiveEffects() + roofed.getActiveEffects());
    }

    static <T extends Entity> T spawn(Level level, EntityType<T> type, boolean roofed) {
        T entity = type.create(level);
        entity.moveTo(roofed ? 5 : 3, 64, 3, 0, 0);
        if (roofed) level.roofed.add(entity.blockPosition());
        level.addFreshEntity(entity);
        return entity;
    }

    /**
     * Ticks the weather directly, bypassing WeatherManager.tick, so no global weather is drawn and
     * timeLeft never removes it; with 0 ticks the weather is only added and stays active.
     */
    static Weather start(Level level, WeatherType<?> type, int ticks) {
        Weather weather = WeatherManager.get(level).addCenteredWeather(type, SCOPE);
        for (int i = 0; i < ticks; i++) weather.onServerTick((ServerLevel) level);
        return weather;
    }

    /**
     * Returns only the entities the death added, found by comparing the entity list before and
     * after die().
     */
    static List<Entity> risen(LivingEntity dying) {
        List<Entity> before = List.copyOf(dying.level().getEntities());
        dying.die();
        return dying.level().getEntities().stream().filter(e -> !before.contains(e)).toList();
    }

    @Test
    void deathPallRaisesUndeadOnlyFromOpenNonUndeadDeaths() {
        ServerLevel level = new ServerLevel(), gray = new ServerLevel();
        // With 0 ticks the palls are only active for the deaths below; gray holds GRAY_PALL alone.
        start(level, DEATH_PALL.get(), 0);
        start(gray, GRAY_PALL.get(), 0);
        Mob pig = spawn(level, PIG, false), spared = spawn(level, PIG, false);
        Config.DEATH_PALL_USE_UNDEAD_TAG.set(false);
        Entity undead = risen(pig).get(0);
        assertTrue(List.of(ZOMBIFIED_PIGLIN, HOGLIN).contains(undead.getType()));
        // The undead appears at the pig's block, and the dead pig is gone, leaving spared and the
        // undead.
        assertEquals(List.of(pig.blockPosition(), 2), List.of(undead.blockPosition(), level.getEntities().size()));
        // Cancels spared's death; the listener stays on the shared bus for the rest of the run.
        NeoForge.EVENT_BUS.addListener((LivingDeathEvent e) -> e.setCanceled(e.isCanceled() || e.getEntity() == spared));
        // No raise is expected from an undead zombie, a roofed pig, a death under GRAY_PALL alone,
        // or a cancelled death.
        for (LivingEntity dying : List.of(spawn(level, ZOMBIE, false), spawn(level, PIG, true), spawn(gray, PIG, false), spared))
            assertEquals(List.of(), risen(dying));
        Config.DEATH_PALL_USE_UNDEAD_TAG.set(true);
        // The pick is random, so 50 horse deaths are checked; the type's name is the failure
        // message.
        for (int i = 0; i < 50; i++) {
            EntityType<?> type = risen(spawn(level, HORSE, false)).get(0).getType();
            assertTrue(type.is(EntityTypeTags.UNDEAD) && !type.is(Tags.EntityTypes.BOSSES), type.toString());
        }
    }

    @Test
    void clientFogFollowsTimeAndWindBlows() {
        ClientLevel level = new ClientLevel();
        spawn(level, PLAYER, false);
        WeatherManager.get(level).addCenteredWeather(WIND.get(), SCOPE).onClientTick(level);
        // Wind draws its particles with an x speed of 0.5, so every particle must have a nonzero x
        // speed.
        assertTrue(level.particles.size() > 0 && level.particles.stream().allMatch(p -> p.speed().x != 0));
        Weather storm = WeatherManager.get(level).addCenteredWeather(FALLOUT.get(), SCOPE);
        level.setDayTime(18000);
        storm.onClientTick(level);
        // fog is read once, so the second tick must change this same object, not replace it.
        var fog = storm.getRenderer().fog;
        assertArrayEquals(new double[] {0.28, 0.3, 0.12}, new double[] {fog.red, fog.green, fog.blue}, 1e-6);
        level.setDayTime(6000);
        storm.onClientTick(level);
        assertEquals(1.4, fog.red, 1e-6);
        assertEquals(0.6117647f, WeatherManager.get(level).addCenteredWeather(FOG.get(), SCOPE).getRenderer().fog.blue, 1e-6);
    }
}
