/*
 * Returns ItemType.Program for any index, so every programme cell shares one content type.
 */
package app.tvguide;

import kotlin.jvm.functions.Function1;

import tvguide.ItemType;

/** The guide's programme cells' content type, whatever their place in the row. */
public final class TvGuideKeyLambda implements Function1 {
    public TvGuideKeyLambda(int kind) {
    }

    @Override
    public final Object invoke(Object index) {
        return ItemType.Program;
    }
}
