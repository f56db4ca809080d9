package app.saved;

import Oa.TvGuideUtils;

import Sa.NameStringAction;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that turns error into a user message and then starts a RecordingsViewModelJob on
 * the view model.
 */
@dc.e_2(c = "eu.obvano.mobile.ui.saved.RecordingsScreenKt$RecordingsScreen$3$1$1", f = "RecordingsScreen.kt", l = {}, m = "invokeSuspend")
public final class RecordingsErrorCoroutine extends dc.i_2 implements Function2 {

    public final Throwable error;

    public final NameStringAction showMessage;

    public final Context context;

    public final RecordingsViewModel viewModel;

    public RecordingsErrorCoroutine(Throwable error, NameStringAction showMessage, Context context, RecordingsViewModel viewModel, bc.d_2 continuation) {
        super(2, continuation);
        this.error = error;
        this.showMessage = showMessage;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wc.A_2 coroutineScope = (wc.A_2) obj;
        return ((RecordingsErrorCoroutine) m((bc.d_2) obj2, coroutineScope)).r(Unit.INSTANCE);
    }

    @Override
    public final bc.d_2 m(bc.d_2 continuation, Object obj) {
        // The copy carries the same error, action, context and view model. Only the continuation
        // differs.
        return new RecordingsErrorCoroutine(this.error, this.showMessage, this.context, this.viewModel, continuation);
    }

    @Override
    public final Object r(Object obj) {
        cc.a_2 suspended = cc.a_2.COROUTINE_SUSPENDED;
        Xb.l_2.b(obj);
        Throwable error = this.error;
        // With a null error nothing happens: no message is shown and no job is started.
        if (error != null) {
            Context context = this.context;
            String message = TvGuideUtils.getErrorMessage(error, context, false);
            // Falls back to a fixed string resource when no specific message is available for
            // error.
            if (message == null) {
                message = context.getString(2131821803);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
            this.showMessage.a(message);
            RecordingsViewModel viewModel = this.viewModel;
            l2.a_2 viewModelScope = androidx.lifecycle.U_2.a(viewModel);
            // The job starts only after the message has been handed to showMessage, and it runs on
            // viewModel.dispatcher.
            RecordingsViewModelJob job = new RecordingsViewModelJob(viewModel, null);
            Ad.b_2.m(viewModelScope, viewModel.dispatcher, null, job, 2);
        }
        return Unit.INSTANCE;
    }
}
