/*
 * Carousel is the only home section kind declared.
 */
package app.model;

/** The kind of a home section. */
public enum SectionType {
    Carousel
}
