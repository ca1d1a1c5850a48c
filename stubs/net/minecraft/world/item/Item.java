// Stand-in for Minecraft 1.21.1's Item.
package net.minecraft.world.item;

public class Item {
    public Item(Properties properties) { }

    public static class Properties {
        /**
         * Both setters ignore their argument, unlike Minecraft.
         */
        public Properties rarity(Rarity rarity) { return this; }
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
