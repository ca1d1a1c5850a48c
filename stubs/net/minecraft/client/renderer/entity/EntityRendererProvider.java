// Stand-in for Minecraft 1.21.1's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.*;

public interface EntityRendererProvider<T extends Mob> {
    MobRenderer<T, ?> create(Context context);

    class Context {
        private final Map<ModelLayerLocation, LayerDefinition> layers;
        private final Font font;

        public Context(Map<ModelLayerLocation, LayerDefinition> layers, Font font) {
            this.layers = layers;
            this.font = font;
        }

        /**
         * A missing layer throws NullPointerException here; Minecraft throws
         * IllegalArgumentException naming it.
         */
        public ModelPart bakeLayer(ModelLayerLocation location) { return layers.get(location).bakeRoot(); }
        public Font getFont() { return font; }
    }
}
