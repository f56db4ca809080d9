/*
 * Marks what a component carries beside its content; only the content-description subtype holds
 * data, a single string.
 */
package app.ui3

/**
 * What a component carries beside its main content (SurfaceViewListener kind 0 reads it): only
 * [AccessoryContent], whose text describes the component's state to accessibility services, is
 * named; other accessories leave the semantics as they are.
 */
abstract class Accessory {
    class AccessoryContent(@JvmField val contentDescription: String) : Accessory()
}
