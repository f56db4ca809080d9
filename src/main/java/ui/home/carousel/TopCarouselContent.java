/*
 * Composable content that lays out a top-start Box holding a full-width horizontal pager, which
 * shows one CarouselCard per item through CarouselPagerItems, and, when the list has more than one
 * item, a PagerIndicator aligned to the bottom center. The Box's node setup is written out step by
 * step: each property is applied to the node only while inserting or when it differs from the
 * value remembered for it.
 */
package ui.home.carousel;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class TopCarouselContent
implements Function2 {
    /**
     * Shared by the pager and the indicator, so both follow the same page.
     */
    public final PagerState pagerState;
    public final MediaItemList state;
    public final Function2<Integer, HomeCardModel, Unit> onItemClick;

    public TopCarouselContent(PagerState pagerState, MediaItemList state, Function2 onItemClick) {
        this.pagerState = pagerState;
        this.state = state;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // When the low two bits of the flags equal 2 and the composer may skip, the whole body is
        // skipped.
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            // Children are placed at the top start, and the box does not pass its minimum
            // constraints on to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the node that endNode closes at the end of this branch; everything emitted in
            // between is the Box's content.
            composer.startReusableNode();
            // A new node is created from nodeFactory only while inserting; otherwise the node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // On recomposition with an equal policy nothing is applied; only a new policy or a
            // freshly inserted node gets setMeasurePolicy.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) {
                composer.updateRememberedValue(measurePolicy);
                composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            }
            // Same test for the composition locals, so a reused node picks up new locals only when
            // they change.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) {
                composer.updateRememberedValue(localMap);
                composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            }
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only while inserting or when the stored value differs, so an
            // unchanged hash is not set again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // The modifier was materialized against this composer before the node was opened, and
            // it is applied under the same rule.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) {
                composer.updateRememberedValue(materialized);
                composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            }
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MediaItemList state = this.state;
            // Keyed by a fixed number with tracking on, so the pager receives the same
            // ComposableLambda across recompositions while its body is a CarouselPagerItems built
            // from the current state and callback.
            ComposableLambda pageContent = ComposableLambdaKt.rememberComposableLambda(-1770178698, true, new CarouselPagerItems(state, this.onItemClick), composer, 54);
            PagerState pagerState = this.pagerState;
            ComposeBridge.horizontalPager(pagerState, fillModifier, (Function4) pageContent, composer, 0);
            // The replace group around the conditional keeps the slot layout stable whether or not
            // the indicator is emitted.
            composer.startReplaceGroup(-1642806268);
            // An empty or one-item list shows no indicator; three items, for example, show it.
            if (state.items.size() > 1) {
                TopCarouselKt.PagerIndicator(pagerState, boxScope.align(ComposeBridge.padding(modifier, 0.0F, 0.0F, 0.0F, 16), Alignment.Companion.getBottomCenter()), composer,
                        0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
