package app.ui3;

/**
 * Restart lambda for SizedCards.SizedChip: the same call again with the captured number, card
 * size and modifier.
 */
public final class JoinedContentLambda implements kotlin.jvm.functions.Function2 {
    public final int width;
    public final app.model.CardSize size;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public JoinedContentLambda(int width, app.model.CardSize size, androidx.compose.ui.Modifier modifier1, int flags) {
        this.width = width;
        this.size = size;
        this.modifier = modifier1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        // The caller's flags are kept, and bit 1 is OR-ed in before they go to SizedChip.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SizedCards.SizedChip(this.width, this.size, this.modifier, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
