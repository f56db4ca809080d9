/*
 * Runs one of three unrelated no-argument callbacks against a single untyped target, chosen by the
 * type fixed at construction. Type 0 stores the current time in a MutableState and type 1 returns
 * the size of a MediaItemList. Every other type launches the welcome load coroutine for a
 * WelcomeViewModel in its view model scope, using the view model's own dispatcher.
 */
package app.tvguide;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.login.WelcomeLoadCoroutine;
import app.login.WelcomeViewModel;
import app.ui3.MediaItemList;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CallbackAction implements Function0 {
    /**
     * Any value other than 0 or 1 selects the view model branch. The target must match the class
     * that branch casts to, or invoke throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public CallbackAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Shared body for several unrelated callbacks, selected by type
    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                {
                    Date date = new Date();
                    ((MutableState) this.target).setValue(date);
                    return Unit.INSTANCE;
                }
            case 1:
                return ((MediaItemList) this.target).items.size();
            default:
                {
                    WelcomeViewModel viewModel = (WelcomeViewModel) this.target;
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    WelcomeLoadCoroutine block = new WelcomeLoadCoroutine(viewModel, null);
                    BuildersKt.launch(scope, viewModel.dispatcher, CoroutineStart.DEFAULT, block);
                    return Unit.INSTANCE;
                }
        }
    }
}
