/*
 * Composable button built on a ClickableCard that runs the click callback and shows the label
 * centred with 40 of horizontal padding. The label is bold in the primary color when selected and
 * normal weight in the on-surface color otherwise. CardButton folds each argument's change state
 * into a flag word and skips the body when nothing changed. It then registers a
 * ClickableButtonComposable so the runtime can call it again with the same arguments.
 */
package app.ui3;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Card-based button component
public final class CardButtonKt {
    public static final void CardButton(final String str, Function0<Unit> function0, Modifier modifier, boolean z, Composer composer, int i, int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(function0, "onClick");
        Composer impl = composer.startRestartGroup(-1692381619);
        // Each parameter owns a three-bit slot starting at bit 1; the label uses bits 1 to 3 and
        // onClick uses bits 4 to 6. When the caller left a slot empty, the composer is asked, and
        // 4 (changed) or 2 (same) is written.
        if ((i & 6) == 0) {
            i3 = (impl.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= impl.changedInstance(function0) ? 32 : 16;
        }
        // The second flag word has one bit per parameter index for defaulted arguments: 4 is the
        // modifier and 8 is the selected flag. A defaulted argument is marked static, which puts 6
        // in its slot and gives 384 or 3072.
        int modifierDefault = i2 & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= impl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int selectedDefault = i2 & 8;
        if (selectedDefault != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= impl.changed(z) ? 2048 : 1024;
        }
        // 1171 selects bit 0 (forced restart) plus the low bit of each of the four slots, and 1170
        // means every argument is same or static. For example, a new label leaves 4 in slot one,
        // so the masked value is 1168 and the body runs.
        if ((i3 & 1171) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (selectedDefault != 0) {
                z = false;
            }
            final boolean selected = z;
            // (i3 >> 3) & 14 moves the onClick slot down to slot one, where ClickableCard takes
            // its callback, and 3072 marks the content lambda static.
            ClickableCardKt.ClickableCard(function0, ComposeBridge.heightIn(modifier2, 44), false, (Function3) ComposableLambdaKt.rememberComposableLambda(-385455420, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    BoxScope cardScope = (BoxScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int i4 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((((i4 & 6) == 0 ? i4 | (composer2.changed(cardScope) ? 4 : 2) : i4) & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        boolean isSelected = selected;
                        long textColor;
                        if (isSelected) {
                            composer2.startReplaceGroup(-1776779917);
                            textColor = ComposeBridge.primaryColor(composer2, 0);
                        } else {
                            composer2.startReplaceGroup(-1776778702);
                            textColor = ComposeBridge.onSurfaceColor(composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        FontWeight fontWeight = isSelected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
                        Modifier textModifier = cardScope.align(ComposeBridge.padding(Modifier.Companion, 40, 0.0f, 40, 0.0f), Alignment.Companion.getCenter());
                        TextStyle textStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBody1();
                        ComposeBridge.styledText(str, textModifier, textColor, false, ComposeBridge.withFontWeight(textStyle, fontWeight), composer2, 0);
                    }
                    return Unit.INSTANCE;
                }
            }, impl, 54), impl, ((i3 >> 3) & 14) | 3072, 4);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block gets the resolved modifier and selected value together with the
            // incoming flag words.
            scope.updateScope(new ClickableButtonComposable(str, function0, modifier2, z, i, i2));
        }
    }
}
