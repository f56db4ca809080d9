package app.gesture;

/**
 * Where an offset comes from; OffsetTracker pairs one with the offset it has reached. Nothing in
 * the first commit reads a member of it.
 */
public interface OffsetSource {
}
