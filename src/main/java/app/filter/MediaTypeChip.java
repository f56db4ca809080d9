package app.filter;

import app.model.MainTab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import app.ui.compose.ChipComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selectable chip for one media type; selected and onClick are always compared, while mediaType
 * and modifier depend on the caller's flags.
 */
public final class MediaTypeChip {
    public static final void showMediaTypeChip(boolean selected, MainTab mediaType, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = composer.startRestartGroup(747847923);
        int i = (composerImpl.changed(selected) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // 1171 tests the force bit and the low bit of four slots; the caller must set the
        // mediaType and modifier bits for skipping to occur.
        if ((i & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Moves onClick's flags from slot 2 to Chip's slot 1 and keeps selected in slot 0.
            ChipComponents.Chip(selected, onClick, modifier, null, false, h0.b_2.c(265877357, new MediaTypeChipLabel(mediaType), composerImpl), composerImpl, (i >> 3 & 112) | 196608 | (i & 14) | 384, 24);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MediaTypeChipContent(selected, mediaType, onClick, modifier, changed);
        }
    }
}
