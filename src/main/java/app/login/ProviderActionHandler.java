package app.login;

import T.W3_2;
import T.f4_2;
import T.g4_2;

import app.model.ContentType;

import eu.obvano.core.model.Provider;
import eu.obvano.mobile.player.PlayerService;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two lambdas, chosen by kind. Kind 0 is TextButton content. Any other value
 * plays a download. What target must hold depends on kind.
 */
public final class ProviderActionHandler implements Function3 {
    public final int kind;
    public final Object target;

    public ProviderActionHandler(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                G.z0_2 buttonScope = (G.z0_2) obj;
                Z.i_2 composer = (Z.i_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.t()) {
                    T0.F_2 textStyle = T0.F_2.a(((f4_2) composer.e(g4_2.b)).l, 0L, 0L, Y0.B_2.E, null, 0L, 0L, null, null, 16777211);
                    // When kind is 0, target must be a Provider. Any other type fails this cast
                    // with ClassCastException.
                    Intrinsics.checkNotNullParameter((Provider) this.target, "provider");
                    W3_2.b(E2.m_2.c(composer, -838330247, 2131821386, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            // Every nonzero kind lands here. Arguments must be a String id, a Number position and
            // a ContentType.
            default:
                String str = (String) obj;
                long longValue = ((Number) obj2).longValue();
                ContentType contentType = (ContentType) obj3;
                Intrinsics.checkNotNullParameter(str, "downloadId");
                Intrinsics.checkNotNullParameter(contentType, "itemType");
                PlayerService playerService = (PlayerService) this.target;
                // A null PlayerService target makes the call a no-op, with no error raised.
                if (playerService != null) {
                    playerService.playDownload(str, longValue, contentType);
                }
                return Unit.INSTANCE;
        }
    }
}
