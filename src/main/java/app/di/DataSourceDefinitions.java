package app.di;

import D.u0_2;

import androidx.media3.datasource.cache.SimpleCache;

import app.api.PlayerApi;
import app.repository.PlayerRepository;
import app.repository.PvrPlaybackService;
import app.storage.AppPreferences;
import app.ui3.ColumnsHelper;
import app.ui.downloads.DownloadItem;
import app.usecase.ErrorMapper;

import eu.obvano.core.model.Provider;

import java.io.File;

import lc.A_2;

import wc.P_2;

/**
 * Which case runs is fixed by the constructor used.
 */
public final class DataSourceDefinitions implements kc.p_2 {
    public final int kind;

    // The single-argument form always selects case 4.
    public DataSourceDefinitions(int kind) {
        this.kind = 4;
    }

    @Override
    public final Object k(Object receiver, Object parameters) {
        switch (kind) {
            case 0:
                {
                    Cd.b_2 scope = (Cd.b_2) receiver;
                    return new ErrorMapper((PvrPlaybackService) scope.a(null, null, A_2.a(PvrPlaybackService.class)));
                }
            case 1:
                {
                    // The receiver is ignored; parameters must be a DownloadItem, and its
                    // downloadId is returned.
                    DownloadItem model = (DownloadItem) parameters;
                    return model.downloadId;
                }
            case 2:
                {
                    Cd.b_2 scope = (Cd.b_2) receiver;
                    Hc.u_2.a_2 builder = new Hc.u_2.a_2();
                    AppPreferences preferences = (AppPreferences) scope.a(null, null, A_2.a(AppPreferences.class));
                    Kd.a_2.a.a("configureUnsafe(unsafe: %b)", Boolean.FALSE);
                    return new Hc.u_2(builder);
                }
            case 3:
                {
                    Cd.b_2 scope = (Cd.b_2) receiver;
                    // Files go in a "media" folder under the app cache directory, which the system
                    // may clear. Only one SimpleCache may use a folder at a time, so this must be
                    // resolved as a single instance.
                    return new SimpleCache(new File(u0_2.d(scope).getCacheDir(), "media"),
                            new A2.m_2(), (y2.a_2) scope.a(null, null, A_2.a(y2.a_2.class)));
                }
            case 4:
                {
                    // The receiver here is a Z.i_2, not a scope.
                    Z.i_2 composer = (Z.i_2) receiver;
                    ColumnsHelper.update(Z.E0_2.c(1), composer);
                    return Xb.y_2.a;
                }
            default:
                {
                    Cd.b_2 scope = (Cd.b_2) receiver;
                    PlayerApi playerApi = (PlayerApi) scope.a(null, null, A_2.a(PlayerApi.class));
                    Provider provider = (Provider) scope.a(null, null, A_2.a(Provider.class));
                    Dc.c_2 defaultDispatcher = P_2.a;
                    Dc.b_2 ioDispatcher = Dc.b_2.y;
                    return new PlayerRepository(provider.customerId, playerApi, ioDispatcher);
                }
        }
    }

    /**
     * Only this form stores the given kind, and marker is ignored; it is the only way to reach
     * cases other than 4.
     */
    public DataSourceDefinitions(int kind, byte marker) {
        this.kind = kind;
    }
}
