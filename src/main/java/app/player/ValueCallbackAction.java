/*
 * Serves as a zero-argument action: index 0 calls its callback with true, and any other index
 * reloads a DetailViewModel.
 */
package app.player;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.detail.DetailViewModel;
import app.detail.ReloadJob;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ValueCallbackAction implements Function0 {
    public final int index;
    public final Object target;

    public ValueCallbackAction(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ((Function1) this.target).invoke(true);
                return Unit.INSTANCE;
            default:
                DetailViewModel viewModel = (DetailViewModel) this.target;
                // prepareReload runs synchronously on the calling thread before the coroutine is
                // launched, so whatever it sets is in place before ReloadJob starts.
                viewModel.prepareReload();
                // The job is launched in the view model's scope, so it is cancelled when the view
                // model is cleared; it runs on the view model's ioContext and is scheduled
                // immediately with the default start.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.ioContext, CoroutineStart.DEFAULT, new ReloadJob(viewModel, null));
                return Unit.INSTANCE;
        }
    }
}
