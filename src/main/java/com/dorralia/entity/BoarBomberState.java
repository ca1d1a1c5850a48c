package com.dorralia.entity;

/**
 * What the boar is doing; the goals move it from state to state, and the client draws each one.
 */
public enum BoarBomberState {
    /**
     * Synched by ordinal: add new states at the end and never reorder.
     */
    IDLE,
    ALERT,
    VOCALIZING,
    CHASING,
    ARMED,
    EXPLODING
}
