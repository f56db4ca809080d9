/*
 * Composable content for a text button row: a 32-size circular flag image with the theme surface
 * background and a 1-wide white border, an 8-wide spacer, and the label "Select country". The
 * captured country picks which flag drawable is painted, and everything else is fixed. The whole
 * body is skipped when the flags allow it and the composer is skipping.
 */
package app.login;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import compose.bridge.ComposeBridge;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CountryButtonContent implements Function3 {
    public final Country $country;

    public CountryButtonContent(Country country) {
        this.$country = country;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        RowScope rowScope = (RowScope) scope;
        Composer composerImpl = (Composer) composer;
        int flags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Only flags with bit 4 set and bit 0 clear, such as 0x10, may skip, and only while the
        // composer allows it; 0x11 or 0 always draws the content.
        if ((flags & 0x11) == 16 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ContentScale contentScale = ContentScale.Companion.getCrop();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier sized = ComposeBridge.size(modifier, 32);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier background = ComposeBridge.background(ClipKt.clip(sized, shape),
                    ((Colors) composerImpl.consume(ColorsKt.getLocalColors())).getSurface(), RectangleShapeKt.getRectangleShape());
            long borderColor = ComposeBridge.white();
            Modifier bordered = ComposeBridge.border(background, 1, borderColor, shape);
            Country country = this.$country;
            // Throws if the captured country is null, before the replace group for the flag lookup
            // is started.
            Intrinsics.checkNotNullParameter(country, "<this>");
            composerImpl.startReplaceGroup(-1216434422);
            // Pick the flag drawable for the country.
            int ordinal = country.ordinal();
            int flagResource;
            // Ordinal 0 and ordinal 1 each map to their own drawable id. Any other ordinal throws
            // NoWhenBranchMatchedException, so another Country constant needs its own branch here.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                flagResource = 2131231007;
            } else {
                flagResource = 2131231008;
            }
            // The painter is loaded inside the replace group opened above, and the group is closed
            // right after, so it holds only the flag lookup.
            Painter painter = PainterResources_androidKt.painterResource(flagResource, composerImpl, 0);
            composerImpl.endReplaceGroup();
            ImageKt.Image(painter, null, bordered, null, contentScale, 0.0F, null, composerImpl, 24624, 104);
            SpacerKt.Spacer(ComposeBridge.width(modifier, 8), composerImpl, 0);
            ComposeBridge.Text("Select country", ComposeBridge.unspecifiedColor(), null, composerImpl, 6);
        }
        return Unit.INSTANCE;
    }
}
