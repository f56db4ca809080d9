/*
 * Draws a piece of the search top bar picked by variant. Variants 0 and 1 draw an icon button
 * showing TopBarComposables.TopBarIcon whose click runs $onBack as a Function0. Any other variant
 * treats $onBack as a composable Function2 and runs it in place. The type $onBack must have
 * depends on the variant, so the constructor's pairing of value and variant decides which cast
 * succeeds.
 */
package app.search.ui;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.catchup.TopBarComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchChromeContent implements Function2 {
    public final int variant;
    public final Object $onBack;

    public SearchChromeContent(Object onBack, int variant) {
        this.variant = variant;
        this.$onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 1 differ only in their icon source (both the top bar's back arrow); any other
        // value invokes $onBack with 0.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposableLambda icon = TopBarComposables.TopBarIcon;
                    // The default mask 14 marks the modifier, enabled and interaction-source
                    // arguments as unset, so their defaults apply and the null and false given are
                    // not used. The value 24576 fills the content argument's bit pair.
                    IconButtonKt.IconButton((Function0) this.$onBack, null, false, null, (Function2) icon, composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposableLambda icon = TopBarComposables.TopBarIcon;
                    IconButtonKt.IconButton((Function0) this.$onBack, null, false, null, (Function2) icon, composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Passing 0 as flags leaves every argument's state unknown, so the nested
                    // content decides for itself whether to skip.
                    Integer num = 0;
                    ((Function2) this.$onBack).invoke(composer, num);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
