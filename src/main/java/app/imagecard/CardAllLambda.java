/*
 * Stores the ten arguments of ImageCardLambdas.CardAll so that call can be made again later. The
 * constructor copies each argument into a final field unchanged. invoke receives a Composer and an
 * Integer of changed flags, then calls CardAll with the stored values and that composer. It
 * returns Unit.INSTANCE.
 */
package app.imagecard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import media.ContentSource;
import media.ItemCategory;

public final class CardAllLambda implements Function2 {
    public final boolean isSelected;
    public final boolean isEnabled;
    public final ContentSource type;
    public final ItemCategory state;
    public final String label;
    public final Function1 onItemClick;
    public final Function0 onDismiss;
    public final Function1 onValueChange;
    public final Modifier modifier;
    /**
     * Changed bits from the original call. invoke ORs in 1 and passes the result through
     * updateChangedFlags, so the replayed call always has the lowest bit set.
     */
    public final int flags;

    /**
     * The ContentSource and ItemCategory arguments are stored under the field names type and
     * state.
     */
    public CardAllLambda(boolean isSelected, boolean isEnabled, ContentSource contentSource, ItemCategory itemCategory, String label, Function1 onItemClick, Function0 onDismiss, Function1 onValueChange, Modifier modifier, int flags) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.type = contentSource;
        this.state = itemCategory;
        this.label = label;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is only cast to Integer, which throws ClassCastException for any
        // other type. Its value is never forwarded: the replay uses the stored flags instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Forwards flags with bit 1 set through Z.E0_2.c; the other nine values are passed exactly
        // as captured.
        ImageCardLambdas.CardAll(this.isSelected, this.isEnabled, this.type, this.state, this.label, this.onItemClick, this.onDismiss, this.onValueChange, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
