/*
 * Coroutine body for a one-shot effect of the image source sheet. invoke calls create to build a
 * fresh copy holding the same captured values, then runs its invokeSuspend once. The body contains
 * no suspension point, so it finishes in a single step. The captured MutableState is shared with
 * the caller, so the write to it shows up in the caller's composition.
 */
package profile.ui;

// Once enabled, hides the sheet, selects the photo source and dismisses.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "eu.obvano.mobile.ui.customer.ImageSourceSheetKt$ImageSourceSheet$1$1", f = "ImageSourceSheet.kt", l = {}, m = "invokeSuspend")
public final class ImageSourceSheetEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
  public final boolean enabled;
  public final kotlin.jvm.functions.Function1<ImageSource, kotlin.Unit> onSelected;
  public final kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;
  public final androidx.compose.runtime.MutableState<Boolean> visibleState;

  public ImageSourceSheetEffect(boolean z, kotlin.jvm.functions.Function1<? super ImageSource, kotlin.Unit> function1, kotlin.jvm.functions.Function0<kotlin.Unit> function0, androidx.compose.runtime.MutableState<Boolean> visibleState,
      kotlin.coroutines.Continuation<? super ImageSourceSheetEffect> completion) {
    // Arity 2 matches the two parameters of invoke, the CoroutineScope and the Continuation.
    super(2, (kotlin.coroutines.Continuation) completion);
    this.enabled = z;
    this.onSelected = (kotlin.jvm.functions.Function1<ImageSource, kotlin.Unit>) function1;
    this.onDismiss = function0;
    this.visibleState = visibleState;
  }

  @Override
  public final Object invoke(kotlinx.coroutines.CoroutineScope scopeObj, kotlin.coroutines.Continuation<? super kotlin.Unit> completionObj) {
    kotlinx.coroutines.CoroutineScope scope = scopeObj;
    return ((ImageSourceSheetEffect) create(scope, (kotlin.coroutines.Continuation) completionObj)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.onDismiss;
    androidx.compose.runtime.MutableState<Boolean> visibleState = this.visibleState;

    // The copy is bound to the given completion, so each run has its own continuation. The scope
    // value passed in is not stored.
    ImageSourceSheetEffect imageSourceSheetEffect = new ImageSourceSheetEffect(this.enabled, this.onSelected, function0, visibleState, completion);
    return imageSourceSheetEffect;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume result is rethrown here, before any state changes or callback runs.
    kotlin.ResultKt.throwOnFailure(obj);

    if (this.enabled) {
      // The sheet is hidden first, so visibleState is already false when onSelected and onDismiss
      // run.
      this.visibleState.setValue(Boolean.FALSE);
      this.onSelected.invoke(ImageSource.Photo);
      this.onDismiss.invoke();
    }

    return kotlin.Unit.INSTANCE;
  }
}
