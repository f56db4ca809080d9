/*
 * Decoration box for LabeledTextField's BasicTextField, laid out as a row on the surface color
 * with rounded corners. The row holds a search icon, a box that takes the remaining width, and a
 * trailing element. In the box the placeholder label and the editable text overlap. The trailing
 * element is a 16-wide spacer when the value is empty and a clear button otherwise. The row and
 * box nodes are emitted by hand, and each node property is pushed only on insert or when its
 * remembered value differs.
 */
package app.ui3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LabeledTextFieldContent implements Function3 {
    /**
     * The current field value; an empty string turns on the placeholder and swaps the clear button
     * for a spacer.
     */
    public final String text;
    public final Function1<String, Unit> onValueChange;
    /**
     * Text shown in the placeholder color while the value is empty.
     */
    public final String label;

    public LabeledTextFieldContent(String str, Function1<? super String, Unit> function1, String str2) {
        this.text = str;
        this.onValueChange = (Function1<String, Unit>) function1;
        this.label = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 innerTextField = (Function2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // The inner text field is this lambda's one argument; its change state fills slot one
        // (bits 1 to 3) when the caller left it unknown.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // 19 covers the forced bit and the low bits of the first two slots; only a value of 18
        // with a skipping composer skips the row.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            // 8 serves as both the gap between row children and the corner radius of the
            // background.
            float spacing = 8;
            Arrangement.HorizontalOrVertical arrangement = ComposeBridge.spacedBy(spacing);
            ProvidableCompositionLocal localColorScheme = ColorsKt.getLocalColors();
            Modifier background = ComposeBridge.background(Modifier.Companion, ((Colors) composer.consume(localColorScheme)).getSurface(), ComposeBridge.roundedCornerShape(spacing));
            float f = 16;
            // 16 is the first padding value and is reused later as the width of the trailing
            // spacer; the row height goes through heightIn with 48.
            Modifier rowModifier = ComposeBridge.heightIn(ComposeBridge.padding(background, f, 0.0f, 0.0f, 0.0f), 48);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 54);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // The same node constructor builds both the row node and the box node.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Layout nodes can only be emitted into an Applier; any other applier ends this
            // composition here.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A new node is created only while inserting; on later passes the existing node at
            // this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each setter runs only when inserting or when the value differs from the remembered
            // one, so an unchanged recomposition leaves the node alone. These remembered slots are
            // read in sequence, so their order must stay the same on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) {
                composer.updateRememberedValue(rowPolicy);
                composer.apply(rowPolicy, setMeasurePolicy);
            }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) {
                composer.updateRememberedValue(localMap);
                composer.apply(localMap, setLocalMap);
            }
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                composer.updateRememberedValue(Integer.valueOf(hash));
                composer.apply(Integer.valueOf(hash), setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) {
                composer.updateRememberedValue(materialized);
                composer.apply(materialized, setModifier);
            }
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The search icon comes first in the row, ahead of the weighted box.
            ComposeBridge.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), null, composer, 48);
            Alignment alignment = Alignment.Companion.getCenterStart();
            // Weight 1 with fill true lets the box take all the width left after the icon and the
            // trailing element.
            Modifier weighted = rowScope.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) {
                composer.updateRememberedValue(boxPolicy);
                composer.apply(boxPolicy, setMeasurePolicy);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxLocalMap)) {
                composer.updateRememberedValue(boxLocalMap);
                composer.apply(boxLocalMap, setLocalMap);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                composer.updateRememberedValue(Integer.valueOf(boxHash));
                composer.apply(Integer.valueOf(boxHash), setHash);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) {
                composer.updateRememberedValue(boxMaterialized);
                composer.apply(boxMaterialized, setModifier);
            }
            // The placeholder has its own replace group, so it can appear and disappear without
            // shifting the slots of the text field that follows.
            composer.startReplaceGroup(-620457859);
            String str = this.text;
            // Placeholder label while the field is empty
            if (str.length() == 0) {
                long placeholderColor = theme.ThemeColors.placeholder((Colors) composer.consume(localColorScheme), composer);
                ComposeBridge.Text(this.label, placeholderColor, null, composer, 0);
            }
            composer.endReplaceGroup();
            // The inner text field is composed after the placeholder in the same box and receives
            // only its own slot bits.
            innerTextField.invoke(composer, intValue & 14);
            // Closes the box node; the spacer or clear button below is still a child of the row.
            composer.endNode();
            // The two branches use different group keys, so switching between empty and non-empty
            // replaces the trailing element instead of reusing its slots.
            if (str.length() == 0) {
                composer.startReplaceGroup(-1194419852);
                SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, f), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1194296472);
                composer.startReplaceGroup(-1423997451);
                Function1<String, Unit> function1 = this.onValueChange;
                boolean changed = composer.changed(function1);
                Object cached = composer.rememberedValue();
                // The click handler is a CacheCleanupTask built from onValueChange and 0, and it
                // is remembered until onValueChange changes.
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new CacheCleanupTask(function1, 0);
                    composer.updateRememberedValue(cached);
                }
                Function0 function0 = (Function0) cached;
                composer.endReplaceGroup();
                // 24576 marks the fifth argument, the clear icon content, as static. The default
                // mask 14 leaves modifier, enabled and interactionSource to IconButton's defaults.
                IconButtonKt.IconButton(function0, null, false, null, (Function2) app.filter.ClearIconDefaults.ClearIcon, composer, 24576, 14);
                composer.endReplaceGroup();
            }
            // Closes the row node opened at the top.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
