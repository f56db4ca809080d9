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

/**
 * Kind 0 configures one navigation argument. Any other kind fills a dependency module with the
 * data and domain modules plus one singleton per use case.
 */
public final class NavModuleConfigurer implements kc.l_2 {
    public final int kind;

    public NavModuleConfigurer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object p1) {
        switch (kind) {
            case 0: {
                O3.g_2 navArgument = (O3.g_2)p1;
                lc.l_2.g(navArgument, "$this$navArgument");
                O3.f_2.a_2 builder = navArgument.a;
                // Sets the argument builder's b flag to true and its type to O3.U_2.k; no other
                // fields are touched.
                builder.b = true;
                builder.a = (O3.U_2<Object>) (O3.U_2) O3.U_2.k;
                return Xb.y_2.a;
            }

            default: {
                yd.a_2 module = (yd.a_2)p1;
                lc.l_2.g(module, "$this$module");
                // The data and domain modules are added to module.e before any local definition is
                // registered.
                yd.a_2[] includedModules = {DataModule.module, DomainModule.module};
                Yb.s_2.s(module.e, includedModules);
                AccountUseCaseFactory accountFactory = new AccountUseCaseFactory(4);
                // Every definition below uses this root scope, has a null qualifier and uses the
                // Singleton kind. The result is one shared instance per use-case class, made by
                // its factory on first request.
                Ad.c_2 rootScope = Bd.c_2.e;
                ud.c_2 singleton = ud.c_2.Singleton;
                // Each definition is keyed by its use-case class. Every class appears only once
                // here, so no two definitions share a key.
                ud.a_2 accountDefinition = new ud.a_2<>(rootScope, lc.A_2.a(AccountUseCase.class), null, accountFactory, singleton);
                module.a(new wd.d_2<>(accountDefinition));

                AuthenticationUseCaseFactory authenticationFactory = new AuthenticationUseCaseFactory(5);
                ud.a_2 authenticationDefinition = new ud.a_2<>(rootScope, lc.A_2.a(AuthenticationUseCase.class), null, authenticationFactory, singleton);
                module.a(new wd.d_2<>(authenticationDefinition));

                BookmarksUseCaseFactory bookmarksFactory = new BookmarksUseCaseFactory(4);
                ud.a_2 bookmarksDefinition = new ud.a_2<>(rootScope, lc.A_2.a(BookmarksUseCase.class), null, bookmarksFactory, singleton);
                module.a(new wd.d_2<>(bookmarksDefinition));

                CategoriesUseCaseFactory categoriesFactory = new CategoriesUseCaseFactory(4);
                ud.a_2 categoriesDefinition = new ud.a_2<>(rootScope, lc.A_2.a(CategoriesUseCase.class), null, categoriesFactory, singleton);
                module.a(new wd.d_2<>(categoriesDefinition));

                ChannelsUseCaseFactory channelsFactory = new ChannelsUseCaseFactory(2);
                ud.a_2 channelsDefinition = new ud.a_2<>(rootScope, lc.A_2.a(ChannelsUseCase.class), null, channelsFactory, singleton);
                module.a(new wd.d_2<>(channelsDefinition));

                // This factory is the only one built with an extra byte argument, which selects a
                // different constructor overload.
                DevicesUseCaseFactory devicesFactory = new DevicesUseCaseFactory(5, (byte)0);
                ud.a_2 devicesDefinition = new ud.a_2<>(rootScope, lc.A_2.a(DevicesUseCase.class), null, devicesFactory, singleton);
                module.a(new wd.d_2<>(devicesDefinition));

                EpgUseCaseFactory epgFactory = new EpgUseCaseFactory(2);
                ud.a_2 epgDefinition = new ud.a_2<>(rootScope, lc.A_2.a(EpgUseCase.class), null, epgFactory, singleton);
                module.a(new wd.d_2<>(epgDefinition));

                FavoritesUseCaseFactory favoritesFactory = new FavoritesUseCaseFactory(3);
                ud.a_2 favoritesDefinition = new ud.a_2<>(rootScope, lc.A_2.a(FavoritesUseCase.class), null, favoritesFactory, singleton);
                module.a(new wd.d_2<>(favoritesDefinition));

                HistoryUseCaseFactory historyFactory = new HistoryUseCaseFactory(3);
                ud.a_2 historyDefinition = new ud.a_2<>(rootScope, lc.A_2.a(HistoryUseCase.class), null, historyFactory, singleton);
                module.a(new wd.d_2<>(historyDefinition));

                LanguagesUseCaseFactory languagesFactory = new LanguagesUseCaseFactory(3);
                ud.a_2 languagesDefinition = new ud.a_2<>(rootScope, lc.A_2.a(LanguagesUseCase.class), null, languagesFactory, singleton);
                module.a(new wd.d_2<>(languagesDefinition));

                LoginUseCaseFactory loginFactory = new LoginUseCaseFactory(2);
                ud.a_2 loginDefinition = new ud.a_2<>(rootScope, lc.A_2.a(LoginUseCase.class), null, loginFactory, singleton);
                module.a(new wd.d_2<>(loginDefinition));

                LogoutUseCaseFactory logoutFactory = new LogoutUseCaseFactory(2);
                ud.a_2 logoutDefinition = new ud.a_2<>(rootScope, lc.A_2.a(LogoutUseCase.class), null, logoutFactory, singleton);
                module.a(new wd.d_2<>(logoutDefinition));

                MessagesUseCaseFactory messagesFactory = new MessagesUseCaseFactory(2);
                ud.a_2 messagesDefinition = new ud.a_2<>(rootScope, lc.A_2.a(MessagesUseCase.class), null, messagesFactory, singleton);
                module.a(new wd.d_2<>(messagesDefinition));

                PaymentsUseCaseFactory paymentsFactory = new PaymentsUseCaseFactory(3);
                ud.a_2 paymentsDefinition = new ud.a_2<>(rootScope, lc.A_2.a(PaymentsUseCase.class), null, paymentsFactory, singleton);
                module.a(new wd.d_2<>(paymentsDefinition));

                PortalUseCaseFactory portalFactory = new PortalUseCaseFactory(3);
                ud.a_2 portalDefinition = new ud.a_2<>(rootScope, lc.A_2.a(PortalUseCase.class), null, portalFactory, singleton);
                module.a(new wd.d_2<>(portalDefinition));

                ProfilesUseCaseFactory profilesFactory = new ProfilesUseCaseFactory(4);
                ud.a_2 profilesDefinition = new ud.a_2<>(rootScope, lc.A_2.a(ProfilesUseCase.class), null, profilesFactory, singleton);
                module.a(new wd.d_2<>(profilesDefinition));

                ProvidersUseCaseFactory providersFactory = new ProvidersUseCaseFactory(4);
                ud.a_2 providersDefinition = new ud.a_2<>(rootScope, lc.A_2.a(ProvidersUseCase.class), null, providersFactory, singleton);
                module.a(new wd.d_2<>(providersDefinition));

                RecordingsUseCaseFactory recordingsFactory = new RecordingsUseCaseFactory(4);
                ud.a_2 recordingsDefinition = new ud.a_2<>(rootScope, lc.A_2.a(RecordingsUseCase.class), null, recordingsFactory, singleton);
                module.a(new wd.d_2<>(recordingsDefinition));

                RemindersUseCaseFactory remindersFactory = new RemindersUseCaseFactory(3);
                ud.a_2 remindersDefinition = new ud.a_2<>(rootScope, lc.A_2.a(RemindersUseCase.class), null, remindersFactory, singleton);
                module.a(new wd.d_2<>(remindersDefinition));

                SearchUseCaseFactory searchFactory = new SearchUseCaseFactory(4);
                ud.a_2 searchDefinition = new ud.a_2<>(rootScope, lc.A_2.a(SearchUseCase.class), null, searchFactory, singleton);
                module.a(new wd.d_2<>(searchDefinition));

                SettingsUseCaseFactory settingsFactory = new SettingsUseCaseFactory(4);
                ud.a_2 settingsDefinition = new ud.a_2<>(rootScope, lc.A_2.a(SettingsUseCase.class), null, settingsFactory, singleton);
                module.a(new wd.d_2<>(settingsDefinition));

                SubscriptionsUseCaseFactory subscriptionsFactory = new SubscriptionsUseCaseFactory(4);
                ud.a_2 subscriptionsDefinition = new ud.a_2<>(rootScope, lc.A_2.a(SubscriptionsUseCase.class), null, subscriptionsFactory, singleton);
                module.a(new wd.d_2<>(subscriptionsDefinition));

                TimeshiftUseCaseFactory timeshiftFactory = new TimeshiftUseCaseFactory(4);
                ud.a_2 timeshiftDefinition = new ud.a_2<>(rootScope, lc.A_2.a(TimeshiftUseCase.class), null, timeshiftFactory, singleton);
                module.a(new wd.d_2<>(timeshiftDefinition));

                VodUseCaseFactory vodFactory = new VodUseCaseFactory(5);
                ud.a_2 vodDefinition = new ud.a_2<>(rootScope, lc.A_2.a(VodUseCase.class), null, vodFactory, singleton);
                module.a(new wd.d_2<>(vodDefinition));

                WatchlistUseCaseFactory watchlistFactory = new WatchlistUseCaseFactory(5);
                ud.a_2 watchlistDefinition = new ud.a_2<>(rootScope, lc.A_2.a(WatchlistUseCase.class), null, watchlistFactory, singleton);
                module.a(new wd.d_2<>(watchlistDefinition));
                // All registrations happen on this one call; the lambda returns nothing
                // meaningful.
                return Xb.y_2.a;
            }
        }
    }
}
