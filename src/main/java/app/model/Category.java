package app.model;

/**
 * The categories that a route's enum argument takes (EnumArgumentConfigurer: the argument's type,
 * and each category's name in the route). No file names its constants yet.
 */
public enum Category {
}
