package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.model.ContentType;

public final class NavigateToDetailAction implements Function2<Long, ContentType, Unit> {
    public final O3.P_2 $viewModel;
    public final Navigation.Library $routeProvider;

    @Override
    public final Unit invoke(Long id, ContentType itemType) {
        // Unboxing throws NullPointerException on a null id, before itemType is even checked.
        long longValue = id;
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        // Built on each call from this id and itemType, so nothing carries over between calls.
        String route = Routes.DetailRouteBuilder.build(this.$routeProvider, longValue, itemType);
        O3.k_2.t(this.$viewModel, route, null, 6);
        return Unit.INSTANCE;
    }

    public NavigateToDetailAction(O3.P_2 navController, Navigation.Library routeNode) {
        this.$viewModel = navController;
        this.$routeProvider = routeNode;
    }
}
