/*
 * Acts as a restartable composition block. Compose calls invoke with a Composer, and the block
 * re-runs GenreChip.showGenreChip with the genre, click handler and modifier captured at
 * construction. The flags are not taken from the call. They come from the captured changed value
 * with its lowest bit set, passed through updateChangedFlags. invoke always returns Unit.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.filter.GenreChip;

import eu.obvano.core.model.Genre;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks; kind 1 replays the filter bar's genre chip (GenreChip.showGenreChip) with the
 * captured arguments and the caller's flags.
 */
public final class GenreChipUpdate implements Function2 {
    public final Genre genre;
    public final Function0 onClick;
    public final Modifier.Companion modifier;
    public final int changed;
    public final int kind;

    public GenreChipUpdate(Genre genre, Function0 onClick, Modifier.Companion modifier, int changed, int kind) {
        this.genre = genre;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        GenreChip.showGenreChip(genre, onClick, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
