// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;

import java.util.*;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> roots = new HashMap<>();

    /**
     * A root with the same literal is replaced here; Brigadier merges the two.
     */
    public void register(LiteralArgumentBuilder<S> command) { roots.put(command.getLiteral(), command); }

    public int execute(String input, S source) {
        Map<String, LiteralArgumentBuilder<S>> nodes = roots;
        LiteralArgumentBuilder<S> node = null;
        for (String word : input.trim().split("\\s+")) {
            node = nodes.get(word);
            if (node == null || !node.getRequirement().test(source)) {
                node = null;
                break;
            }
            nodes = node.getChildren();
        }
        if (node == null || node.getCommand() == null) {
            // Brigadier reports this with a CommandSyntaxException, not an
            // IllegalArgumentException.
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source));
    }
}
