// TEMPORARY stand-in (h6) for src/main/java/eu/obvano/core/model/Portal.java (models, h2) until it
// is in the build: the nav host only passes it on. Delete on merge.
package eu.obvano.core.model;

public final class Portal {
}
