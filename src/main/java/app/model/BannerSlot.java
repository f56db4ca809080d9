/*
 * Names the ad banner placements; BannerBottom is the only one.
 */
package app.model;

/** Where an ad banner is placed. */
public enum BannerSlot {
    BannerBottom
}
