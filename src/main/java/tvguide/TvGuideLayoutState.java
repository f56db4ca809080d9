package tvguide;

import runtime.IntStateHolder;
import runtime.SnapshotPolicies;
import runtime.SnapshotState;

import animation.Animatable;
import animation.AnimationVector1D;
import animation.PrimitiveStates;

import functions.Function1;

import geometry.Duration;

import jvm.Intrinsics;

import app.util.CoreUtils;

/**
 * translateXAnim and translateYAnim start null and must be assigned before any getter or
 * updateBounds call, which otherwise throw.
 */
public final class TvGuideLayoutState
{
  public final SnapshotState bounds;
  public final Function1<CrashController, Duration> initialOffset;
  public final IntStateHolder offsetX;
  public final IntStateHolder offsetY;
  public Animatable<Float, AnimationVector1D> translateXAnim;
  public Animatable<Float, AnimationVector1D> translateYAnim;
  
  public TvGuideLayoutState(Function1<? super CrashController, Duration> initialOffset)
  {
    Intrinsics.checkNotNullParameter(initialOffset, "initialOffset");
    this.initialOffset = ((Function1)initialOffset);
    // The neverEqual policy notifies on every write, even of equal bounds, so updateBounds
    // compares before writing.
    bounds = CoreUtils.createStateHolder(null, SnapshotPolicies.neverEqual);
    offsetX = PrimitiveStates.create(0);
    offsetY = PrimitiveStates.create(0);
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
      // This is a primitive comparison, so a NaN value never matches and bounds are rewritten.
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
          Float targetX = getTranslateX().targetValue;
          Bounds localObject2 = getBounds();
          // A null target never matches existing bounds, so bounds are rewritten on every call
          // while a target is null.
          if (Intrinsics.areEqual(targetX, localObject2 != null ? Float.valueOf(localObject2.right) : null))
          {
            Float targetY = getTranslateY().targetValue;
            Bounds localObject3 = getBounds();
            if (Intrinsics.areEqual(targetY, localObject3 != null ? Float.valueOf(localObject3.bottom) : null)) {
              return;
            }
          }
        }
      }
    }
    // Left and top come from current values, right and bottom from targets, with a null target
    // stored as 0. For example, x at 0 targeting 100 and y at 5 with no target gives Bounds(0, 5,
    // 100, 0).
    Float newRight;
    Float newBottom;
    Bounds newBounds = new Bounds(((Number)getTranslateX().getValue()).floatValue(), ((Number)getTranslateY().getValue()).floatValue(), (newRight = getTranslateX().targetValue) != null ? newRight.floatValue() : 0.0F, (newBottom = getTranslateY().targetValue) != null ? newBottom.floatValue() : 0.0F);
    bounds.setValue(newBounds);
  }
  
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
