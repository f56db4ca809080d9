package app.ui2;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * For kind 0, the index and the item go to a two-argument mapper; any other kind sends only the
 * item to a one-argument mapper (a row's key selector). The mapper must match the kind, or the
 * cast fails.
 */
public final class ChannelMapper extends Lambda implements Function1 {
    public final int kind;
    public final List items;
    public final Function mapper;

    public ChannelMapper(Function mapper, List items, int kind) {
        super(1);
        this.kind = kind;
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // An index outside items throws IndexOutOfBoundsException before the mapper runs.
                return ((Function2) this.mapper).invoke(Integer.valueOf(intValue), this.items.get(intValue));
            default:
                return ((Function1) this.mapper).invoke(this.items.get(((Number) obj).intValue()));
        }
    }
}
