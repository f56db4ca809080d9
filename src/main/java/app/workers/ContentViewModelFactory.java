package app.workers;

import app.data.EventBuffer;
import app.data.SessionManager;

import app.bralazo.BralaZoViewModel;

import lc.A_2;

public final class ContentViewModelFactory implements kc.p_2 {

    @Override
    public final Object k(Object obj, Object obj2) {
        // Both arguments are checked first, but only the first is used. Both dependencies are
        // fetched from it by class.
        Cd.b_2 viewModel = (Cd.b_2) obj;
        zd.a_2 it = (zd.a_2) obj2;
        lc.l_2.g(viewModel, "$this$viewModel");
        lc.l_2.g(it, "it");
        return new BralaZoViewModel((SessionManager) viewModel.a(null, null, A_2.a(SessionManager.class)), (EventBuffer) viewModel.a(null, null, A_2.a(EventBuffer.class)));
    }

}
