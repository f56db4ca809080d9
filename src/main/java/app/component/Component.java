package app.component;

/**
 * The object app.data.ModelFactory builds afresh on every call. Nothing in the app reads any
 * member of it, so it declares none.
 */
public final class Component {
}
