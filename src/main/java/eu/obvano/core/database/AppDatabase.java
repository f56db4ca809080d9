package eu.obvano.core.database;

import androidx.room.RoomDatabase;

import app.data.dao.EventBatchDao;
import app.data.dao.ChannelCategoryDao;
import app.data.dao.ChannelDao;
import app.data.dao.DownloadInfoDao;
import app.data.dao.EpgUpdateDao;
import app.data.dao.EventDao;
import app.data.dao.EpgReader;
import app.data.dao.PortalDao;
import app.data.dao.ProfileDao;
import app.data.dao.RatingDao;
import app.data.dao.VodDao;

/**
 * Every accessor is abstract, and the concrete database subclass supplies the instances. Adding an
 * accessor here forces that subclass to implement it, or the build fails.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract EventBatchDao appAnalyticsDao();

    public abstract ChannelCategoryDao channelCategoryDao();

    public abstract ChannelDao channelDao();

    public abstract DownloadInfoDao downloadInfoDao();

    public abstract EpgUpdateDao epgUpdateDao();

    public abstract EventDao eventDao();

    public abstract EpgReader notificationDao();

    public abstract PortalDao portalDao();

    public abstract ProfileDao profileDao();

    public abstract RatingDao ratingDao();

    public abstract VodDao vodDao();
}
