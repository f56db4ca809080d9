/*
 * Lays out a row holding an icon and an upper-cased bold title, as a composable callback. It
 * builds a row measure policy with 8 spacing and vertical centering, then creates or reuses a
 * layout node. It writes the measure policy, composition locals, key hash and modifier into that
 * node, and emits the icon and the text inside it before closing the node.
 */
package app.detail;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import compose.bridge.ComposeBridge;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UppercaseTitleHeader implements Function2 {
	public final Painter icon;
	public final String title;

	public UppercaseTitleHeader(Painter icon, String title) {
		this.icon = icon;
		this.title = title;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// Skipped only when the low two flag bits equal 2 and composer.getSkipping() allows it.
		if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Arrangement.HorizontalOrVertical arrangement = ComposeBridge.spacedBy(8);
			Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
			Modifier.Companion companion = Modifier.Companion;
			MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
			int compositeKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);

			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			// The layout node can only be built on an Applier; otherwise invalidApplier is called.
			if (!(composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			// On the first pass a new node is made from the ComposeUiNode constructor; on later
			// passes the existing node is reused.
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			// Each node property is written on insertion or when its remembered value differs, so
			// unchanged properties cause no node update on recomposition. The four remembered
			// slots are read in this fixed order and must stay in it to match the stored ones.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) {
				composer.updateRememberedValue(measurePolicy);
				composer.apply(measurePolicy, setMeasurePolicy);
			}
			Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) {
				composer.updateRememberedValue(localMap);
				composer.apply(localMap, setLocals);
			}
			Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The key hash is written when getInserting() is true or the stored value differs from
			// compositeKeyHash.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
				composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
				composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
			}
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) {
				composer.updateRememberedValue(materialized);
				composer.apply(materialized, setModifier);
			}
			// The icon is 20 square and tinted with the same white as the text that follows.
			Modifier p = ComposeBridge.size(companion, 20);

			long timestampPrimary = ComposeBridge.white();
			ComposeBridge.Icon(icon, null, p, timestampPrimary, composer, 3504);

			FontWeight b2 = FontWeight.Companion.getBold();

			String upperCaseTitle = title;
			// Locale.ROOT keeps the case mapping independent of the device locale, so letters such
			// as i don't become locale-specific capitals.
			upperCaseTitle = upperCaseTitle.toUpperCase(Locale.ROOT);
			Intrinsics.checkNotNullExpressionValue(upperCaseTitle, "toUpperCase(...)");

			ComposeBridge.Text(upperCaseTitle, timestampPrimary, b2, composer, 0);
			// Closes what startReusableNode() opened above, so the two must stay paired.
			composer.endNode();
		}
		return Unit.INSTANCE;
	}
}
