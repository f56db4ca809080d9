package app.navlink;

import android.net.Uri;
import androidx.compose.ui.window.PopupLayout;
import androidx.navigation.NavDeepLink;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UriQueryCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public final int kind;
    public final Object target;

    public UriQueryCheck(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        switch (this.kind) {
            // Kind 0 is true only when a pattern exists and its parsed URI has a query part.
            case 0:
                String pattern = ((NavDeepLink) this.target).getUriPattern();
                boolean hasQuery = false;
                if (pattern != null && Uri.parse(pattern).getQuery() != null) {
                    hasQuery = true;
                }
                return Boolean.valueOf(hasQuery);
            default:
                PopupLayout state = (PopupLayout) this.target;
                // Other kinds are ready only when both the parent's place and the popup's size are
                // known (the popup's own canCalculatePosition: its parent coordinates are private).
                boolean ready = state.getCanCalculatePosition();
                return Boolean.valueOf(ready);
        }
    }
}
