@file:JvmName("IntOffsetBox")

package app.metrics

import androidx.compose.ui.unit.IntOffset

// Java cannot box an IntOffset (its box-impl is a mangled name): this gives the boxed value of a
// packed IntOffset, x in the high 32 bits and y in the low 32 bits.
fun boxIntOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
