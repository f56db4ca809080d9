/*
 * Holds one mutable value, null until first set; @JvmField exposes it to Java as a plain field.
 */
package holder

/** The player last selected (AppScreenEffect sets it on each Playing run). */
class SelectedPlayerHolder<T> {
  @JvmField
  var value: T? = null
}
