/*
 * An IOException that can also describe itself: describe looks up a localized message in the app's
 * string resources through the given Context, and rejects a null context before the lookup.
 */
package eu.obvano.core.data.exceptions;

import android.content.Context;

import errors.DescribableError;

import eu.obvano.core.R;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class NoMacAddressException extends IOException implements DescribableError {
    @Override
    public final String describe(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.error_message_no_mac_address);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
