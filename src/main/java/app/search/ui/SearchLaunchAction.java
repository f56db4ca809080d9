package app.search.ui;

import app.login.ProviderViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Variant 0 restarts the search in SearchViewModel; any other variant calls
 * ProviderViewModel.submit.
 */
public final class SearchLaunchAction extends FunctionReferenceImpl implements Function0 {
    public final int variant;

    public SearchLaunchAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // SearchViewModel.search: cancels a running search and launches a new one, whose
                // job is stored so the next call can cancel it.
                ((SearchViewModel) this.receiver).search();
                return Unit.INSTANCE;
            }
            default:
                ((ProviderViewModel) this.receiver).submit();
                return Unit.INSTANCE;
        }
    }
}
