/*
 * No-argument action with four modes chosen by kind, reading target0 and target1 as different
 * types in each mode. Kind 0 navigates to the NavigateLabel route of a RouteNode. Kind 1 removes a
 * download by its id. Kind 2 passes a string shortened by one character to a callback. Any other
 * kind passes a MenuItem to a callback.
 */
package app.navigation;

import androidx.navigation.NavController;
import app.cards.MenuItem;
import app.offline.DownloadTracker;
import app.ui.downloads.DownloadItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
                String route = RouteLabels.NavigateLabel.INSTANCE.routeFor((RouteNode) this.target1);
                ((NavController) this.target0).navigate(route);
                return Unit.INSTANCE;
            }
            case 1: {
                DownloadItem downloadItem = (DownloadItem) this.target1;
                ((DownloadTracker) this.target0).removeDownload(downloadItem.downloadId);
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) this.target1;
                Intrinsics.checkNotNullParameter(str, "<this>");
                // drops the last character
                int length = str.length() - 1;
                // Example: "abc" gives length 2 and "ab". An empty string gives -1, which is
                // clamped to 0, so take returns an empty string instead of throwing on a negative
                // count.
                String trimmed = StringsKt.take(str, length < 0 ? 0 : length);
                ((Function1) this.target0).invoke(trimmed);
                return Unit.INSTANCE;
            }
            default:
                ((Function1) this.target0).invoke((MenuItem) this.target1);
                return Unit.INSTANCE;
        }
    }
}
