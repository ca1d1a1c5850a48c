/*
 * Holds the model layer location BoarBomberRenderer bakes its model from: namespace dorralia,
 * layer name main.
 */
package com.dorralia.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public final class ModModelLayers {
    public static final ModelLayerLocation BOAR_BOMBER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("dorralia", "boar_bomber"),
            "main"
    );

    private ModModelLayers() {
    }
}
