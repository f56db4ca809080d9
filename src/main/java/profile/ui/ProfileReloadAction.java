/*
 * Function reference bound to a ProfileEditViewModel. Each call launches a new
 * ProfileEditLaunchBlock in the view model's viewModelScope on its dispatcher, the same steps
 * ProfileRefreshAction takes.
 */
package profile.ui;

public final class ProfileReloadAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ProfileReloadAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // The receiver given here is the one cast in invoke, so it must be a ProfileEditViewModel.
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ProfileEditViewModel p0 = (ProfileEditViewModel) this.receiver;
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(p0);
        ProfileEditLaunchBlock block = new ProfileEditLaunchBlock(p0, null);
        // Fire and forget: the Job is not kept and invoke returns Unit before the block runs.
        kotlinx.coroutines.BuildersKt.launch(scope, p0.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return kotlin.Unit.INSTANCE;
    }
}
