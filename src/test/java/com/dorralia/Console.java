/*
 * Captures console output for tests: run points System.out at an in-memory buffer while the server
 * executes each line, then returns the printed lines; summonBoar summons a boar at (x, 64, 0) and
 * returns it.
 */
package com.dorralia;

import com.dorralia.entity.BoarBomberEntity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.server.Main;

/** Runs console lines on the stand-in server and returns what it printed, without entity ids. */
public final class Console {
    public static List<String> run(Main server, String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (String line : lines) {
                server.execute(line);
            }
        } finally {
            // Restored in finally, so a line that throws does not leave output captured.
            System.setOut(out);
        }
        return printed.toString().lines().map(line -> line.replaceFirst(" #\\d+", "")).toList();
    }

    public static BoarBomberEntity summonBoar(Main server, int x) {
        server.execute("summon dorralia:boar_bomber " + x + " 64 0");
        return (BoarBomberEntity) server.level.getAllEntities().getLast();
    }
}
