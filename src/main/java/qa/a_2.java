package qa;

/**
 * The dialog state that ui.animation.ContentKt.Content is given (ContentFunction). Its callers
 * only pass it through, so it has no members.
 */
public final class a_2 {
}
