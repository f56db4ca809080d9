/*
 * Supplies two configuration lambdas selected by kind: kind 0 sets up a navigation argument as a
 * nullable string, and any other kind fills a Koin module with use-case singletons. The module
 * branch first includes the data and domain modules, then for each use-case type builds a bean
 * definition in the root scope with no named qualifier and no secondary types. Each definition is
 * wrapped in a single-instance factory and indexed under its primary type, so every use case
 * resolves by its own class and is shared once created.
 */
package app.navigation;

import bindings.PaymentsUseCaseFactory;
import bindings.PortalUseCaseFactory;
import bindings.ProfilesUseCaseFactory;

import data.DataModule;

import definitions.AuthenticationUseCaseFactory;
import definitions.BookmarksUseCaseFactory;
import definitions.CategoriesUseCaseFactory;
import definitions.ChannelsUseCaseFactory;
import definitions.DevicesUseCaseFactory;
import definitions.EpgUseCaseFactory;
import definitions.FavoritesUseCaseFactory;
import definitions.HistoryUseCaseFactory;
import definitions.LanguagesUseCaseFactory;
import definitions.RecordingsUseCaseFactory;
import definitions.RemindersUseCaseFactory;
import definitions.SearchUseCaseFactory;
import definitions.SettingsUseCaseFactory;
import definitions.SubscriptionsUseCaseFactory;
import definitions.TimeshiftUseCaseFactory;
import definitions.VodUseCaseFactory;
import definitions.WatchlistUseCaseFactory;

import domain.AccountUseCaseFactory;
import domain.DomainModule;
import domain.LoginUseCaseFactory;
import domain.LogoutUseCaseFactory;
import domain.MessagesUseCaseFactory;

import factories.ProvidersUseCaseFactory;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import usecases.AccountUseCase;
import usecases.AuthenticationUseCase;
import usecases.BookmarksUseCase;
import usecases.CategoriesUseCase;
import usecases.ChannelsUseCase;
import usecases.DevicesUseCase;
import usecases.EpgUseCase;
import usecases.FavoritesUseCase;
import usecases.HistoryUseCase;
import usecases.LanguagesUseCase;
import usecases.LoginUseCase;
import usecases.LogoutUseCase;
import usecases.MessagesUseCase;
import usecases.PaymentsUseCase;
import usecases.PortalUseCase;
import usecases.ProfilesUseCase;
import usecases.ProvidersUseCase;
import usecases.RecordingsUseCase;
import usecases.RemindersUseCase;
import usecases.SearchUseCase;
import usecases.SettingsUseCase;
import usecases.SubscriptionsUseCase;
import usecases.TimeshiftUseCase;
import usecases.VodUseCase;
import usecases.WatchlistUseCase;

public final class NavModuleConfigurer implements Function1 {
    /**
     * Picks the branch in invoke: 0 for the argument builder, any other value for the module.
     */
    public final int kind;

