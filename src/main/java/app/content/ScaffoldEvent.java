package app.content;

/**
 * An event handed to the scaffold (ObserverLambda kind 2 makes it ScaffoldViewModel's current
 * event). Its callers read nothing of it, so it holds nothing.
 */
public final class ScaffoldEvent {
}
