package app.util;

import android.content.Context;

import app.data.CategoryRecommendationCache;
import app.data.OnboardingCache;
import app.data.dao.EpgMigrations;
import app.recommendation.DeviceDao;
import app.saved.MyListViewModel;

import collections.IterableUtils;

import concurrent.Dispatchers;
import concurrent.ThreadContextElement;

import context.CoroutineContext;

import converters.StreamConverter;

import di.Scope;

import eu.obvano.core.database.AppDatabase;
import eu.obvano.core.model.Provider;
import eu.obvano.core.model.Stream;

import functions.Function2;

import helpers.ParameterHelper;

import http.HttpClientFactory;
import http.Interceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import json.JsonMapper;
import json.TypeAdapter;

import jsonutil.JsonUtils;

import monitoring.TrafficInterceptor;

import network.RequestInterceptor;

import parameters.ParametersHolder;

import ranges.IntProgression;

import room.DatabaseBase;
import room.DatabaseBuilders;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

import types.Reflection;

/**
 * The variant selects which factory invoke runs: 0 is a context fold, 1 builds an HTTP client, 2 a
 * view model, 3 an onboarding cache, and any other value the database.
 */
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
                // This is a fold step over context elements. Starting from 0, one
                // ThreadContextElement yields the element itself and a second turns the result
                // into 2. Each further one adds 1. Other elements leave the accumulator unchanged.
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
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
                HttpClientFactory.HttpClientBuilder builder = ((HttpClientFactory) scope.get(null, null, ParameterHelper.checkedClass(scope, "$this$single", (ParametersHolder) obj2, "it", HttpClientFactory.class))).newBuilder();
                Interceptor requestInterceptor = (Interceptor) scope.get(null, null, Reflection.classOf(RequestInterceptor.class));
                ArrayList interceptors = builder.interceptors;
                // The interceptors are appended after any the builder already holds, with the
                // request interceptor first.
                interceptors.add(requestInterceptor);
                interceptors.add((Interceptor) scope.get(null, null, Reflection.classOf(TrafficInterceptor.class)));
                return new HttpClientFactory(builder);
            case 2:
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                CategoryRecommendationCache cache = (CategoryRecommendationCache) viewModel.get(null, null, Reflection.classOf(CategoryRecommendationCache.class));
                return new MyListViewModel(cache);
            case 3:
                Scope single = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                DeviceDao deviceDao = (DeviceDao) single.get(null, null, Reflection.classOf(DeviceDao.class));
                Provider provider = (Provider) single.get(null, null, Reflection.classOf(Provider.class));
                DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
                IoScheduler io = IoScheduler.INSTANCE;
                long providerId = provider.id;
                return new OnboardingCache(deviceDao, providerId, io);
            default:
                Scope databaseScope = (Scope) obj;
                DatabaseBase.Builder databaseBuilder = DatabaseBuilders.create((Context) databaseScope.get(null, null, ParameterHelper.checkedClass(databaseScope, "$this$single", (ParametersHolder) obj2, "it", Context.class)), AppDatabase.class, "database");
                // Only the first two entries of MIGRATIONS are used. A shorter array would leave
                // nulls in the copy.
                databaseBuilder.addMigrations(Arrays.copyOf(EpgMigrations.MIGRATIONS, 2));
                TypeAdapter streamAdapter = ((JsonMapper) databaseScope.get(null, null, Reflection.classOf(JsonMapper.class))).adapter(Stream.class, JsonUtils.NO_ANNOTATIONS, null);
                StreamConverter streamConverter = new StreamConverter(streamAdapter);
                // Stream columns are converted through the JsonMapper adapter, without
                // annotations.
                databaseBuilder.typeConverters.add(streamConverter);
                // versions 1 through 22 fall back to a destructive migration
                int[] versions = IterableUtils.toIntArray((Collection) IterableUtils.toList(new IntProgression(1, 22, 1)));
                int[] startVersions = Arrays.copyOf(versions, versions.length);
                for (int version : startVersions) {
                    databaseBuilder.destructiveFromVersions.add(version);
                }
                // Downgrades and fallbacks drop all tables rather than fail, so any stored data is
                // lost.
                databaseBuilder.allowDestructiveDowngrade = true;
                databaseBuilder.dropAllTablesOnFallback = true;
                return (AppDatabase) databaseBuilder.build();
        }
    }
}
