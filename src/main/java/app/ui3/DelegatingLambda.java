/*
 * Re-runs one of two composables from arguments captured at construction. The first constructor
 * sets kind 0 and replays RecommendationContent.RecommendationItem. The second sets kind 1 and
 * replays SettingsRowComposables.SettingsRow. In invoke, the first argument is the Composer and
 * the Integer second argument is read and dropped. The flags computed from the stored changedBits
 * are used in its place.
 */
package app.ui3;

import androidx.compose.ui.Modifier;

public final class DelegatingLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Holds the RecommendationModel for kind 0 and the title String for kind 1. invoke casts it by
     * kind, so the two constructors must stay paired with the two switch branches.
     */
    public final Object content;
    public final Modifier modifier;
    /**
     * Holds the item click Function0 for kind 0 and the description String for kind 1.
     */
    public final Object label;
    public final int changedBits;
    public final int index;

    public DelegatingLambda(RecommendationModel content, Modifier modifier, kotlin.jvm.functions.Function0 label, int changedBits, int index) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.label = label;
        this.changedBits = changedBits;
        this.index = index;
    }

    public DelegatingLambda(Modifier modifier, String title, String description, int changedBits, int index) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = title;
        this.label = description;
        this.changedBits = changedBits;
        this.index = index;
    }

    @Override
    public Object invoke(Object obj1, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored changedBits is always set before updateChangedFlags.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);

        switch (this.kind) {
            case 0: {
                RecommendationModel content = (RecommendationModel) this.content;
                Modifier modifier = this.modifier;
                kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) this.label;
                int index = this.index;

                RecommendationContent.RecommendationItem(content, modifier, onItemClick, composer, i, index);
                break;
            }
            // Every kind other than 0 lands here, so this branch assumes the field layout set by
            // the second constructor.
            default: {
                Modifier modifier = this.modifier;
                String title = (String) this.content;
                String description = (String) this.label;
                int index = this.index;

                SettingsRowComposables.SettingsRow(modifier, title, description, composer, i, index);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
