// TEMPORARY stand-in (h6) for eu.obvano.core.model.Profile (models, h2) until it is in the build:
// the fields MultiActionHandler reads. Delete on merge.
package eu.obvano.core.model;

public final class Profile {
    public String pin;
    public String image;
    public String name;
}
