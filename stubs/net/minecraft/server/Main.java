// Stand-in for the dedicated server's start: loads the mod as NeoForge would and runs a server world.
package net.minecraft.server;

import static io.github.lorrenor.weathercore.WeatherCore.WEATHER_REGISTRY;

import com.github.alexmodguy.alexscaves.server.entity.ACEntityRegistry;
import com.github.alexmodguy.alexscaves.server.misc.ACSoundRegistry;
import com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry;
import io.github.lorrenor.weathercore.api.*;
import io.github.lorrenor.weatherextended.WeatherExtended;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

public class Main {
    /** Arguments: the ids of the other mods present, then the ticks to run. */
    public static void main(String[] args) throws Exception {
        load(Path.of("serverconfig"), Arrays.copyOf(args, args.length - 1));
        ServerLevel level = new ServerLevel();
        for (EntityType<?> type : List.of(EntityType.PLAYER, EntityType.PIG, EntityType.HORSE, EntityType.VILLAGER))
            level.addFreshEntity(type.create(level));
        var home = level.players().get(0).position();
        WeatherManager manager = WeatherManager.get(level);
        List<Weather> active = List.of();
        for (int tick = 1, ticks = Integer.parseInt(args[args.length - 1]); tick <= ticks; tick++) {
            level.setDayTime(tick);
            manager.tick();
            List<Weather> now = manager.weathersAt(home).toList();
            for (Weather w : active) if (!now.contains(w)) System.out.println("tick " + tick + ": " + WEATHER_REGISTRY.getKey(w.type()) + " ends");
            for (Weather w : now) if (!active.contains(w))
                System.out.println("tick " + tick + ": " + WEATHER_REGISTRY.getKey(w.type()) + " starts for " + w.getTimeLeft() + " ticks");
            active = now;
        }
        System.out.println("entities: " + level.getEntities().stream().collect(Collectors.groupingBy(Entity::getType, Collectors.counting())));
        for (Entity e : level.getEntities()) if (e instanceof LivingEntity living) System.out.println(e.getType() + ": " + living.getActiveEffects());
    }

    /** NeoForge's part: the mod ids, the mod, its game event subscriber and its config files. */
    public static ModContainer load(Path configDirectory, String... otherMods) throws Exception {
        ModList.get().ids.addAll(List.of(otherMods));
        ModList.get().ids.addAll(List.of("weathercore", WeatherExtended.MODID));
        IEventBus modBus = BusBuilder.builder().build();
        if (ModList.get().isLoaded("alexscaves")) {
            // Alex's Caves' registers share the mod's bus here; NeoForge gives each mod its own
            // bus.
            ACEntityRegistry.DEF_REG.register(modBus);
            ACSoundRegistry.DEF_REG.register(modBus);
            ACEffectRegistry.DEF_REG.register(modBus);
        }
        ModContainer container = new ModContainer(WeatherExtended.MODID);
        new WeatherExtended(modBus, container);
        // Registered by hand here; NeoForge finds @EventBusSubscriber classes by scanning.
        NeoForge.EVENT_BUS.register(WeatherExtended.class); // its one @EventBusSubscriber class
        // Server configs load here at once from the given folder; NeoForge loads them per world
        // when the server starts.
        for (ModConfig config : container.getConfigs()) config.load(configDirectory);
        return container;
    }
}
