package app.navigation;

import Vb.DownloadTracker;
import Vb.Downloads;
import Xb.Unit;
import app.navlink.NavController;
import app.navlink.NavigationHelper;
import kc.Function0;
import kc.Function1;
import lc.Intrinsics;
import uc.Strings;
import app.cards.MenuItem;

/**
 * Kind selects the action, and target0 and target1 must have the types cast for that kind. Kinds 0
 * to 2 are fixed; any other kind passes target1 as a MenuItem to target0.
 */
public final class SwitchableAction implements Function0 {
    public final int kind;
    public final Object target0;
    public final Object target1;

    public SwitchableAction(int kind, Object target0, Object target1) {
        this.kind = kind;
        this.target0 = target0;
        this.target1 = target1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String route = RouteLabels.SwitchableLabel.INSTANCE.routeFor((RouteNode) this.target1);
                NavigationHelper.navigate((NavController) this.target0, route, null, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 removes target1 from the DownloadTracker held in target0.
                Downloads.DownloadItem downloadItem = (Downloads.DownloadItem) this.target1;
                ((DownloadTracker) this.target0).remove(downloadItem);
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) this.target1;
                Intrinsics.checkNotNullParameter(str, "<this>");
                // drops the last character
                int length = str.length() - 1;
                // An empty string gives -1 above, and the clamp keeps take from getting a negative
                // count, so "" yields "". For example, "1234" gives length 3 and "123".
                String trimmed = Strings.take(length < 0 ? 0 : length, str);
                ((Function1) this.target0).invoke(trimmed);
                return Unit.INSTANCE;
            }
            default:
                ((Function1) this.target0).invoke((MenuItem) this.target1);
                return Unit.INSTANCE;
        }
    }
}
