package app.data.dao;

import app.player.screen.PlaceholderDimens;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 serves two uses, chosen by kind. first and second must hold the types the chosen
 * branch casts them to, or invoke throws ClassCastException.
 */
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
            // Any kind other than 0 lands here, with obj as the constrain receiver. A null obj
            // fails the checkNotNullParameter call.
            default:
                final l1.c_2 constrainScope = (l1.c_2) obj;
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrain");
                final l1.d_2 firstReference = (l1.d_2) this.first;
                E2.z_2.b(constrainScope.c, firstReference.e);
                final l1.f_2.b_2 parentAnchor = constrainScope.b.e;
                E2.z_2.b(constrainScope.e, parentAnchor);
                final l1.d_2 secondReference = (l1.d_2) this.second;
                E2.v_2.b(constrainScope.f, secondReference.d);
                constrainScope.b(new l1.n_2(null, "spread"));
                final float baseSize = PlaceholderDimens.baseSize;
                constrainScope.a(new l1.n_2(new f1.e_2(baseSize), null));
                return Unit.INSTANCE;
        }
    }

    private final Object dispatch0(final Continuation continuation) {
        // For kind 0, first must be a ChannelCategoryDaoImpl; getClass() throws early if it is
        // null.
        final Object channelCategoryDao = this.first;
        ((ChannelCategoryDaoImpl) channelCategoryDao).getClass();
        return ChannelCategoryDao.updateAllSuspendImpl((ChannelCategoryDao) channelCategoryDao, (ArrayList) this.second, continuation);
    }
}
