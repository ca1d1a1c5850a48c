// Stand-in for NeoForge 21.1's ModContainer.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;

import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public class ModContainer {
    private final String modId;

    public ModContainer(String modId) { this.modId = modId; }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        // Loads the file at once, whereas NeoForge loads registered configs later.
        spec.load(Path.of("config", modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
    }
}
