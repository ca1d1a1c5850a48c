/*
 * Checks the mod's wiring on the test server. Constructing Main must register the boar's type,
 * attributes, spawn placement, sounds and creative-tab items, and the pig replacement chance must
 * decide pig spawns. Every id named in a drawn frame, sounds.json or an item model must resolve to
 * a resource, with lang keys for each entity and item.
 */
package com.dorralia;

import static org.junit.jupiter.api.Assertions.*;

import com.dorralia.config.ModCommonConfig;
import com.dorralia.registry.ModEntities;
import com.dorralia.registry.ModItems;
import com.dorralia.registry.ModSounds;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.server.Main;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

class DorraLiaTest {
    @Test
    void loadingRegistersEverythingAndFillsTheCreativeTabs() {
        new Main();
        var type = ModEntities.BOAR_BOMBER.get();
        assertSame(type, Main.ENTITY_TYPES.get("dorralia:boar_bomber"));
        // 32 is createAttributes' follow range, so this shows those attributes are bound to the
        // type.
        assertEquals(32.0, DefaultAttributes.getSupplier(type).getValue(Attributes.FOLLOW_RANGE));
        assertSame(SpawnPlacementTypes.ON_GROUND, SpawnPlacements.getPlacementType(type));
        assertSame(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnPlacements.getHeightmapType(type));
        // get() throws for a holder that no register event filled.
        ModSounds.SOUNDS.getEntries().forEach(DeferredHolder::get);
        // Map equality ignores the order of tabs, but each list must match exactly.
        assertEquals(Map.of(CreativeModeTabs.SPAWN_EGGS, List.of(ModItems.BOAR_BOMBER_SPAWN_EGG.get()),
                CreativeModeTabs.COMBAT, List.of(ModItems.DAMAGED_DETONATOR.get()),
                CreativeModeTabs.INGREDIENTS, List.of(ModItems.DAMAGED_DETONATOR.get())), Main.CREATIVE_TABS);
    }

    @Test
    void aSpawningPigIsReplacedAtTheConfiguredChance() {
        try {
            // Chances of 1.0 and 0.0 make the random roll certain either way, so the output is
            // fixed.
            ModCommonConfig.PIG_REPLACEMENT_CHANCE.set(1.0);
            assertEquals(List.of("[spawn] dorralia:boar_bomber at 5.0 64.0 5.0", "[spawn cancelled] minecraft:pig"),
                    Console.run(new Main(), "summon minecraft:pig 5 64 5"));
            ModCommonConfig.PIG_REPLACEMENT_CHANCE.set(0.0);
            assertEquals(List.of("[spawn] minecraft:pig at 5.0 64.0 5.0"), Console.run(new Main(), "summon minecraft:pig 5 64 5"));
        } finally {
            // Config values are static, so the default 0.1 is put back for other tests.
            ModCommonConfig.PIG_REPLACEMENT_CHANCE.set(0.1);
        }
    }

    /**
     * Fails with the path as the message when the resource is missing; the text is decoded with
     * the default charset.
     */
    private static String asset(String path) throws IOException {
        try (InputStream in = DorraLiaTest.class.getResourceAsStream("/assets/dorralia/" + path)) {
            assertNotNull(in, path);
            return new String(in.readAllBytes());
        }
    }

    // Each asset that a "dorralia:" id in the text names.
    private static void assetsNamedIn(String text, String format) throws IOException {
        // Ids may hold word characters, slashes and dots:
        // 'dorralia:textures/entity/boar_bomber_glow.png' yields
        // 'textures/entity/boar_bomber_glow.png'.
        Matcher id = Pattern.compile("dorralia:([\\w/.]+)").matcher(text);
        while (id.find()) {
            asset(format.formatted(id.group(1)));
        }
    }

    @Test
    void everyRegisteredThingAndDrawnTextureHasItsAsset() throws IOException {
        Main server = new Main();
        Console.summonBoar(server, 10);
        String drawn = String.join("\n", Console.run(server, "tick 0"));
        assertTrue(drawn.contains("boar_bomber_glow.png"));
        assetsNamedIn(drawn, "%s");

        String sounds = asset("sounds.json");
        ModSounds.SOUNDS.getEntries().forEach(sound -> assertTrue(sounds.contains("\"" + sound.getId().path() + "\"")));
        // Each dorralia id listed, such as 'dorralia:a/b', needs the file sounds/a/b.ogg.
        assetsNamedIn(sounds, "sounds/%s.ogg");
        String lang = asset("lang/en_us.json");
        ModEntities.ENTITIES.getEntries().forEach(type -> assertTrue(lang.contains("\"entity.dorralia." + type.getId().path())));
        for (DeferredHolder<?, ?> item : ModItems.ITEMS.getEntries()) {
            assertTrue(lang.contains("\"item.dorralia." + item.getId().path() + "\""));
            // Each item needs models/item/<path>.json, and each dorralia id inside that model
            // needs a .png under textures/.
            assetsNamedIn(asset("models/item/" + item.getId().path() + ".json"), "textures/%s.png");
        }
    }
}
