package eu.obvano.core.database;

import Y3.RoomDatabase;

import dao.CategoryDao;
import dao.ChannelDao;
import app.data.dao.EpgReader;
import app.data.dao.EpgUpdateDao;
import app.data.dao.EventDao;
import app.data.dao.PlaylistRepository;
import dao.ProfileDao;
import app.data.dao.ProviderPreferences;
import app.data.dao.ProviderRepositoryCache;
import app.data.dao.ProviderStore;
import dao.RecordingDao;

/**
 * Every accessor is abstract, and the concrete database subclass supplies the instances. Adding an
 * accessor here forces that subclass to implement it, or the build fails.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract PlaylistRepository playlistRepository();

    public abstract ChannelDao channelDao();

    public abstract EventDao eventDao();

    public abstract ProfileDao profileDao();

    public abstract RecordingDao recordingDao();

    public abstract ProviderStore providerStore();

    public abstract EpgUpdateDao epgUpdateDao();

    public abstract ProviderPreferences providerPreferences();

    public abstract EpgReader epgReader();

    public abstract ProviderRepositoryCache providerRepositoryCache();

    public abstract CategoryDao categoryDao();
}
