/*
 * One-argument function object whose behaviour is chosen by a type fixed at construction. Type 0
 * returns a program's id, type 1 cancels the job of a ReviewHelper, and any other type returns a
 * download's request data as UTF-8 text.
 */
package app.tvguide;

import app.model.Program;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.offline.Download;

import app.util4.ReviewHelper;

import eu.obvano.mobile.player.PlayerDownloadService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TvGuideMappingAction implements Function1 {
    public final int type;

    public TvGuideMappingAction(int type) {
        this.type = type;
    }

    // Shared body for several unrelated lambdas, selected by type
    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                {
                    Program program = (Program) o;
                    Intrinsics.checkNotNullParameter(program, "it");
                    // TvGuideLayoutBuilder passes this type as the key selector for each row of
                    // programs.
                    return program.id;
                }
            case 1:
                {
                    ReviewHelper reviewHelper = (ReviewHelper) o;
                    // A null helper is accepted and nothing is cancelled.
                    if (reviewHelper != null) {
                        reviewHelper.getJob().cancel(null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Download download = (Download) o;
                    int notificationId = PlayerDownloadService.NOTIFICATION_ID;
                    Intrinsics.checkNotNullParameter(download, "it");
                    return Util.fromUtf8Bytes(download.request.data);
                }
        }
    }
}
