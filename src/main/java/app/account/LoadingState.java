package app.account;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class LoadingState implements Function0 {
   @Override
   public final Object invoke() {
      // Every call returns a new mutable state seeded with Boolean.FALSE.
      Boolean initial = Boolean.FALSE;
      Object object = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
      return object;
   }

}
