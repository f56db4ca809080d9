package app.navlink;

import android.net.Uri;
import kc.Function0;
import lc.Lambda;

public final class UriQueryCheck extends Lambda implements Function0<Boolean> {
    public final int kind;
    public final Object target;

    public UriQueryCheck(Object obj, int i) {
        this.kind = i;
        this.target = obj;
        super(0);
    }

    @Override // kc.Function0
    public final Boolean c() {
        switch (this.kind) {
            // Kind 0 is true only when a pattern exists and its parsed URI has a query part.
            case 0:
                String pattern = ((w_2) this.target).a;
                boolean hasQuery = false;
                if (pattern != null && Uri.parse(pattern).getQuery() != null) {
                    hasQuery = true;
                }
                return Boolean.valueOf(hasQuery);
            default:
                X.q_2 state = (X.q_2) this.target;
                // Other kinds are ready only when both K and L hold non-null values.
                boolean ready = ((f1.i_2) state.K.getValue()) != null
                        && ((f1.j_2) state.L.getValue()) != null;
                return Boolean.valueOf(ready);
        }
    }
}
