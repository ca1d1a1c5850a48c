// Stand-in for Minecraft 1.21.1's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;

public class CommandSourceStack {
    private final ServerLevel level;
    private final Vec3 position;
    private final int permissionLevel;

    public CommandSourceStack(ServerLevel level, Vec3 position, int permissionLevel) {
        this.level = level;
        this.position = position;
        this.permissionLevel = permissionLevel;
    }

    public boolean hasPermission(int level) { return permissionLevel >= level; }
    public ServerLevel getLevel() { return level; }
    public Vec3 getPosition() { return position; }

    /**
     * Prints to standard output and ignores allowLogging, unlike the game, which also informs
     * operators when it is true.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
        System.out.println("[chat] " + message.get().getString());
    }

    public void sendFailure(Component message) { System.out.println("[error] " + message.getString()); }
}
