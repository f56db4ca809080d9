package app.lazy;

import app.state.StatePolicy;
import app.state.ValueState;
import app.util.CoreUtils;

public final class LazyIntHolder implements IndexProvider {

  public final ValueState lazyValue;

  /**
   * The marker argument is ignored. The index is wrapped as an IndexValue in a default-policy
   * state holder.
   */
  public LazyIntHolder(final int index, ConstructorMarker marker) {

    lazyValue =
        CoreUtils.createStateHolder(
            new IndexValue(index),
            StatePolicy.DEFAULT
        );
  }

  @Override
  public final int getIndex() {
    return ((IndexValue) lazyValue.getValue()).value;
  }
}
