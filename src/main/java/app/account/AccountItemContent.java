/*
 * Body for a lazy-list item that places a Spacer 24 units tall, sized through
 * ComposeBridge.height, unless the changed bits allow skipping. AccountComposables wraps the
 * shared INSTANCE in a composable lambda.
 */
package app.account;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.SpacerKt;

import compose.bridge.ComposeBridge;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class AccountItemContent implements Function3 {
  public static final AccountItemContent INSTANCE = new AccountItemContent();

  public AccountItemContent() {
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    LazyItemScope $this$item = (LazyItemScope) o;
    Composer $composer = (Composer) o1;
    int $changed = ((Number) o2).intValue();
    // The LazyItemScope receiver must be non-null or Intrinsics throws, even though the body never
    // uses it.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
    // Mask 17 tests bits 0 and 4. Only the value 16, with the composer skipping, makes
    // skipToGroupEnd() run in place of the drawing call.
    if (($changed & 17) == 16 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, 24), $composer, 0);
    }
    return Unit.INSTANCE;
  }
}
