package app.ui3;

/**
 * Restart lambda for SizedCards.SizedCard. The field named contentDescription holds the card model
 * that is passed as the second argument.
 */
public final class JoinedContentLambda implements kotlin.jvm.functions.Function2 {
    public final int width;
    public final app.model.CardSize contentDescription;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public JoinedContentLambda(int width, app.model.CardSize contentDescription, androidx.compose.ui.Modifier modifier1, int flags) {
        this.width = width;
        this.contentDescription = contentDescription;
        this.modifier = modifier1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        // The caller's flags are kept, and bit 1 is OR-ed in before they go to SizedCard.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        app.model.CardSize contentDescription = this.contentDescription;
        androidx.compose.ui.Modifier modifier = this.modifier;
        SizedCards.SizedChip(this.width, contentDescription, modifier, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
