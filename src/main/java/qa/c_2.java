package qa;

/**
 * The configuration that ui.animation.ContentKt.Content is given (ContentFunction). Its callers
 * only pass it through, so it has no members.
 */
public final class c_2 {
}
