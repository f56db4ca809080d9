/*
 * Keeps the arguments of one showFilterBar call and replays that call with them when the row's
 * restart scope recomposes. The stored values are the ones captured at the time of the call, so
 * the replay shows that state until the caller composes the row again with new values.
 */
package app.filter;

import app.model.MainTab;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import eu.obvano.core.model.Genre;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterBarContent implements Function2 {
    public final boolean largeCards;
    public final Genre genre;
    public final MainTab mediaType;
    public final Function0 onClearClick;
    public final Function0 onGenreSelectorClick;
    public final Function0 onLargeCardsClick;
    public final Function1 onMediaTypeClick;
    public final Modifier modifier;

    public FilterBarContent(boolean largeCards, Genre genre, MainTab mediaType, Function0 onClearClick, Function0 onGenreSelectorClick, Function0 onLargeCardsClick, Function1 onMediaTypeClick, Modifier modifier, int i) {
        this.largeCards = largeCards;
        this.genre = genre;
        this.mediaType = mediaType;
        this.onClearClick = onClearClick;
        this.onGenreSelectorClick = onGenreSelectorClick;
        this.onLargeCardsClick = onLargeCardsClick;
        this.onMediaTypeClick = onMediaTypeClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags(1) is passed in place of any captured flags, so showFilterBar marks
        // every argument as changed or same again on the replay and bit 0 stays set.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The callbacks and modifier are the same instances the original call received; no new
        // instances are made here.
        Function1 function1 = onMediaTypeClick;
        Modifier modifier = this.modifier;
        FilterBar.showFilterBar(largeCards, genre, mediaType, onClearClick, onGenreSelectorClick, onLargeCardsClick, function1, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
