package app.filter;

import app.model.MainTab;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import eu.obvano.core.model.Genre;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Filter row: clear button, Movies and Series chips, genre chip, a flexible gap and the
 * large-cards toggle.
 */
public final class FilterBar {
    public static final void showFilterBar(boolean largeCards, Genre genre, MainTab mediaType, Function0 onClearClick, Function0 onGenreSelectorClick, Function0 onLargeCardsClick, Function1 onMediaTypeClick, Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClearClick, "onClearClick");
        Intrinsics.checkNotNullParameter(onGenreSelectorClick, "onGenreSelectorClick");
        Intrinsics.checkNotNullParameter(onLargeCardsClick, "onLargeCardsClick");
        Intrinsics.checkNotNullParameter(onMediaTypeClick, "onMediaTypeClick");
        androidx.compose.runtime.ComposerImpl composerImpl = composer.startRestartGroup(334171633);
        // Each argument has a 3-bit slot starting at bit 1, and the higher value of each pair
        // means changed; 0xc00000 marks the modifier slot as known.
        int i = changed | (composerImpl.changed(largeCards) ? 4 : 2) | (composerImpl.changedInstance(genre) ? 32 : 16) | (composerImpl.changed(mediaType) ? 256 : 128)
                | (composerImpl.changedInstance(onClearClick) ? 2048 : 1024) | (composerImpl.changedInstance(onGenreSelectorClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onLargeCardsClick) ? 131072 : 65536) | (composerImpl.changedInstance(onMediaTypeClick) ? 1048576 : 524288) | 0xc00000;
        Modifier modifier1;
        // 4793491 (0x492493) selects bit 0 plus the low bit of all eight slots; 4793490 means
        // nothing changed and recomposition is not forced.
        if ((i & 4793491) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
        } else {
            // The row always has full width, a height of 68 and an end padding of 4.
            Modifier fillMaxWidth = PaddingKt.padding(SizeKt.height(SizeKt.FillWholeMaxWidth, 68), 0.0f, 0.0f, 4, 0.0f, 11);
            BiasAlignment.Vertical vertical = Alignment.Companion.CenterVertically;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, composerImpl, 48);
            int compoundKeyHash = composerImpl.compoundKeyHash;
            androidx.compose.runtime.PersistentCompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materialize(composerImpl, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.Constructor;
            // A node is created only while inserting; on recomposition useNode reuses the existing
            // row node.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            I.N_2.e(composerImpl, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            I.N_2.e(composerImpl, currentCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The composite key hash is written on insert or when it differs from the remembered
            // value, and otherwise left alone.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                E2.e_2.g(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            I.N_2.e(composerImpl, modifier2, ComposeUiNode.Companion.SetModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The clear button appears once a media type or a genre filter is active.
            Boolean showClear = mediaType != null || genre != null;
            composerImpl.startReplaceableGroup(-1950715158);
            Object rememberedValue = composerImpl.rememberedValue();
            // The transition spec is remembered without keys, so it is built once on first
            // composition.
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new app.navigation.NavigationLambda(2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            // Closes the replaceable group opened for the remembered transition spec.
            composerImpl.end(false);
            AnimatedContentKt.AnimatedContent(showClear, null, function1, null, "Clear button", null, h0.b_2.c(-361013910, new ClearButtonTransition(onClearClick), composerImpl), composerImpl, 1597824, 42);
            MainTab mediaTypeMovies = MainTab.Movies;
            // Movies is visible with no filter at all or with Movies chosen; Series or a genre
            // alone hides it.
            AnimatedVisibilityKt.AnimatedVisibility(mediaType == null && genre == null || mediaType == mediaTypeMovies, null, null, null, null, h0.b_2.c(-682645963, new MoviesChipVisibility(mediaType, onMediaTypeClick), composerImpl), composerImpl, 1572870, 30);
            MainTab mediaTypeSeries = MainTab.Series;
            // Series is visible with no filter at all or with Series chosen; Movies or a genre
            // alone hides it.
            AnimatedVisibilityKt.AnimatedVisibility(mediaType == null && genre == null || mediaType == mediaTypeSeries, null, null, null, null, h0.b_2.c(-385146466, new SeriesChipVisibility(mediaType, onMediaTypeClick), composerImpl), composerImpl, 1572870, 30);
            // Moves genre's flags from slot 1 and onGenreSelectorClick's from slot 4 into
            // GenreChip's slots 0 and 1.
            GenreChip.showGenreChip(genre, onGenreSelectorClick, null, composerImpl, (i >> 3 & 14) | (i >> 9 & 112));
            // A weight of 1 with fill takes up the leftover width, pushing the toggle to the end
            // of the row.
            Modifier weight = rowScope.weight(Modifier.Companion.INSTANCE, 1.0f, true);
            B.C0_2.a(composerImpl, weight);
            // The large-cards toggle is visible only while a genre is selected.
            AnimatedVisibilityKt.AnimatedVisibility(genre != null, null, z.W_2.b(null, 3), z.W_2.c(null, 3), null, h0.b_2.c(-1422156867, new LargeCardsToggleVisibility(onLargeCardsClick, largeCards), composerImpl), composerImpl, 1600518, 18);
            // end(true) closes the row node opened by startNode, after all children.
            composerImpl.end(true);
            // After a full composition, the restart block gets Modifier.Companion rather than the
            // incoming modifier.
            modifier1 = Modifier.Companion.INSTANCE;
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FilterBarContent(largeCards, genre, mediaType, onClearClick, onGenreSelectorClick, onLargeCardsClick, onMediaTypeClick, modifier1, changed);
        }
    }
}
