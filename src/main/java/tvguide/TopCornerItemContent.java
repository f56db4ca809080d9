/*
 * Composable content for the single top-corner cell. It ignores the position and draws a shared
 * lambda, unless the flags have bit 0x10 set and bit 0x1 clear while the composer is skipping.
 */
package tvguide;

import app.tvguide.SystemIconsPreviewHelperKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

public final class TopCornerItemContent
  implements Function3
{
  @Override
  public final Object invoke(Object p1, Object p2, Object p3)
  {
    ((Number)p1).intValue();
    Composer composer = (Composer)p2;
    if ((((Number)p3).intValue() & 0x11) == 16 && composer.getSkipping())
    {
      composer.skipToGroupEnd();
    }
    else
    {
      SystemIconsPreviewHelperKt.lambda.invoke(composer, Integer.valueOf(0));
    }
    return Unit.INSTANCE;
  }
}
