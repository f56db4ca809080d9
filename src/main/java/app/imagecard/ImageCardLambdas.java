/*
 * Draws each part of an image card inside its own restart group. When the runtime hands back a
 * scope, it registers a lambda holding all the arguments, so that part can be redrawn alone. Each
 * part passes 0 as the changed flags to the card function it calls.
 */
package app.imagecard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import media.ContentSource;
import media.ItemCategory;

/**
 * The image card's parts as their restart lambdas call them, each handing on to the first commit's
 * card in ItemComposablesKt: the whole card, its image, its title, and a labelled card.
 */
public final class ImageCardLambdas {
    /** The whole card (ItemComposablesKt.ImageCard); a disabled card takes no click. */
    public static final void FullCard(ItemModel model, Function0 onClick, Function1 onLongClick, Function0 onAction, Function1 onActionLongClick,
            Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        Composer impl = composer.startRestartGroup(-1250163021);
        // The card is never shown as selected here. A disabled card gets a click that does
        // nothing, so taps still land but have no effect.
        ItemComposablesKt.ImageCard(model, modifier, false, enabled ? onClick : () -> Unit.INSTANCE, impl, 0, 0);
        ScopeUpdateScope scope = impl.endRestartGroup();
        // Null when the runtime has no scope for this group to restart; then no restart lambda is
        // kept.
        if (scope != null) {
            // The lambda is built from the original onClick, not the no-op one, along with every
            // other argument.
            scope.updateScope(new FullCardLambda(model, onClick, onLongClick, onAction, onActionLongClick, modifier, enabled, changed, defaults));
        }
    }

    /** The card's image (ItemComposablesKt.CardImage). */
    public static final void CardBody(boolean enabled, ItemModel model, Function1 onItemClick, Function0 onAction, Function1 onActionLongClick,
            Modifier modifier, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(1845106311);
        ItemComposablesKt.CardImage(model, modifier, impl, 0);
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardBodyLambda(enabled, model, onItemClick, onAction, onActionLongClick, modifier, changed));
        }
    }

    /** The card's title and time (ItemComposablesKt.CardTitle). */
    public static final void CardFooter(boolean enabled, ItemModel model, Function1 onItemClick, Function0 onAction, Function1 onActionLongClick,
            Modifier modifier, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-520371984);
        ItemComposablesKt.CardTitle(enabled, model, modifier, impl, 0);
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardFooterLambda(enabled, model, onItemClick, onAction, onActionLongClick, modifier, changed));
        }
    }

    /** A card of one label; an enabled one hands its source to onItemClick when tapped. */
    public static final void CardAll(boolean isSelected, boolean isEnabled, ContentSource type, ItemCategory state, String label, Function1 onItemClick,
            Function0 onDismiss, Function1 onValueChange, Modifier modifier, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(706383392);
        // The click is added only when the card is enabled, and it hands the card's source (type)
        // to onItemClick. A disabled card's modifier is passed through untouched.
        Modifier target = isEnabled ? ComposeBridge.clickable(modifier, () -> { onItemClick.invoke(type); return Unit.INSTANCE; }) : modifier;
        // Draws the label with an unspecified colour and the default text style.
        ComposeBridge.cardText(label, target, ComposeBridge.unspecifiedColor(), 1, androidx.compose.ui.text.TextStyle.Companion.getDefault(), impl, 0);
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // All ten arguments are captured, so a redraw of this group reuses the same label,
            // source and callbacks.
            scope.updateScope(new CardAllLambda(isSelected, isEnabled, type, state, label, onItemClick, onDismiss, onValueChange, modifier, changed));
        }
    }
}
