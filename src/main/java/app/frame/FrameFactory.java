/*
 * Turns a parsed source into a frame through one call.
 */
package app.frame;

import app.parse.Parsed;

/** Makes a frame from a parsed source. */
public interface FrameFactory {
    Frame createFrame(Parsed source);
}
