/*
 * One Function3 class serving two unrelated callbacks, chosen by kind. Kind 0 is the content of a
 * text button that shows a bold, caption-style label. Any other kind plays a downloaded item
 * through a PlayerService. target holds what each branch needs: a Provider for kind 0 and a
 * PlayerService otherwise, so the kind given to the constructor must match the object passed.
 */
package app.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.model.ContentType;
import compose.bridge.ComposeBridge;

import eu.obvano.core.model.Provider;
import eu.obvano.mobile.player.PlayerService;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderActionHandler implements Function3 {
    /**
     * 0 selects the button label, and every other value selects playback.
     */
    public final int kind;
    public final Object target;

    public ProviderActionHandler(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Skip test for a lambda with a receiver scope: the body runs unless flags & 17
                // equal 16 and the composer can skip. For example, 16 or 18 skip, while 17 or 0
                // run.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextStyle textStyle = ComposeBridge.withFontWeight(((Typography) composer.consume(TypographyKt.getLocalTypography())).getCaption(), FontWeight.Companion.getBold());
                    // A null target throws here, even though the label text comes from a fixed
                    // resource.
                    Intrinsics.checkNotNullParameter((Provider) this.target, "provider");
                    composer.startReplaceGroup(-838330247);
                    String label = StringResources_androidKt.stringResource(2131821386, composer, 0);
                    composer.endReplaceGroup();
                    TextKt.Text(label, Modifier.Companion, textStyle, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                // obj2 must be a Number; its long value becomes the second argument of
                // playDownload.
                long longValue = ((Number) obj2).longValue();
                ContentType contentType = (ContentType) obj3;
                Intrinsics.checkNotNullParameter(str, "downloadId");
                Intrinsics.checkNotNullParameter(contentType, "itemType");
                PlayerService playerService = (PlayerService) this.target;
                // A null service ignores the request without an error, unlike downloadId and
                // itemType, which throw when null.
                if (playerService != null) {
                    playerService.playDownload(str, longValue, contentType);
                }
                return Unit.INSTANCE;
        }
    }
}
