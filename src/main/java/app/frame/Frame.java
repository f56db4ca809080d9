/*
 * Pairs a parsed source with the configuration of its frame, both fixed at construction.
 */
package app.frame;

import app.parse.Parsed;

/** A frame made from a parsed source with its configuration (ToggleInitializer's FrameFactory makes it). */
public final class Frame {
    public final Parsed source;
    public final FrameConfig config;

    public Frame(Parsed source, FrameConfig config) {
        this.source = source;
        this.config = config;
    }
}
