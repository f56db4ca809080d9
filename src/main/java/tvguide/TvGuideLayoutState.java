/*
 * Holds the guide's scroll state: two Animatable translations, two int snapshot states and a
 * bounds snapshot rebuilt from the translations. The two animation fields must be assigned before
 * getTranslateX, getTranslateY or updateBounds run, or those calls throw
 * UninitializedPropertyAccessException. updateBounds copies each animation's current value and
 * target into a new Bounds and publishes it. The UpdateBounds continuations call updateBounds and
 * ignore the Float they receive.
 */
package tvguide;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Offset;

import app.tvguide.TvGuideScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TvGuideLayoutState
{
  public final MutableState bounds;
  public final Function1<TvGuideScope, Offset> initialOffset;
  public final MutableIntState offsetX;
  public final MutableIntState offsetY;
  public Animatable<Float, AnimationVector1D> translateXAnim;
  public Animatable<Float, AnimationVector1D> translateYAnim;
  
  public TvGuideLayoutState(Function1<? super TvGuideScope, Offset> initialOffset)
  {
    Intrinsics.checkNotNullParameter(initialOffset, "initialOffset");
    this.initialOffset = ((Function1)initialOffset);
    // neverEqualPolicy makes every setValue count as a change and notify readers. bounds starts as
    // null, so getBounds returns null until the first updateBounds.
    bounds = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
    offsetX = SnapshotIntStateKt.mutableIntStateOf(0);
    offsetY = SnapshotIntStateKt.mutableIntStateOf(0);
  }
  
  /**
   * Index of the last channel row in the viewport at the latest measure (offsetY holds it), for
   * loading more rows as the guide nears its end.
   */
  public final int getLastVisibleItemIndex()
  {
    return offsetY.getIntValue();
  }
  
  public final Bounds getBounds()
  {
    return (Bounds)bounds.getValue();
  }
  
  public final Animatable<Float, AnimationVector1D> getTranslateX()
  {
    Animatable localAnimatable = translateXAnim;
    if (localAnimatable != null) {
      return localAnimatable;
    }
    // The call always throws, so the throw null below it is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("translateX");
    throw null;
  }
  
  public final Animatable<Float, AnimationVector1D> getTranslateY()
  {
    Animatable localAnimatable = translateYAnim;
    if (localAnimatable != null) {
      return localAnimatable;
    }
    Intrinsics.throwUninitializedPropertyAccessException("translateY");
    throw null;
  }
  
  // Publishes new bounds unless the current ones already match both animations.
  public final void updateBounds()
  {
    // The early return needs four exact float matches in turn: current X against left, current Y
    // against top, X's target against right and Y's target against bottom.
    if (getBounds() != null)
    {
      float f1 = ((Number)getTranslateX().getValue()).floatValue();
      Bounds localObject = getBounds();
      Float left;
      if (localObject != null) {
        left = Float.valueOf(localObject.left);
      } else {
        left = null;
      }
      if ((left != null) && (f1 == left.floatValue()))
      {
        float f2 = ((Number)getTranslateY().getValue()).floatValue();
        localObject = getBounds();
        Float top;
        if (localObject != null) {
          top = Float.valueOf(localObject.top);
        } else {
          top = null;
        }
        if ((top != null) && (f2 == top.floatValue()))
        {
          Float targetX = getTranslateX().getTargetValue();
          Bounds localObject2 = getBounds();
          if (Intrinsics.areEqual(targetX, localObject2 != null ? Float.valueOf(localObject2.right) : null))
          {
            Float targetY = getTranslateY().getTargetValue();
            Bounds localObject3 = getBounds();
            if (Intrinsics.areEqual(targetY, localObject3 != null ? Float.valueOf(localObject3.bottom) : null)) {
              return;
            }
          }
        }
      }
    }
    Float newRight;
    Float newBottom;
    // A null target becomes 0. Example: current values 10 and 20 with targets 100 and null give
    // Bounds(10, 20, 100, 0).
    Bounds newBounds = new Bounds(((Number)getTranslateX().getValue()).floatValue(), ((Number)getTranslateY().getValue()).floatValue(), (newRight = getTranslateX().getTargetValue()) != null ? newRight.floatValue() : 0.0F, (newBottom = getTranslateY().getTargetValue()) != null ? newBottom.floatValue() : 0.0F);
    bounds.setValue(newBounds);
  }
  
  /**
   * A plain holder with no equals, so two Bounds with the same numbers are still distinct objects.
   * right and bottom hold the animation targets, not sizes.
   */
  public static final class Bounds
  {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    
    public Bounds(float left, float top, float right, float bottom)
    {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
    }
  }
}
