/*
 * Button content that draws a white icon of size 20 from a drawable resource, with no content
 * description. The icon is fully opaque when enabled and drawn at 0.2 alpha when not.
 */
package app.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class IconButtonContent
implements Function3 {
  public final boolean enabled;

  public IconButtonContent(boolean bl) {
    this.enabled = bl;
  }

  @Override
  public Object invoke(Object object, Object object2, Object object3) {
    RowScope rowScope = (RowScope)object;
    Composer composer = (Composer)object2;
    int n2 = ((Number)object3).intValue();
    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
    // The body is skipped only when bit 0x10 is set, bit 0x01 is clear and the composer allows
    // skipping; for example, flags 16 can skip, while flags 17 or 0 always draw the icon.
    if ((n2 & 0x11) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Modifier modifier = AlphaKt.alpha(ComposeBridge.size(Modifier.Companion, 20), this.enabled ? 1.0f : 0.2f);
      ComposeBridge.Icon(PainterResources_androidKt.painterResource(2131231249, composer, 0), null, modifier, ComposeBridge.white(), composer, 0);
    }
    return Unit.INSTANCE;
  }
}
