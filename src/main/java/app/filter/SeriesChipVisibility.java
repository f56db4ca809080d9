/*
 * Content lambda that puts the Series chip inside FilterBar's AnimatedVisibility. The chip is
 * selected only when the current media type is Series, and it has 8 of end padding. Its click
 * callback is a Function0 built from onMediaTypeClick, kept between recompositions so the chip
 * gets a stable instance until the callback changes.
 */
package app.filter;

import app.model.MainTab;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.bridge.ComposeBridge;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesChipVisibility implements Function3 {
    public final MainTab mediaType;
    public final Function1<MainTab, Unit> onMediaTypeClick;

    public SeriesChipVisibility(MainTab mediaType, Function1<? super MainTab, Unit> onMediaTypeClick) {
        this.mediaType = mediaType;
        this.onMediaTypeClick = (Function1<MainTab, Unit>) onMediaTypeClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object $dirty) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
        Composer c = (Composer) composer;
        ((Number) $dirty).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        MainTab series = MainTab.Series;
        // A null mediaType leaves this chip unselected; FilterBar still shows it in that state
        // when no genre is chosen either.
        boolean z = mediaType == series;
        Modifier modifier = ComposeBridge.padding(Modifier.Companion, 0.0f, 0.0f, 8, 0.0f);
        // The group key differs from the Movies chip's, so each chip keeps its own remembered
        // callback.
        c.startReplaceableGroup(1665820846);
        Function1<MainTab, Unit> onMediaTypeClick = this.onMediaTypeClick;
        boolean changed = c.changed(onMediaTypeClick);
        Object rememberedValue = c.rememberedValue();
        // The Function0 is rebuilt only when onMediaTypeClick differs from the last composition or
        // the slot is still empty; otherwise the remembered instance is passed on.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new app.navigation.StateHelperAction(onMediaTypeClick, 3);
            c.updateRememberedValue(rememberedValue);
        }
        Function0<Unit> function0 = (Function0<Unit>) rememberedValue;
        c.endReplaceableGroup();
        // Changed flags 3120 mark the mediaType argument and the modifier as fixed, leaving
        // showMediaTypeChip to compare selected and the click callback itself.
        MediaTypeChip.showMediaTypeChip(z, series, function0, modifier, c, 3120);
        return Unit.INSTANCE;
    }
}
