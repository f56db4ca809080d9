/*
 * The declaration order fixes the ordinals: Predefined 0, Camera 1, Photo 2.
 */
package profile.ui;

/**
 * Where a new profile image comes from: the predefined images, the camera or a photo of the device. The image
 * source sheet hands the picked one to its onSelect callback.
 */
public enum ImageSource {
    Predefined,
    Camera,
    Photo
}
