/*
 * Holds the context for the player service binding, the connection once it is set, and a Compose
 * state that PlayerServiceConnection fills with the bound service or null.
 */
package ui.animation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class PlayerConnectionHolder {
    public PlayerServiceConnection connection;
    public final Context context;
    public final MutableState service;

    public PlayerConnectionHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Starts as null and stays null until a connection reports a service.
        this.service = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
