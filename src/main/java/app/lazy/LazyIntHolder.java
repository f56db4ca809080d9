/*
 * Keeps an int index in Compose snapshot state, so reads through getIndex are tracked by snapshot
 * observers.
 */
package app.lazy;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LazyIntHolder implements IndexProvider {

  public final MutableState lazyValue;

  public LazyIntHolder(final int index, DefaultConstructorMarker marker) {

    // The structural equality policy compares values with equals, so writing an equal value is not
    // recorded as a change.
    lazyValue =
        SnapshotStateKt.mutableStateOf(
            new IndexValue(index),
            SnapshotStateKt.structuralEqualityPolicy()
        );
  }

  @Override
  public final int getIndex() {
    return ((IndexValue) lazyValue.getValue()).value;
  }
}
