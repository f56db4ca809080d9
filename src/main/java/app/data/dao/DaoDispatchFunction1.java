/*
 * Serves two unrelated callbacks through one Function1, chosen by kind. Kind 0 runs the
 * channel-category bulk update, with first as the DAO and second as the list. Any other kind
 * applies ConstraintLayout constraints, using first and second as neighbouring layout references.
 * The meaning of first and second therefore depends on kind, and a mismatched pair fails with
 * ClassCastException.
 */
package app.data.dao;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;

import app.player.screen.PlaceholderDimens;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DaoDispatchFunction1 implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public DaoDispatchFunction1(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0:
                return this.dispatch0((Continuation) obj);
            default:
                final ConstrainScope constrainScope = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrain");
                final ConstrainedLayoutReference firstReference = (ConstrainedLayoutReference) this.first;
                // The top is pinned below the first reference and the bottom to the parent's
                // bottom, so the element fills the vertical span between them.
                constrainScope.getTop().linkTo(firstReference.getBottom());
                final ConstraintLayoutBaseScope.HorizontalAnchor parentAnchor = constrainScope.getParent().getBottom();
                constrainScope.getBottom().linkTo(parentAnchor);
                final ConstrainedLayoutReference secondReference = (ConstrainedLayoutReference) this.second;
                // The end is pinned to the start of the second reference, which places this
                // element before it horizontally.
                constrainScope.getEnd().linkTo(secondReference.getStart());
                // Width uses the spread value across its constraints, and height is fixed at
                // PlaceholderDimens.baseSize.
                constrainScope.setWidth(new Dimension(null, "spread"));
                final float baseSize = PlaceholderDimens.baseSize;
                constrainScope.setHeight(new Dimension(baseSize, null));
                return Unit.INSTANCE;
        }
    }

    private final Object dispatch0(final Continuation continuation) {
        final Object channelCategoryDao = this.first;
        ((ChannelCategoryDaoImpl) channelCategoryDao).getClass();
        return ChannelCategoryDao.updateAllSuspendImpl((ChannelCategoryDao) channelCategoryDao, (ArrayList) this.second, continuation);
    }
}
