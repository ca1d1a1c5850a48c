// Stand-in for NeoForge 21.1's EntityRenderersEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, LayerDefinition> layers;

        public RegisterLayerDefinitions(Map<ModelLayerLocation, LayerDefinition> layers) { this.layers = layers; }

        public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
            layers.put(layerLocation, supplier.get());
        }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, MobRenderer<?, ?>> renderers;
        private final EntityRendererProvider.Context context;

        public RegisterRenderers(Map<EntityType<?>, MobRenderer<?, ?>> renderers, EntityRendererProvider.Context context) {
            this.renderers = renderers;
            this.context = context;
        }

        /**
         * Only Mob types are accepted here, whereas NeoForge accepts any Entity type.
         */
        public <T extends Mob> void registerEntityRenderer(EntityType<? extends T> entityType,
                EntityRendererProvider<T> provider) {
            // Builds the renderer at once, whereas NeoForge stores the provider and builds
            // renderers later.
            renderers.put(entityType, provider.create(context));
        }
    }
}
