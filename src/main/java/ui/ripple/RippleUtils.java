package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public final class RippleUtils
{
  public static final int[] STATE_ENABLED_PRESSED = { android.R.attr.state_enabled, android.R.attr.state_pressed };
  public static final String TAG = RippleUtils.class.getSimpleName();
  
  /**
   * A null list becomes a fully transparent one. Otherwise the same instance is returned, with at
   * most a log warning.
   */
  public static ColorStateList validateColor(ColorStateList paramColorStateList)
  {
    boolean bool1 = paramColorStateList != null;
    boolean bool2 = true;
    if (bool1)
    {
      // Only API 27 and below end ripples with the default color, so warn when it is transparent there.
      if ((Build.VERSION.SDK_INT > 27) || (Color.alpha(paramColorStateList.getDefaultColor()) != 0) || (Color.alpha(paramColorStateList.getColorForState(STATE_ENABLED_PRESSED, 0)) == 0)) {
        bool2 = false;
      }
      // This warns only on SDK 27 or lower, when the default color is transparent but the
      // enabled-pressed color is not. A list with no match for that state yields 0 and never
      // warns.
      if (bool2) {
        Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
      }
      return paramColorStateList;
    }
    return ColorStateList.valueOf(0);
  }
  
  // True when the state set is enabled and also focused, pressed or hovered.
  public static boolean hasInteractiveState(int[] stateSet)
  {
    int k = stateSet.length;
    int j = 0;
    int i = 0;
    // Both flags must be set, in any order. An empty array gives false.
    int n = 0;
    while (j < k)
    {
      int m = stateSet[j];
      if (m == 16842910) {
        i = 1;
      } else if ((m == 16842908) || (m == 16842919) || (m == 16843623)) {
        n = 1;
      }
      j += 1;
    }
    return (i != 0) && (n != 0);
  }
}
