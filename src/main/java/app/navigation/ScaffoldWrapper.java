package app.navigation;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldWrapper implements Function2 {
    public final Uri uri;
    public final Function1<String, Unit> onSuccess;
    public final Function1<String, Unit> onFailure;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Same skip rule as ScaffoldContent: only (flags & 3) == 2 together with a skipping
        // composer skips.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The color is read from the composition on every pass and passed as the third
            // argument to T.k3_2.a.
            long containerColor = ((T.k0_2) composer.consume(T.l0_2.a_5)).a();
            // The nested content is rebuilt on every pass, so it always sees the current uri and
            // callbacks.
            ScaffoldContent content = new ScaffoldContent(uri, onSuccess, onFailure);
            T.k3_2.a(null, null, containerColor, 0L, 0.0F, h0.b_2.c(1562949539, content, composer), composer, 1572864, 59);
        }
        return Unit.INSTANCE;
    }

    public ScaffoldWrapper(Uri uri, Function1<? super String, Unit> onSuccess, Function1<? super String, Unit> onFailure) {
        this.uri = uri;
        this.onSuccess = (Function1<String, Unit>) onSuccess;
        this.onFailure = (Function1<String, Unit>) onFailure;
    }
}
