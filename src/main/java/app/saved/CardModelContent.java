/*
 * Renders a recommendation card for a model and wires its click to a DispatchCardAction built from
 * the stored tracker and four callbacks. Both kind branches do the same work and differ only in
 * the replace-group key and the kind handed on. Each pass derives the model's change bits and
 * skips when nothing changed. Otherwise it fetches the remembered click action, rebuilds it when
 * the tracker, model or any callback changed, and passes it to
 * RecommendationContent.RecommendationItem.
 */
package app.saved;

import app.ui3.RecommendationContent;
import app.ui3.RecommendationModel;
import app.analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardModelContent implements Function3 {
    /**
     * Value 0 takes the first branch and every other value takes the second.
     */
    public final int kind;
    public final Function1 $onClick;
    /**
     * Compared by instance, not by equality, when deciding whether to rebuild the action.
     */
    public final AnalyticsTracker $navController;
    public final Function2 $onAction;
    public final Function1 $onDismiss;
    public final Function3 $onConfirm;

    public CardModelContent(AnalyticsTracker navController, Function1 onClick, Function2 onAction, Function1 onDismiss, Function3 onConfirm, int kind) {
        this.kind = kind;
        this.$navController = navController;
        this.$onClick = onClick;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                RecommendationModel model = (RecommendationModel) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(model, "model");
                // Fills in the model's change bits (4 changed, 2 same) when the caller left mask 6
                // unset.
                changed = (changed & 6) == 0
                        ? changed | (composer.changed(model) ? 4 : 2)
                        : changed;
                // Skips when bit 1 is clear, bit 16 is set and the model reads unchanged. The
                // early return then leaves the earlier card in place.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    composer.startReplaceGroup(-831492606);
                    boolean hostChanged = composer.changedInstance(this.$navController);
                    // modelFlags keeps the model's slot (mask 14). A value of 4 forces a new
                    // action, and the same bits are passed on to RecommendationItem.
                    int modelFlags = changed & 14;
                    // The non-short-circuit | makes every changed() call run, so the composer
                    // reads the same slots in the same order on every pass.
                    boolean invalid = hostChanged | modelFlags == 4 | composer.changed(this.$onClick)
                            | composer.changed(this.$onAction) | composer.changed(this.$onDismiss)
                            | composer.changed(this.$onConfirm);
                    Object action = composer.rememberedValue();
                    // On first composition the slot holds the empty marker, so an action is built
                    // even when nothing is flagged as changed.
                    if (invalid || action == Composer.Companion.getEmpty()) {
                        // Arguments map by position: onClick becomes onCardAction, onAction
                        // becomes onCardLongPress, onDismiss becomes onCardDetails and onConfirm
                        // becomes onCardRemove.
                        DispatchCardAction dispatchCardAction = new DispatchCardAction(this.$navController, model, this.$onClick, this.$onAction, this.$onDismiss, this.$onConfirm, 0);
                        composer.updateRememberedValue(dispatchCardAction);
                        action = dispatchCardAction;
                    }
                    Function0 onCardClick = (Function0) action;
                    composer.endReplaceGroup();
                    // The second argument is null, and the trailing 2 marks that parameter as
                    // defaulted.
                    RecommendationContent.RecommendationItem(model, null, onCardClick, composer, modelFlags, 2);
                }
                return Unit.INSTANCE;
            }
            default: {
                RecommendationModel model = (RecommendationModel) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(model, "model");
                changed = (changed & 6) == 0
                        ? changed | (composer.changed(model) ? 4 : 2)
                        : changed;
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    // A different group key from the first branch keeps each branch's remembered
                    // action in its own group.
                    composer.startReplaceGroup(815858256);
                    boolean hostChanged = composer.changedInstance(this.$navController);
                    int modelFlags = changed & 14;
                    boolean invalid = hostChanged | modelFlags == 4 | composer.changed(this.$onClick)
                            | composer.changed(this.$onAction) | composer.changed(this.$onDismiss)
                            | composer.changed(this.$onConfirm);
                    Object action = composer.rememberedValue();
                    if (invalid || action == Composer.Companion.getEmpty()) {
                        // This matches the first branch except for kind 1, which
                        // DispatchCardAction handles no differently.
                        DispatchCardAction dispatchCardAction = new DispatchCardAction(this.$navController, model, this.$onClick, this.$onAction, this.$onDismiss, this.$onConfirm, 1);
                        composer.updateRememberedValue(dispatchCardAction);
                        action = dispatchCardAction;
                    }
                    Function0 onCardClick = (Function0) action;
                    composer.endReplaceGroup();
                    RecommendationContent.RecommendationItem(model, null, onCardClick, composer, modelFlags, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
