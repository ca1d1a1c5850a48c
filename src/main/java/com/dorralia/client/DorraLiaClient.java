/*
 * Runs only on the client: NeoForge builds it with the mod event bus, and its two listeners tie
 * the boar's layer location to BoarBomberModel's layer factory and the boar's entity type to
 * BoarBomberRenderer's constructor.
 */
package com.dorralia.client;

import com.dorralia.DorraLia;
import com.dorralia.registry.ModEntities;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client entry point: registers the boar's model layer and renderer.
 */
@Mod(value = DorraLia.MODID, dist = Dist.CLIENT)
public class DorraLiaClient {

    public DorraLiaClient(IEventBus modEventBus) {
        modEventBus.addListener(this::registerLayerDefinitions);
        modEventBus.addListener(this::registerRenderers);
    }

    private void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ModModelLayers.BOAR_BOMBER, BoarBomberModel::createBodyLayer);
    }

    private void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The entity type is fetched inside the event, once registration has filled the holder.
        event.registerEntityRenderer(ModEntities.BOAR_BOMBER.get(), BoarBomberRenderer::new);
    }
}
