/*
 * Suspend block that handles a recordings error. When an error is present, it shows a readable
 * message through showMessage, using a fixed string resource when no message can be derived. It
 * then launches a RecordingsViewModelJob in the view model's scope on the view model's dispatcher.
 * With a null error it does nothing.
 */
package app.saved;

import android.content.Context;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import tvguide.ErrorMessagesKt;

@DebugMetadata(c = "eu.obvano.mobile.ui.saved.RecordingsScreenKt$RecordingsScreen$3$1$1", f = "RecordingsScreen.kt", l = {}, m = "invokeSuspend")
public final class RecordingsErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Throwable error;

    public final Function1 showMessage;

    public final Context context;

    public final RecordingsViewModel viewModel;

    public RecordingsErrorCoroutine(Throwable error, Function1 showMessage, Context context, RecordingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.error = error;
        this.showMessage = showMessage;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call builds a fresh copy bound to the given continuation and runs it at once. The
        // block has no suspension point, so that one call finishes it.
        return ((RecordingsErrorCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecordingsErrorCoroutine(this.error, this.showMessage, this.context, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before any work is done.
        ResultKt.throwOnFailure(obj);
        Throwable error = this.error;
        if (error != null) {
            Context context = this.context;
            String message = ErrorMessagesKt.getErrorMessage(error, context, false);
            if (message == null) {
                // The fallback string is checked for null, and the check throws if the platform
                // returns none.
                message = context.getString(2131821803);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
            this.showMessage.invoke(message);
            RecordingsViewModel viewModel = this.viewModel;
            RecordingsViewModelJob job = new RecordingsViewModelJob(viewModel);
            // The job runs in the view model's scope, so its lifetime follows the view model, not
            // the scope of this block. The message has already been passed on before the launch.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, job);
        }
        return Unit.INSTANCE;
    }
}
