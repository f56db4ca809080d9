/*
 * Emits one layout node with Box measuring, centred alignment and a fill-max-size modifier, then
 * composes the stored content inside it with the same scope. The node is opened with
 * startReusableNode: it is created when the composer is inserting and reused otherwise. Each node
 * property is applied only when the node is new or the value differs from the remembered one, and
 * endNode closes the node after the content. ScreenContainerLambda uses this to wrap its overlay.
 */
package app.ui3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScaffoldContentLambda implements Function3 {
	public final ComposableLambda content;

	public ScaffoldContentLambda(ComposableLambda content) {
		this.content = content;
	}

	/**
	 * Wraps the given content in a node that fills the whole available size, centred.
	 */
	@Override
	public Object invoke(Object obj1, Object obj2, Object obj3) {
		BoxDimensions scaffoldScope = (BoxDimensions) obj1;
		Composer composer = (Composer) obj2;
		int changed = ((Number) obj3).intValue();
		Intrinsics.checkNotNullParameter(scaffoldScope, "$this$ScreenScaffoldSubcomposeLayout");
		// When bits 1 and 2 are both unset, it checks whether scaffoldScope changed. It then sets
		// 4 if it did and 2 if not, comparing by equality or by instance based on bit 8.
		if ((changed & 6) == 0) {
			changed |= ((changed & 8) == 0 ? composer.changed(scaffoldScope) : composer.changedInstance(scaffoldScope)) ? 4 : 2;
		}
		// Mask 19 covers values 1, 2 and 16. A result of 18 means value 2 (scope unchanged) and
		// value 16 are set and value 1 is clear. Only then, and only while the composer is
		// skipping, is the whole group skipped.
		if ((changed & 19) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Alignment alignment = Alignment.Companion.getCenter();
			Modifier fillMaxSizeModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
			MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
			int compositeKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
			Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillMaxSizeModifier);
			Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
			// startReusableNode must be matched by the endNode after the content on this path, or
			// the composer's group structure no longer lines up.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			// Each property is written only when the node is new or its remembered value differs,
			// so a recomposition with unchanged inputs makes no node updates.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) {
				composer.updateRememberedValue(measurePolicy);
				composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
			}
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), scope)) {
				composer.updateRememberedValue(scope);
				composer.apply(scope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			}
			Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
				composer.updateRememberedValue(compositeKeyHash);
				composer.apply(compositeKeyHash, setCompositeKeyHash);
			}
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), modifier)) {
				composer.updateRememberedValue(modifier);
				composer.apply(modifier, ComposeUiNode.Companion.getSetModifier());
			}
			// Passes on only values 2, 4 and 8, the flags describing the scope, to the content.
			Integer changedMask = changed & 14;
			// The content runs between node start and end, so anything it emits becomes a child of
			// this node.
			this.content.invoke(scaffoldScope, composer, changedMask);
			composer.endNode();
		}
		return Unit.INSTANCE;
	}
}
