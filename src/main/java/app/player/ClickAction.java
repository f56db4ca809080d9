package app.player;

import android.net.Uri;

import eu.obvano.core.model.LockedAssetPlaceholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on the locked placeholder: its id and url, encoded to sit in a route, go to the callback.
 * The first commit's PlayerCallbackLambda does the same as its kind 4; this stands in for it while
 * that file waits for the playback view model that its other kinds use.
 */
public final class ClickAction implements Function0<Unit> {
    private final Function2 onClick;
    private final LockedAssetPlaceholder placeholder;

    public ClickAction(int kind, Function2 onClick, LockedAssetPlaceholder placeholder) {
        this.onClick = onClick;
        this.placeholder = placeholder;
    }

    @Override
    public Unit invoke() {
        String id = placeholder.id;
        Intrinsics.checkNotNull(id);
        String url = placeholder.url;
        onClick.invoke(Uri.encode(id), url != null ? Uri.encode(url) : null);
        return Unit.INSTANCE;
    }
}
