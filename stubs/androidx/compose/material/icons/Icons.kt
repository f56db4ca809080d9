// Stand-in for Compose Material icons (material-icons-core, not served here): the Icons holder
// the code reads its filled icons from.
package androidx.compose.material.icons

/**
 * Holds only Filled.
 */
object Icons {
  object Filled
}
