// Stand-in for NeoForge 21.1's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.*;

import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    DeferredHolder(ResourceLocation id) { this.id = id; }

    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry object not present: " + id);
        }
        return value;
    }

    public ResourceLocation getId() { return id; }

    @SuppressWarnings("unchecked")
    R bind(R value) {
        this.value = (T) value;
        return value;
    }
}
