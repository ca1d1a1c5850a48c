// Stand-in for Minecraft 1.21.1's dedicated server Main: loads the mod as NeoForge would, then runs a console.
package net.minecraft.server;

import com.dorralia.*;
import com.dorralia.client.*;
import com.mojang.blaze3d.vertex.*;
import com.mojang.brigadier.*;

import java.io.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.commands.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.registries.*;

/**
 * Loads the mod and drives it from console lines in one process, where the game's Main reads
 * server settings and starts a networked dedicated server.
 */
public class Main {
    private static final EntityType<Player> PLAYER = EntityType.Builder.of(Player::new, MobCategory.MISC)
            .build("minecraft:player");
    public static final Map<String, EntityType<? extends Mob>> ENTITY_TYPES = new HashMap<>();
    public static final Map<ResourceKey<CreativeModeTab>, List<Item>> CREATIVE_TABS = new LinkedHashMap<>();
    public static final Map<EntityType<?>, MobRenderer<?, ?>> RENDERERS = new HashMap<>();

    // The mod is loaded once per JVM, as its listeners and holders are static.
    static {
        IEventBus modBus = BusBuilder.builder().build();
        new DorraLia(modBus, new ModContainer(DorraLia.MODID));
        new DorraLiaClient(modBus);

        Map<Item, ResourceLocation> itemIds = new HashMap<>();
        // Sound registrations are received and dropped; only entity type and item ids are kept.
        modBus.post(new RegisterEvent(Registries.SOUND_EVENT, (id, sound) -> { }));
        modBus.post(new RegisterEvent(Registries.ENTITY_TYPE,
                (id, type) -> ENTITY_TYPES.put(id.toString(), (EntityType<? extends Mob>) type)));
        modBus.post(new RegisterEvent(Registries.ITEM, (id, item) -> itemIds.put((Item) item, id)));

        // Only the player and pig get vanilla default attributes here; the game fills them for
        // every living type.
        ENTITY_TYPES.put("minecraft:pig", EntityType.Builder.of(Pig::new, MobCategory.CREATURE).build("minecraft:pig"));
        for (EntityType<?> type : List.of(PLAYER, ENTITY_TYPES.get("minecraft:pig"))) {
            DefaultAttributes.SUPPLIERS.put(type, Mob.createMobAttributes().build());
        }
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());

        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        modBus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS, new EntityRendererProvider.Context(layers, new Font())));

        for (ResourceKey<CreativeModeTab> tab
                : List.of(CreativeModeTabs.SPAWN_EGGS, CreativeModeTabs.COMBAT, CreativeModeTabs.INGREDIENTS)) {
            List<Item> items = new ArrayList<>();
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, items));
            CREATIVE_TABS.put(tab, items);
            System.out.println("[creative] " + tab.location() + ": "
                    + items.stream().map(item -> itemIds.get(item).toString()).collect(Collectors.joining(", ")));
        }
    }

    public final ServerLevel level = new ServerLevel();
    public final Player player = PLAYER.create(level);
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Main() {
        player.moveTo(0, 64, 0, 0, 0);
        level.addFreshEntity(player);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public static void main(String[] args) throws IOException {
        Main server = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            if (!line.isBlank()) {
                server.execute(line);
            }
        }
    }

    // Runs one console line; returns the command's result, or 0 for summon and tick.
    public int execute(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                // Needs all three coordinates, which the game's summon command leaves optional; a
                // missing or non-numeric word ends as the printed RuntimeException message and a
                // result of 0.
                case "summon" -> summon(words[1], Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                        Double.parseDouble(words[4]));
                case "tick" -> tick(Integer.parseInt(words[1]));
                default -> {
                    return dispatcher.execute(line, new CommandSourceStack(level, player.position(), 2));
                }
            }
        } catch (RuntimeException e) {
            System.out.println("[error] " + e.getMessage());
        }
        return 0;
    }

    private void summon(String id, double x, double y, double z) {
        EntityType<? extends Mob> type = ENTITY_TYPES.get(id);
        if (type == null) {
            throw new IllegalArgumentException("Unknown entity " + id);
        }
        Mob mob = type.create(level);
        mob.moveTo(x, y, z, 0, 0);
        DifficultyInstance difficulty = new DifficultyInstance();
        if (NeoForge.EVENT_BUS.post(new FinalizeSpawnEvent(mob, level, difficulty, MobSpawnType.COMMAND))
                .isSpawnCancelled()) {
            System.out.println("[spawn cancelled] " + id + " #" + mob.getId());
            return;
        }
        mob.finalizeSpawn(level, difficulty, MobSpawnType.COMMAND, null);
        level.addFreshEntity(mob);
    }

    @SuppressWarnings("unchecked")
    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
        for (Entity entity : level.getAllEntities()) {
            if (RENDERERS.get(entity.getType()) instanceof MobRenderer<?, ?> renderer) {
                ((MobRenderer<Mob, ?>) renderer).render((Mob) entity, 0.0F, 0.0F, new PoseStack(), type -> (what, color) -> System.out.printf(
                        "[draw] #%d %s %s #%08x%n", entity.getId(), type.name(), what == null ? type.texture() : what,
                        color), 15728880);
            }
        }
    }
}
