/*
 * Hooks the mod into the loader: the constructor attaches the sound, entity and item deferred
 * registers and the common config to the mod bus, then subscribes handlers for attributes, spawn
 * placement and creative tabs on the mod bus and for commands and spawn finalization on the game
 * bus. The handlers call get() on registered objects, and they run only after registration has
 * filled those objects in. Spawn finalization replaces some naturally spawning pigs with a Boar
 * Bomber, using a probability read from config.
 */
package com.dorralia;

import com.dorralia.command.DorraLiaCommand;
import com.dorralia.config.ModCommonConfig;
import com.dorralia.entity.BoarBomberEntity;
import com.dorralia.registry.ModEntities;
import com.dorralia.registry.ModItems;
import com.dorralia.registry.ModSounds;

import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

/**
 * Boar Bomber mod.
 * Entry point for the mod loader.
 */
@Mod(DorraLia.MODID)
public class DorraLia {

    /** Mod ID */
    public static final String MODID = "dorralia";

    // ── Constructor ─────────────────────────────────────────────

    public DorraLia(IEventBus modEventBus, ModContainer modContainer) {
        // Deferred-Register auf den Event-Bus hängen
        ModSounds.SOUNDS.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);

        // Config registrieren
        modContainer.registerConfig(ModConfig.Type.COMMON, ModCommonConfig.SPEC);

        // Lifecycle-Events
        modEventBus.addListener(this::registerAttributes);
        modEventBus.addListener(this::registerSpawnPlacements);
        modEventBus.addListener(this::buildCreativeTabContents);

        // Game-Bus Events
        NeoForge.EVENT_BUS.addListener(this::registerCommands);
        // Command registration and spawn finalization are game-bus events, so they go on
        // NeoForge.EVENT_BUS; the mod bus carries only mod lifecycle events and would never
        // deliver them.
        NeoForge.EVENT_BUS.addListener(this::onFinalizeSpawn);
    }

    // ── Attribute Registration ──────────────────────────────────

    private void registerAttributes(EntityAttributeCreationEvent event) {
        // Every living entity type needs its attribute set put here before instances can be
        // created.
        event.put(ModEntities.BOAR_BOMBER.get(), BoarBomberEntity.createAttributes().build());
    }

    // ── Natural Spawn Placement ─────────────────────────────────

    private void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // REPLACE overrides any placement already registered for this type. Spawns need solid
        // ground at the top non-leaf surface and must pass the standard monster checks, such as
        // darkness and a difficulty other than peaceful.
        event.register(
                ModEntities.BOAR_BOMBER.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::checkMonsterSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
    }

    // ── Creative Tab Integration ────────────────────────────────

    private void buildCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        // Each tab gets its own branch, so the detonator is listed in both the combat and
        // ingredients tabs, while the spawn egg is listed only under spawn eggs.
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(ModItems.BOAR_BOMBER_SPAWN_EGG.get());
        } else if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(ModItems.DAMAGED_DETONATOR.get());
        } else if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.accept(ModItems.DAMAGED_DETONATOR.get());
        }
    }

    // ── Command Registration ────────────────────────────────────

    private void registerCommands(RegisterCommandsEvent event) {
        // Attaches the mod's command tree to the dispatcher supplied with each firing of this
        // event.
        DorraLiaCommand.register(event.getDispatcher());
    }

    // ── Pig Replacement ─────────────────────────────────────────

    private void onFinalizeSpawn(FinalizeSpawnEvent event) {
        // If a Pig is spawning, chance to replace it with a Boar Bomber
        if (event.getEntity() instanceof Pig && !(event.getEntity() instanceof BoarBomberEntity)) {
            // The value is read on every pig spawn, so changes to the config take effect at the
            // next spawn.
            double chance = ModCommonConfig.PIG_REPLACEMENT_CHANCE.get();
            // A chance of 0 or less skips the random draw and disables replacement. nextDouble
            // returns values in [0,1), so a chance of 1 replaces every pig, and 0.25 replaces
            // about one pig in four.
            if (chance > 0 && event.getLevel().getRandom().nextDouble() < chance) {
                // Cancel the pig spawn.
                event.setSpawnCancelled(true);
                // Spawn a Boar Bomber at the same location.
                if (event.getLevel() instanceof ServerLevelAccessor serverLevel) {
                    // The boar is created in the underlying ServerLevel, which can differ from the
                    // accessor the event supplies; a null result is skipped below.
                    BoarBomberEntity boar = ModEntities.BOAR_BOMBER.get().create(serverLevel.getLevel());
                    if (boar != null) {
                        // Takes the cancelled pig's position, with a random yaw between 0 and 360
                        // degrees and level pitch.
                        boar.moveTo(event.getX(), event.getY(), event.getZ(),
                                event.getLevel().getRandom().nextFloat() * 360.0f, 0f);
                        // Runs the boar's own spawn setup with the pig's difficulty and spawn
                        // type, and no group data.
                        boar.finalizeSpawn(serverLevel, event.getDifficulty(),
                                event.getSpawnType(), null);
                        // Only the boar joins the world; the pig's spawn was cancelled above.
                        serverLevel.addFreshEntity(boar);
                    }
                }
            }
        }
    }
}
