/*
 * Chip content that looks up the string resource for the chip's media type and writes it as the
 * chip label. It holds a non-null MainTab; only the Movies and Series values are mapped.
 */
package app.filter;

import app.model.MainTab;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import compose.bridge.ComposeBridge;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MediaTypeChipLabel implements Function3 {
    public final MainTab mediaType;

    public MediaTypeChipLabel(MainTab mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object $dirty) {
        RowScope chipScope = (RowScope) receiver;
        Composer c = (Composer) composer;
        int i = ((Number) $dirty).intValue();
        Intrinsics.checkNotNullParameter(chipScope, "$this$Chip");
        // The body is skipped only when bit 4 of the flags is set and bit 0 is clear, for example
        // 16, and the composer allows skipping.
        if ((i & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            c.startReplaceableGroup(2073410539);
            // The resource id is written into the flags variable, which is no longer needed once
            // the skip check has passed.
            switch (mediaType) {
                case Movies:
                    i = 2131821441;
                    break;

                case Series:
                    i = 2131821650;
                    break;

                default:
                    // Any MainTab value other than Movies or Series throws
                    // NoWhenBranchMatchedException before any text is drawn.
                    throw new NoWhenBranchMatchedException();
            }
            String str = StringResources_androidKt.stringResource(i, c, 0);
            c.endReplaceableGroup();
            ComposeBridge.playerText(str, c, 0);
        }
        return Unit.INSTANCE;
    }
}
