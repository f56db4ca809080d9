/*
 * Shared restart lambda for three composables, chosen by kind. Kind 0 calls the provider logo with
 * a playback item, modifier and view model. Kind 1 calls the content header with a modifier,
 * header info and callback. Any other kind calls the profile section with a callback, a
 * one-argument callback and a modifier. The three object fields are cast differently per kind, so
 * their meaning depends on which kind built the instance.
 */
package app.player;

import androidx.compose.ui.Modifier;
import app.player3.PlaybackItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.common.ContentHeaderKt;
import app.ui.common.ContentHeaderInfo;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import profile.ui.ProfileSectionKt;

public final class ContentWrapper implements Function2 {
    public final int kind;
    public final Object content;
    public final Object modifier;
    public final Object state;

    /**
     * The fourth int argument is ignored; only the fifth selects the branch. Callers must pass
     * objects in the order the chosen branch casts them, or invoke fails with a
     * ClassCastException.
     */
    public ContentWrapper(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.content = obj;
        this.modifier = obj2;
        this.state = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                // The flags here are constants rather than stored values: 49 is the lowest bit
                // plus 48 for the logo, while the other two branches pass only 1.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                ProviderLogoComposable.ProviderLogo((PlaybackItem) this.content, (Modifier) this.modifier, (ProviderLogoViewModel) this.state, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentHeaderKt.ContentHeader((Modifier.Companion) this.content, (ContentHeaderInfo) this.modifier, (Function0) this.state, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileSectionKt.ProfileSection((Function0) this.content, (Function1) this.modifier, (Modifier.Companion) this.state, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
