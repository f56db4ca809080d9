package profile.ui;

// Once enabled, hides the sheet, selects the photo source and dismisses.
@dc.e_2(c = "eu.obvano.mobile.ui.customer.ImageSourceSheetKt$ImageSourceSheet$1$1", f = "ImageSourceSheet.kt", l = {}, m = "invokeSuspend")
public final class ImageSourceSheetEffect extends dc.i_2 implements kc.Function2 {
  public final boolean enabled;
  public final kc.Function1<ImageSource, Xb.Unit> onSelected;
  public final kc.Function0<Xb.Unit> onDismiss;
  public final Z.m0_2<Boolean> visibleState;

  public ImageSourceSheetEffect(boolean z, kc.Function1<? super ImageSource, Xb.Unit> function1, kc.Function0<Xb.Unit> function0, Z.m0_2<Boolean> visibleState,
      bc.d_2<? super ImageSourceSheetEffect> completion) {
    // Arity 2 covers the coroutine scope and the completion.
    super(2, (bc.d_2) completion);
    this.enabled = z;
    this.onSelected = (kc.Function1<ImageSource, Xb.Unit>) function1;
    this.onDismiss = function0;
    this.visibleState = visibleState;
  }

  @Override
  public final Object invoke(Object scopeObj, Object completionObj) {
    wc.A_2 scope = (wc.A_2) scopeObj;
    // Each invoke builds a fresh instance through create. The scope argument is not stored.
    return ((ImageSourceSheetEffect) create((bc.d_2) completionObj, scope)).invokeSuspend(Xb.Unit.INSTANCE);
  }

  @Override
  public final bc.d_2 create(bc.d_2 completion, Object value) {
    kc.Function0<Xb.Unit> function0 = this.onDismiss;
    Z.m0_2<Boolean> visibleState = this.visibleState;

    // The value argument is dropped. Only the four captured fields and the new completion carry
    // over.
    ImageSourceSheetEffect imageSourceSheetEffect = new ImageSourceSheetEffect(this.enabled, this.onSelected, function0, visibleState, completion);
    return imageSourceSheetEffect;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    cc.a_2 suspended = cc.a_2.COROUTINE_SUSPENDED;
    // A failed result passed in is rethrown before any state changes.
    Xb.ResultKt.throwOnFailure(obj);

    // When enabled is false, nothing changes. Otherwise visibility goes false first, then
    // onSelected gets Photo, then onDismiss runs.
    if (this.enabled) {
      this.visibleState.setValue(Boolean.FALSE);
      this.onSelected.invoke(ImageSource.Photo);
      this.onDismiss.invoke();
    }

    return Xb.Unit.INSTANCE;
  }
}
