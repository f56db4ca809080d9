/*
 * Button content for one OAuth login option. It loads the option's image asynchronously at size
 * 56, scaled to fit, and uses the option's name as the content description. The image is fully
 * opaque when enabled and dimmed to 0.2 alpha otherwise.
 */
package app.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.ContentScale;

import compose.bridge.ComposeBridge;
import eu.obvano.core.model.OAuthLoginOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OAuthButtonContent
implements Function3 {
  public final OAuthLoginOption option;
  public final boolean enabled;

  public OAuthButtonContent(OAuthLoginOption oAuthLoginOption, boolean bl) {
    this.option = oAuthLoginOption;
    this.enabled = bl;
  }

  @Override
  public Object invoke(Object object, Object object2, Object object3) {
    RowScope rowScope = (RowScope)object;
    Composer composer = (Composer)object2;
    int n2 = ((Number)object3).intValue();
    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
    // Skipping needs bit 0x10 set and bit 0x01 clear: flags 16 with a skipping composer skip the
    // image, while flags 17 always draw it.
    if ((n2 & 0x11) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      OAuthLoginOption option = this.option;
      String name = option.name;
      Modifier modifier = AlphaKt.alpha(ComposeBridge.size(Modifier.Companion, 56), this.enabled ? 1.0f : 0.2f);
      ComposeBridge.AsyncImage(option.image, name, modifier, ContentScale.Companion.getFit(), composer, 0);
    }
    return Unit.INSTANCE;
  }
}
