/*
 * Play callback that does nothing; CardNavigation uses it when play is omitted. It still unboxes
 * the id and checks the content type, so a null for either throws.
 */
package app.ui3;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.model.ContentType;

public final class NoOpPlayHandler implements Function3<Long, ContentType, Date, Unit> {
    @Override
    public final Unit invoke(Long reference, ContentType contentType, Date date) {
        reference.longValue();
        Intrinsics.checkNotNullParameter(contentType, "<unused var>");
        return Unit.INSTANCE;
    }
}
