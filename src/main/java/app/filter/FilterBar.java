/*
 * Builds the filter row: a clear slot, Movies and Series chips, the genre chip, a weighted spacer,
 * and a large-cards toggle. Which children appear follows from genre and mediaType: the clear
 * button animates in when either is set, and each media chip stays visible while nothing is
 * filtered or while it is the selected type. Clicks go back through the four callbacks, so the
 * caller owns all filter state and passes new values on the next composition. FilterBarContent
 * replays the call when the restart scope recomposes.
 */
package app.filter;

import app.model.MainTab;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import compose.bridge.ComposeBridge;

import eu.obvano.core.model.Genre;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class FilterBar {
    public static final void showFilterBar(boolean largeCards, Genre genre, MainTab mediaType, Function0 onClearClick, Function0 onGenreSelectorClick, Function0 onLargeCardsClick, Function1 onMediaTypeClick, Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClearClick, "onClearClick");
        Intrinsics.checkNotNullParameter(onGenreSelectorClick, "onGenreSelectorClick");
        Intrinsics.checkNotNullParameter(onLargeCardsClick, "onLargeCardsClick");
        Intrinsics.checkNotNullParameter(onMediaTypeClick, "onMediaTypeClick");
        Composer composerImpl = composer.startRestartGroup(334171633);
        // Each parameter gets a three-bit field: 4 or 2 << 3k for changed or same, k being its
        // position, with 0xc00000 marking the modifier as fixed.
        int i = changed | (composerImpl.changed(largeCards) ? 4 : 2) | (composerImpl.changedInstance(genre) ? 32 : 16) | (composerImpl.changed(mediaType) ? 256 : 128)
                | (composerImpl.changedInstance(onClearClick) ? 2048 : 1024) | (composerImpl.changedInstance(onGenreSelectorClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onLargeCardsClick) ? 131072 : 65536) | (composerImpl.changedInstance(onMediaTypeClick) ? 1048576 : 524288) | 0xc00000;
        Modifier modifier1;
        // The mask checks the "same" bit of all eight fields plus bit 0; for example, eight
        // unchanged arguments sum to 4793490 and the row is skipped if the composer allows it.
        if ((i & 4793491) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
        } else {
            // The row fills the width at a height of 68, with 4 of padding in the third padding
            // position; its children are centred vertically and packed from the start.
            Modifier fillMaxWidth = ComposeBridge.padding(ComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 68), 0.0f, 0.0f, 4, 0.0f);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composerImpl, 48);
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the layout node for the row; a new node is created only on first insertion and
            // reused on recomposition, and endNode below must close it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node property is pushed only on insertion or when it differs from the
            // remembered value, so unchanged recompositions do not touch the node.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) {
                composerImpl.updateRememberedValue(measurePolicy);
                composerImpl.apply(measurePolicy, setMeasurePolicy);
            }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), currentCompositionLocalMap)) {
                composerImpl.updateRememberedValue(currentCompositionLocalMap);
                composerImpl.apply(currentCompositionLocalMap, setLocals);
            }
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                composerImpl.updateRememberedValue(compoundKeyHash);
                composerImpl.apply(compoundKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), modifier2)) {
                composerImpl.updateRememberedValue(modifier2);
                composerImpl.apply(modifier2, setModifier);
            }
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The clear slot's state is true when a media type or a genre is chosen, and false
            // only when both are null.
            Boolean showClear = mediaType != null || genre != null;
            composerImpl.startReplaceableGroup(-1950715158);
            // The transition spec passed to AnimatedContent is created once, while the slot is
            // empty, and the same instance is reused on every later recomposition.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new app.navigation.NavigationLambda(2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composerImpl.endReplaceableGroup();
            // Defaults mask 42 leaves AnimatedContent's modifier, content alignment and content
            // key at their defaults; the label is set explicitly.
            AnimatedContentKt.AnimatedContent(showClear, null, function1, null, "Clear button", null, (Function4) (Object) ComposableLambdaKt.rememberComposableLambda(-361013910, true, new ClearButtonTransition(onClearClick), composerImpl, 54), composerImpl, 1597824, 42);
            MainTab mediaTypeMovies = MainTab.Movies;
            // Example: with mediaType Series and no genre, the condition is false, so the Movies
            // chip animates out and only the Series chip remains.
            AnimatedVisibilityKt.AnimatedVisibility(mediaType == null && genre == null || mediaType == mediaTypeMovies, null, null, null, null, (Function3) (Object) ComposableLambdaKt.rememberComposableLambda(-682645963, true, new MoviesChipVisibility(mediaType, onMediaTypeClick), composerImpl, 54), composerImpl, 1572870, 30);
            MainTab mediaTypeSeries = MainTab.Series;
            AnimatedVisibilityKt.AnimatedVisibility(mediaType == null && genre == null || mediaType == mediaTypeSeries, null, null, null, null, (Function3) (Object) ComposableLambdaKt.rememberComposableLambda(-385146466, true, new SeriesChipVisibility(mediaType, onMediaTypeClick), composerImpl, 54), composerImpl, 1572870, 30);
            // Shifting moves genre's bits from the second field into GenreChip's first, and
            // onGenreSelectorClick's from the fifth into its second; unchanged values give 16 >> 3
            // = 2 and 8192 >> 9 = 16.
            GenreChip.showGenreChip(genre, onGenreSelectorClick, null, composerImpl, (i >> 3 & 14) | (i >> 9 & 112));
            // The filling spacer takes all remaining width, which pushes the large-cards toggle to
            // the end of the row.
            Modifier weight = rowScope.weight(Modifier.Companion, 1.0f, true);
            SpacerKt.Spacer(weight, composerImpl, 0);
            // The toggle appears only once a genre is chosen, and it fades in and out; mask 18
            // leaves only the modifier and label at their defaults.
            AnimatedVisibilityKt.AnimatedVisibility(genre != null, null, ComposeBridge.fadeIn(), ComposeBridge.fadeOut(), null, (Function3) (Object) ComposableLambdaKt.rememberComposableLambda(-1422156867, true, new LargeCardsToggleVisibility(onLargeCardsClick, largeCards), composerImpl, 54), composerImpl, 1600518, 18);
            // endNode closes the row node opened by startReusableNode, after all children.
            composerImpl.endNode();
            modifier1 = Modifier.Companion;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay receives the original changed value and Modifier.Companion as its
            // modifier, whichever branch ran.
            endRestartGroup.updateScope(new FilterBarContent(largeCards, genre, mediaType, onClearClick, onGenreSelectorClick, onLargeCardsClick, onMediaTypeClick, modifier1, changed));
        }
    }
}
