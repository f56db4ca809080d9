/*
 * Shows a chip for the genre filter: it is selected when a genre is set, and clicking it calls
 * onClick. Its label comes from GenreChipLabel, built for the same genre. After the body runs or
 * is skipped, a GenreChipUpdate is registered with the restart scope to replay the call with the
 * same genre, callback, modifier and changed value.
 */
package app.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.ui.compose.ChipComponents;
import compose.bridge.ComposeBridge;

import app.profile.GenreChipUpdate;

import eu.obvano.core.model.Genre;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GenreChip {
    public static final void showGenreChip(Genre genre, Function0 onClick, Modifier.Companion modifier, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerImpl = composer.startRestartGroup(1770663765);
        int i;
        // genre's field (bits 1-2) is compared only when the caller left it at zero; FilterBar
        // normally fills it, so this comparison runs mainly when no bits are given.
        if ((changed & 6) == 0) {
            i = (composerImpl.changedInstance(genre) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // onClick's field sits at bits 4-5, mask 48; 32 means changed and 16 means same.
        if ((changed & 48) == 0) {
            i |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // 384 marks the modifier field as fixed, since the body always uses Modifier.Companion.
        int i3 = i | 384;
        Modifier.Companion modifier2 = modifier;
        // Example: unchanged genre and onClick give 2 | 16 | 384, and i3 & 147 is then 146, so the
        // body is skipped if the composer allows it.
        if ((i3 & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            modifier2 = Modifier.Companion;
            // The chip's first argument is genre != null, so genre's own bits are not forwarded;
            // onClick and modifier bits go through in place, and 199680 sets the padding and label
            // lambda fields as fixed.
            ChipComponents.Chip(genre != null, onClick, modifier2, ComposeBridge.paddingValues(12, 0.0f, 8, 0.0f), false, (kotlin.jvm.functions.Function3) (Object) ComposableLambdaKt.rememberComposableLambda(-534024677, true, new GenreChipLabel(genre), composerImpl, 54), composerImpl, 199680 | (i3 & 112) | (i3 & 896), 16);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new GenreChipUpdate(genre, onClick, modifier2, changed, 1));
        }
    }
}