    public NavModuleConfigurer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                NavArgumentBuilder navArgument = (NavArgumentBuilder)p1;
                Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
                // Sets the argument nullable and its type to NavType.StringType; no other
                // fields are touched.
                navArgument.setNullable(true);
                navArgument.setType(NavType.StringType);
                return Unit.INSTANCE;
            }

            default: {
                Module module = (Module)p1;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Including these makes their definitions load together with this module,
                // alongside the use cases registered below.
                Module[] includedModules = {DataModule.module, DomainModule.module};
                module.includes(includedModules);
                // Each factory gets a small int (here 4, for others 2, 3 or 5) that is passed
                // through unchanged and not read here; keep each value with its factory when
                // moving blocks.
                AccountUseCaseFactory accountFactory = new AccountUseCaseFactory(4);
                // Fetched once and reused by every definition below, so all the use cases live in
                // the root scope.
                Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // Singleton kind paired with SingleInstanceFactory means each use case is built on
                // its first resolve and that one instance is then shared.
                Kind singleton = Kind.Singleton;
                // Arguments in order: scope qualifier, primary type, null named qualifier, the
                // factory that builds the instance, the kind, and an empty secondary-type list, so
                // the bean is found only by its exact class.
                BeanDefinition accountDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AccountUseCase.class), null, accountFactory, singleton, CollectionsKt.emptyList());
                // The factory is stored under a key made from type, qualifier and scope; a second
                // definition of the same type without a qualifier would map to that same key.
                module.indexPrimaryType(new SingleInstanceFactory<>(accountDefinition));

                // Same four steps as the account block: factory, definition, single-instance
                // wrapper, index.
                AuthenticationUseCaseFactory authenticationFactory = new AuthenticationUseCaseFactory(5);
                BeanDefinition authenticationDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, authenticationFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(authenticationDefinition));

                BookmarksUseCaseFactory bookmarksFactory = new BookmarksUseCaseFactory(4);
                BeanDefinition bookmarksDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BookmarksUseCase.class), null, bookmarksFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(bookmarksDefinition));

                CategoriesUseCaseFactory categoriesFactory = new CategoriesUseCaseFactory(4);
                BeanDefinition categoriesDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(CategoriesUseCase.class), null, categoriesFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(categoriesDefinition));

                // Channels, EPG, login, logout and messages factories get 2; the others here get
                // 3, 4 or 5.
                ChannelsUseCaseFactory channelsFactory = new ChannelsUseCaseFactory(2);
                BeanDefinition channelsDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ChannelsUseCase.class), null, channelsFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(channelsDefinition));

                // The devices factory is the only one here built with a second argument, a byte,
                // besides the int.
                DevicesUseCaseFactory devicesFactory = new DevicesUseCaseFactory(5, (byte)0);
                BeanDefinition devicesDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DevicesUseCase.class), null, devicesFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(devicesDefinition));

                // The definition only holds the recipe; the instance is not created until
                // something resolves the EPG use case.
                EpgUseCaseFactory epgFactory = new EpgUseCaseFactory(2);
                BeanDefinition epgDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(EpgUseCase.class), null, epgFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(epgDefinition));

                FavoritesUseCaseFactory favoritesFactory = new FavoritesUseCaseFactory(3);
                BeanDefinition favoritesDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FavoritesUseCase.class), null, favoritesFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(favoritesDefinition));

                HistoryUseCaseFactory historyFactory = new HistoryUseCaseFactory(3);
                BeanDefinition historyDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(HistoryUseCase.class), null, historyFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(historyDefinition));

                LanguagesUseCaseFactory languagesFactory = new LanguagesUseCaseFactory(3);
                BeanDefinition languagesDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LanguagesUseCase.class), null, languagesFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(languagesDefinition));

                // Login, logout and messages factories, like the account one, come from the domain
                // package that also holds the included DomainModule.
                LoginUseCaseFactory loginFactory = new LoginUseCaseFactory(2);
                BeanDefinition loginDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, loginFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(loginDefinition));

                LogoutUseCaseFactory logoutFactory = new LogoutUseCaseFactory(2);
                BeanDefinition logoutDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, logoutFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(logoutDefinition));

                MessagesUseCaseFactory messagesFactory = new MessagesUseCaseFactory(2);
                BeanDefinition messagesDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(MessagesUseCase.class), null, messagesFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(messagesDefinition));

                // Payments, portal and profiles factories are imported from the bindings package,
                // unlike the definitions-package factories around them.
                PaymentsUseCaseFactory paymentsFactory = new PaymentsUseCaseFactory(3);
                BeanDefinition paymentsDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PaymentsUseCase.class), null, paymentsFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(paymentsDefinition));

                PortalUseCaseFactory portalFactory = new PortalUseCaseFactory(3);
                BeanDefinition portalDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PortalUseCase.class), null, portalFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(portalDefinition));

                ProfilesUseCaseFactory profilesFactory = new ProfilesUseCaseFactory(4);
                BeanDefinition profilesDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ProfilesUseCase.class), null, profilesFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(profilesDefinition));

                // The providers factory is the only one imported from the factories package.
                ProvidersUseCaseFactory providersFactory = new ProvidersUseCaseFactory(4);
                BeanDefinition providersDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ProvidersUseCase.class), null, providersFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(providersDefinition));

                RecordingsUseCaseFactory recordingsFactory = new RecordingsUseCaseFactory(4);
                BeanDefinition recordingsDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RecordingsUseCase.class), null, recordingsFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(recordingsDefinition));

                // Blocks run in alphabetical order of use-case name; a new use case needs its own
                // block with a distinct class.
                RemindersUseCaseFactory remindersFactory = new RemindersUseCaseFactory(3);
                BeanDefinition remindersDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RemindersUseCase.class), null, remindersFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(remindersDefinition));

                SearchUseCaseFactory searchFactory = new SearchUseCaseFactory(4);
                BeanDefinition searchDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SearchUseCase.class), null, searchFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(searchDefinition));

                SettingsUseCaseFactory settingsFactory = new SettingsUseCaseFactory(4);
                BeanDefinition settingsDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SettingsUseCase.class), null, settingsFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(settingsDefinition));

                SubscriptionsUseCaseFactory subscriptionsFactory = new SubscriptionsUseCaseFactory(4);
                BeanDefinition subscriptionsDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubscriptionsUseCase.class), null, subscriptionsFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(subscriptionsDefinition));

                TimeshiftUseCaseFactory timeshiftFactory = new TimeshiftUseCaseFactory(4);
                BeanDefinition timeshiftDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TimeshiftUseCase.class), null, timeshiftFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(timeshiftDefinition));

                VodUseCaseFactory vodFactory = new VodUseCaseFactory(5);
                BeanDefinition vodDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(VodUseCase.class), null, vodFactory, singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory<>(vodDefinition));

                WatchlistUseCaseFactory watchlistFactory = new WatchlistUseCaseFactory(5);
                BeanDefinition watchlistDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WatchlistUseCase.class), null, watchlistFactory, singleton, CollectionsKt.emptyList());
                // Watchlist is the last of the 25 use cases registered here.
                module.indexPrimaryType(new SingleInstanceFactory<>(watchlistDefinition));
                // The module is changed in place, so the lambda only returns Unit.
                return Unit.INSTANCE;
            }
        }
    }
}
