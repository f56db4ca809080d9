/*
 * Acts as one two-argument function whose variant picks among five jobs. Variant 0 folds coroutine
 * context elements to count ThreadContextElement instances. The other four are Koin definitions
 * that build an extended OkHttpClient, MyListViewModel, OnboardingCache and the Room AppDatabase.
 * In those, obj is the Scope that dependencies are fetched from and obj2 is the parameters holder,
 * checked non-null only in variant 1 and the database variant. Each call builds a new object.
 */
package app.util;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.CategoryRecommendationCache;
import app.data.OnboardingCache;
import app.data.dao.EpgMigrations;
import app.recommendation.DeviceDao;
import app.saved.MyListViewModel;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import converters.StreamConverter;

import eu.obvano.core.database.AppDatabase;
import eu.obvano.core.model.Provider;
import eu.obvano.core.model.Stream;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntProgression;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ThreadContextElement;

import network.RequestInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ModuleFactory implements Function2 {
    public final int variant;

    public ModuleFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer integer = null;
        switch (this.variant) {
            case 0:
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Other elements leave the accumulator unchanged. For a ThreadContextElement, a
                // non-Integer accumulator counts as 1 and becomes 2. An Integer n becomes n + 1,
                // except that 0 is replaced by the element itself. For example, 0 followed by one
                // such element yields the element, and a second such element then yields 2.
                if (element instanceof ThreadContextElement) {
                    if (obj instanceof Integer) {
                        integer = (Integer) obj;
                    }
                    int count;
                    if (integer != null) {
                        count = integer;
                    } else {
                        count = 1;
                    }
                    if (count == 0) {
                        obj = element;
                    } else {
                        obj = count + 1;
                    }
                }
                return obj;
            case 1:
                Scope scope = (Scope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Starts from the scope's OkHttpClient through newBuilder, so its settings carry
                // over into the new client.
                OkHttpClient.Builder builder = ((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null)).newBuilder();
                Interceptor requestInterceptor = (Interceptor) scope.get(Reflection.getOrCreateKotlinClass(RequestInterceptor.class), null, null);
                List<Interceptor> interceptors = builder.interceptors();
                // The request interceptor is added before the logging one, so the logger sees each
                // request after the request interceptor has run.
                interceptors.add(requestInterceptor);
                interceptors.add((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null));
                return new OkHttpClient(builder);
            case 2:
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                // MyListViewModel receives the category recommendation cache resolved from the
                // scope.
                CategoryRecommendationCache cache = (CategoryRecommendationCache) viewModel.get(Reflection.getOrCreateKotlinClass(CategoryRecommendationCache.class), null, null);
                return new MyListViewModel(cache);
            case 3:
                Scope single = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                DeviceDao deviceDao = (DeviceDao) single.get(Reflection.getOrCreateKotlinClass(DeviceDao.class), null, null);
                Provider provider = (Provider) single.get(Reflection.getOrCreateKotlinClass(Provider.class), null, null);
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                CoroutineDispatcher io = Dispatchers.getIO();
                // The onboarding cache is bound to the current provider's id and runs its work on
                // the IO dispatcher.
                long providerId = provider.id;
                return new OnboardingCache(deviceDao, providerId, io);
            default:
                Scope databaseScope = (Scope) obj;
                Intrinsics.checkNotNullParameter(databaseScope, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Creates a builder for a Room database file named database, using the Context
                // from the scope.
                RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder((Context) databaseScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), AppDatabase.class, "database");
                // Registers the first two entries of EpgMigrations.migrations.
                databaseBuilder.addMigrations(Arrays.copyOf(EpgMigrations.migrations, 2));
                JsonAdapter streamAdapter = ((Moshi) databaseScope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null)).adapter(Stream.class, Util.NO_ANNOTATIONS, null);
                StreamConverter streamConverter = new StreamConverter(streamAdapter);
                // Stream columns are converted through the Moshi adapter, without
                // annotations.
                databaseBuilder.addTypeConverter(streamConverter);
                // versions 1 through 22 fall back to a destructive migration
                int[] versions = CollectionsKt.toIntArray((Collection) CollectionsKt.toList(IntProgression.Companion.fromClosedRange(1, 22, 1)));
                // Turns the closed range from 1 to 22 into 22 ints, each passed in its own call
                // with the same true flag.
                int[] startVersions = Arrays.copyOf(versions, versions.length);
                for (int version : startVersions) {
                    databaseBuilder.fallbackToDestructiveMigrationFrom(true, version);
                }
                // A downgrade also drops and recreates the database instead of failing.
                databaseBuilder.fallbackToDestructiveMigrationOnDowngrade(true);
                // All migrations, converters and fallbacks must be registered before build, which
                // returns the configured database.
                return (AppDatabase) databaseBuilder.build();
        }
    }
}
