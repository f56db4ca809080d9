package app.ui3;

import Xb.Unit;
import Z.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kc.Function0;
import kc.Function2;

/**
 * Restart lambda that calls ProfileDaoImpl.SelectableList again with all nine captured arguments
 * when its scope recomposes.
 */
public final class SelectableListComposable implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final float spacing;
    public final boolean enabled;
    public final Function2 content;
    public final H.E_2 state;
    public final Function0 onDismiss;
    public final String text;
    public final h0.a_2 trailingContent;
    public final int changed;
    public final int changed1;

    public SelectableListComposable(List list, Modifier modifier, float f, boolean z, Function2 function2, H.E_2 listState, Function0 function0, String str, h0.a_2 trailing, int i, int i2) {
        this.items = list;
        this.modifier = modifier;
        this.spacing = f;
        this.enabled = z;
        this.content = function2;
        this.state = listState;
        this.onDismiss = function0;
        this.text = str;
        this.trailingContent = trailing;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 forces recomposition on restart. changed1 passes the defaults mask through
        // unchanged, so omitted arguments stay defaulted.
        int c = Z.E0_2.c(this.changed | 1);
        h0.a_2 trailing = this.trailingContent;
        int i = this.changed1;
        ProfileDaoImpl.SelectableList(this.items, this.modifier, this.spacing, this.enabled, this.content, this.state, this.onDismiss, this.text, trailing, composer, c, i);
        return Unit.a;
    }
}
