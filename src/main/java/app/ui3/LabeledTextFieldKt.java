/*
 * Text field that binds BasicTextField to the given value and callback and styles the text as
 * body1 in white with a primary-color cursor. Decoration is handed to LabeledTextFieldContent,
 * which receives the value, callback and label. A search key action is remembered per focus
 * manager. A SectionContentLambda with the same arguments is registered as the restart block.
 */
package app.ui3;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import compose.bridge.ComposeBridge;
import tvguide.LayoutActionLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LabeledTextFieldKt {
    public static final void LabeledTextField(String str, String str2, Modifier modifier, Function1 function1, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(str2, "value");
        Intrinsics.checkNotNullParameter(function1, "onValueChange");
        Composer impl = composer.startRestartGroup(-2026556763);
        if ((i & 6) == 0) {
            i2 = (impl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= impl.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= impl.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i2 & 1171) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The focus manager is read here so the remembered keyboard action is rebuilt whenever
            // a different manager is provided.
            FocusManager focusManager = (FocusManager) impl.consume(CompositionLocalsKt.getLocalFocusManager());
            androidx.compose.ui.graphics.SolidColor cursorBrush = ComposeBridge.solidColor(((Colors) impl.consume(ColorsKt.getLocalColors())).getPrimary());
            impl.startReplaceGroup(-707058369);
            boolean m = impl.changedInstance(focusManager);
            Object cached = impl.rememberedValue();
            if (m || cached == Composer.Companion.getEmpty()) {
                cached = new LayoutActionLambda(focusManager, 1);
                impl.updateRememberedValue(cached);
            }
            Function1 function12 = (Function1) cached;
            impl.endReplaceGroup();
            // KeyboardActions takes onDone, onGo, onNext, onPrevious, onSearch and onSend in that
            // order, so the remembered lambda handles only the search action.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, function12, null);
            KeyboardOptions keyboardOptions = ComposeBridge.keyboardOptions(0, 0, 3);
            // The default mask 15640 (bits 3, 4, 8 and 10 to 13) leaves enabled, readOnly,
            // singleLine, minLines, visualTransformation, onTextLayout and interactionSource at
            // their defaults, so maxLines = 1 is the one explicit count. The shifts move value and
            // onValueChange from this function's second and fourth slots into BasicTextField's
            // first and second. The static bits mark maxLines and the decoration box.
            BasicTextFieldKt.BasicTextField(str2, function1, modifier, false, false, ComposeBridge.textStyleColor(((Typography) impl.consume(TypographyKt.getLocalTypography())).getBody1(), ComposeBridge.colorWhite()), keyboardOptions, keyboardActions, false, 1, 0, null, null, null, cursorBrush, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(2099060168, true, new LabeledTextFieldContent(str2, function1, str), impl, 54), impl, ((i2 >> 3) & 14) | 805306368 | ((i2 >> 6) & 112) | (i2 & 896), 196608, 15640);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionContentLambda(str, str2, modifier, function1, i));
        }
    }
}
