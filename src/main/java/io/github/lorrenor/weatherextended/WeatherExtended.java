/*
 * Mod entry point that wires up registration and two gameplay listeners. The constructor first
 * caches which optional mods are loaded, then conditionally adds the radstorm weather, attaches
 * the weather and sound deferred registers to the mod bus, and registers the server config.
 * Through the EventBusSubscriber annotation, one static handler overrides the radstorm weight
 * during random weather selection with the configured value. The other handler turns a living,
 * non-undead entity that dies under open sky inside Death Pall weather into a freshly spawned
 * undead mob chosen at random.
 */
package io.github.lorrenor.weatherextended;

import com.mojang.logging.LogUtils;

import io.github.lorrenor.weathercore.api.WeatherManager;
import io.github.lorrenor.weathercore.api.events.RandomWeatherSelectEvent;
import io.github.lorrenor.weatherextended.compat.Addons;
import io.github.lorrenor.weatherextended.init.ExtendedWeatherRegistry;
import io.github.lorrenor.weatherextended.init.ExtendedWeatherSounds;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

import org.slf4j.Logger;

@Mod(WeatherExtended.MODID)
@EventBusSubscriber(modid = WeatherExtended.MODID)
public class WeatherExtended {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "weatherextended";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Shared by every death event to pick which undead type replaces the dying entity.
     */
    private static final RandomSource random = RandomSource.create();
    public WeatherExtended(IEventBus modEventBus, ModContainer modContainer) {

        // Must run first, because registerIfAlexCaves and onRandomWeather both read the loaded
        // flags it fills in.
        Addons.register();

        // Runs before WEATHER is attached to the bus, so the radstorm entry is already in the
        // deferred register when registration happens.
        ExtendedWeatherRegistry.registerIfAlexCaves();
        // Register the Deferred Register to the mod event bus so weather types get registered

        ExtendedWeatherRegistry.WEATHER.register(modEventBus);

        // Register the sounds to the mod event bus
        ExtendedWeatherSounds.SOUNDS.register(modEventBus);

        modContainer.registerConfig(ModConfig.Type.SERVER, Config.SERVER_SPEC);

        // Only the client distribution gets the config screen factory, since it refers to client
        // GUI classes.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modContainer.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        }
    }


    /**
     * FALLOUT is only assigned when Alex's Caves is loaded, hence the guard before dereferencing
     * it. The weight function ignores the weather instance and returns the server config value
     * each time it is asked.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRandomWeather(RandomWeatherSelectEvent event) {
        // use the configured radstorm weight when alex caves is loaded
        if (Addons.ALEX_CAVES.isLoaded()) {
            event.change(ExtendedWeatherRegistry.FALLOUT.get(), w -> Config.RADSTORM_WEIGHT.get())
                    .callback(w -> {

                    });
        }
    }

    /**
     * Lowest priority lets every other listener act first, so a death cancelled elsewhere is seen
     * here and skipped.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onMobDeath(LivingDeathEvent event) {
        if(event.isCanceled()) return;
        LivingEntity dyingEntity = event.getEntity();
        Vec3 dyingPos = dyingEntity.position();
        // Spawning only happens on the logical server, where the level is a ServerLevel.
        if (dyingEntity.level() instanceof ServerLevel world) {
            // Undead deaths spawn nothing, so undead mobs created by this handler cannot start a
            // chain of further spawns when they die.
            if (dyingEntity.getType().is(EntityTypeTags.UNDEAD)) return;
            // The death position must lie inside an active Death Pall; it is matched by weather
            // type because Death Pall shares the GrayPall class with Gray Pall.
            if (WeatherManager.get(world).weathersAt(dyingPos).noneMatch(w -> w.type() == ExtendedWeatherRegistry.DEATH_PALL.get()))
                return;
            // Deaths under a roof or underground spawn nothing.
            if (!world.canSeeSky(dyingEntity.blockPosition()))
                return;

            List<? extends EntityType<?>> undeadMobs;
            // In tag mode any non-boss undead type can appear regardless of what died; otherwise
            // the dying entity's type picks a themed list, so a pig yields a zombified piglin or a
            // hoglin.
            if (Config.DEATH_PALL_USE_UNDEAD_TAG.get()) {
                undeadMobs = BuiltInRegistries.ENTITY_TYPE
                        .getOrCreateTag(EntityTypeTags.UNDEAD).stream()
                        .filter(e -> !e.value().is(Tags.EntityTypes.BOSSES))
                        .map(Holder::value).toList();
            } else if (dyingEntity.getType() == EntityType.PIG){
                undeadMobs = List.of(EntityType.ZOMBIFIED_PIGLIN, EntityType.HOGLIN);
            } else if (dyingEntity.getType() == EntityType.HORSE) {
                undeadMobs = List.of(EntityType.SKELETON_HORSE, EntityType.ZOMBIE_HORSE);
            } else if (dyingEntity.getType() == EntityType.VILLAGER) {
                undeadMobs = List.of(EntityType.ZOMBIE_VILLAGER);
            } else {
                undeadMobs = List.of(EntityType.ZOMBIE, EntityType.SKELETON, EntityType.WITHER_SKELETON);
            }
            // An empty undead tag in tag mode leaves nothing to spawn.
            if (undeadMobs.isEmpty()) return;

            // nextInt(size) returns 0 to size-1 uniformly, so with the default list of three each
            // type has a one-in-three chance.
            EntityType<?> entityType = undeadMobs.get(random.nextInt(undeadMobs.size()));
            Entity entity = entityType.create(world);
            // Skips the spawn when create returns null or a non-Mob, since only mobs get
            // finalised.
            if (entity instanceof Mob mob) {
                // Placed exactly at the death position, keeping the rotation the new entity was
                // created with.
                entity.moveTo(dyingPos.x, dyingPos.y, dyingPos.z, entity.getYRot(),
                        entity.getXRot());
                // Finalises the mob with the difficulty at its position, as a spawner-type spawn
                // with no prior group data.
                EventHooks.finalizeMobSpawn(mob, world, world.getCurrentDifficultyAt(mob.blockPosition()),
                        MobSpawnType.SPAWNER, null);
                world.tryAddFreshEntityWithPassengers(mob);
            }
        }
    }
}
