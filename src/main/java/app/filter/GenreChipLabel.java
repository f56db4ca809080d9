/*
 * Chip content that writes the genre's name, or a string resource when there is no genre or its
 * name is null, followed by an icon drawn at size 20. It holds the genre given at construction, so
 * a new instance is needed for a new genre.
 */
package app.filter;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.compose.AppIcon;
import compose.bridge.ComposeBridge;

import eu.obvano.core.model.Genre;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GenreChipLabel implements Function3 {
    public final Genre genre;

    public GenreChipLabel(Genre genre) {
        this.genre = genre;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object $dirty) {
        RowScope chipScope = (RowScope) receiver;
        androidx.compose.runtime.Composer composer2 = (Composer) composer;
        int i = ((Number) $dirty).intValue();
        Intrinsics.checkNotNullParameter(chipScope, "$this$Chip");
        // The body is skipped only when bit 4 of the flags is set, bit 0 is clear, and the
        // composer allows skipping; a value of 16 qualifies.
        if ((i & 17) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Genre genre = this.genre;
            // A null genre and a genre with a null name both fall through to the string resource,
            // read inside its own replaceable group.
            String str = genre != null ? genre.name : null;
            composer2.startReplaceableGroup(-1103172310);
            String str3 = str == null ? StringResources_androidKt.stringResource(2131821350, composer2, 0) : str;
            composer2.endReplaceableGroup();
            String str4 = null;
            ComposeBridge.playerText(str3, composer2, 0);
            Modifier modifier$default = ComposeBridge.size(Modifier.Companion, 20);
            long temp = 0;
            // The icon gets a null second argument, the size-20 modifier and a zero long, with
            // changed flags 432 and defaults mask 8.
            AppIcon.render(PainterResources_androidKt.painterResource(2131231051, composer2, 0), str4, modifier$default, temp, composer2, 432, 8);
        }
        return Unit.INSTANCE;
    }
}
