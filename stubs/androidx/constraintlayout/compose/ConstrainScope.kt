// Stand-in for constraintlayout-compose (androidx.constraintlayout.compose), which no registry here
// serves: the constrain-block types the guide's lambdas use (ConstrainScope, its anchors, the
// parent reference and Dimension). A scope records each link and size it is given.
package androidx.constraintlayout.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Anchors of a laid-out element, in ConstraintLayout's terms. */
abstract class ConstraintLayoutBaseScope {
  data class VerticalAnchor(val id: Any, val side: String)
  data class HorizontalAnchor(val id: Any, val side: String)
}

/** An element of a ConstraintLayout (or its parent), by id. */
class ConstrainedLayoutReference(val id: Any) {
  val start = ConstraintLayoutBaseScope.VerticalAnchor(id, "start")
  val end = ConstraintLayoutBaseScope.VerticalAnchor(id, "end")
  val top = ConstraintLayoutBaseScope.HorizontalAnchor(id, "top")
  val bottom = ConstraintLayoutBaseScope.HorizontalAnchor(id, "bottom")
}

/** One link made in a constrain block: the side, the anchor it goes to, margins in dp. */
data class Link(val side: String, val anchor: Any, val margin: Dp, val goneMargin: Dp)

interface VerticalAnchorable {
  fun linkTo(anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp)
}

interface HorizontalAnchorable {
  fun linkTo(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp)
}

/** The receiver of a constrain { } block for the element with [id]. */
class ConstrainScope(val id: Any) {
  val parent = ConstrainedLayoutReference("parent")
  /** The links made so far, in order. */
  val links = mutableListOf<Link>()

  private inner class V(val side: String) : VerticalAnchorable {
    override fun linkTo(anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp, goneMargin: Dp) {
      links += Link(side, anchor, margin, goneMargin)
    }
  }

  private inner class H(val side: String) : HorizontalAnchorable {
    override fun linkTo(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp, goneMargin: Dp) {
      links += Link(side, anchor, margin, goneMargin)
    }
  }

  val start: VerticalAnchorable = V("start")
  val end: VerticalAnchorable = V("end")
  val top: HorizontalAnchorable = H("top")
  val bottom: HorizontalAnchorable = H("bottom")
  var width: Dimension = Dimension.wrapContent
  var height: Dimension = Dimension.wrapContent
}

/** How an element is sized on one axis. */
interface Dimension {
  companion object {
    val wrapContent: Dimension = Sized("wrap", null)
    val fillToConstraints: Dimension = Sized("spread", null)
    fun value(dp: Dp): Dimension = Sized("fixed", dp)
  }
}

private data class Sized(val kind: String, val dp: Dp?) : Dimension
