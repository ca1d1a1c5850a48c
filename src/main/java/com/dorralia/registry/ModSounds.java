/*
 * Registers the boar bomber's six sound events in the "dorralia" namespace. Each one is a
 * variable-range event, so how far away it can be heard depends on the volume it is played at, not
 * on a fixed distance. Every entry writes its name twice, once as the register key and once as the
 * ResourceLocation path.
 */
package com.dorralia.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModSounds {
    /**
     * The namespace here must match the one written into each ResourceLocation below, or the
     * registry key and the event's own id would point to different locations.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(Registries.SOUND_EVENT, "dorralia");

    /**
     * If you rename an entry, change both the register name and the location path together.
     * Otherwise the key the game registers no longer matches the id the event carries.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BOAR_BOMBER_IDLE =
            SOUNDS.register("boar_bomber_idle", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("dorralia", "boar_bomber_idle")));
    public static final DeferredHolder<SoundEvent, SoundEvent> BOAR_BOMBER_ANGRY =
            SOUNDS.register("boar_bomber_angry", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("dorralia", "boar_bomber_angry")));
    public static final DeferredHolder<SoundEvent, SoundEvent> BOAR_BOMBER_HALAL =
            SOUNDS.register("boar_bomber_halal", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("dorralia", "boar_bomber_halal")));
    public static final DeferredHolder<SoundEvent, SoundEvent> BOAR_BOMBER_CHARGE =
            SOUNDS.register("boar_bomber_charge", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("dorralia", "boar_bomber_charge")));
    public static final DeferredHolder<SoundEvent, SoundEvent> BOAR_BOMBER_TICK =
            SOUNDS.register("boar_bomber_tick", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("dorralia", "boar_bomber_tick")));
    /**
     * This entry follows the same pattern as the others: a variable-range event whose path equals
     * its register name.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BOAR_BOMBER_EXPLOSION =
            SOUNDS.register("boar_bomber_explosion", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("dorralia", "boar_bomber_explosion")));

    /**
     * The private constructor stops anyone creating an instance; the class only holds static
     * registry handles.
     */
    private ModSounds() {
    }
}
