/*
 * Shows one chip for a media type: its label comes from MediaTypeChipLabel, and it shows whether
 * that type is selected. Clicking the chip runs onClick. After the body runs or is skipped, a
 * MediaTypeChipContent is registered to replay the call with the same arguments.
 */
package app.filter;

import app.model.MainTab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ChipComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MediaTypeChip {
    public static final void showMediaTypeChip(boolean selected, MainTab mediaType, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerImpl = composer.startRestartGroup(747847923);
        // Only selected (bits 1-2) and onClick (bits 7-8) are compared here; the bits for
        // mediaType and the modifier must come from the caller, which passes 3120 to mark both as
        // fixed.
        int i = (composerImpl.changed(selected) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // Example: with changed 3120, an unchanged selected value and an unchanged onClick give 2
        // | 3120 | 128, and i & 1171 is then 1170, so the body may skip.
        if ((i & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // onClick's bits are shifted from bits 7-8 down to bits 4-5 for the chip's second
            // argument, for example 128 >> 3 = 16; 384 and 196608 mark the modifier and label
            // lambda as fixed.
            ChipComponents.Chip(selected, onClick, modifier, null, false, (kotlin.jvm.functions.Function3) (Object) ComposableLambdaKt.rememberComposableLambda(265877357, true, new MediaTypeChipLabel(mediaType), composerImpl, 54), composerImpl, (i >> 3 & 112) | 196608 | (i & 14) | 384, 24);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MediaTypeChipContent(selected, mediaType, onClick, modifier, changed));
        }
    }
}
