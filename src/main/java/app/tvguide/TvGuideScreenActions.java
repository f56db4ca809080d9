/*
 * Wraps the guide screen's actions as Kotlin function objects. The FunctionReferenceImpl
 * subclasses call one method on their bound receiver, a view model or a nav controller. The plain
 * classes close over the nav controller, route node, view model or selection state they are built
 * with. Loads go through TvGuideViewModel (loadDate, nextDay, previousDay, loadMore), and links go
 * through navigateViaDeepLinkInCurrentTab. DraftViewModel and DatePickerEffect pair up around the
 * picker: the first opens its route, and the second loads the day it hands back.
 */
package app.tvguide;

import androidx.compose.runtime.State;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;

import app.navigation.NavigationSetup;
import app.navigation.RouteNode;
import app.state.DevicesState;

import tvguide.TvGuideStateFactory;

import java.time.LocalDate;
import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/*
 * The TV guide screen's callbacks, as TvGuideScreen builds them: bound references to the view
 * model's day, paging and load calls and to the deep-link navigation, and the route actions over
 * the nav controller. The trailing int of a reference's constructor is the lambda's kind, not read.
 */

/** navigateViaDeepLinkInCurrentTab bound to the nav controller: a link the graph declares opens. */
final class NonFatalEvent extends FunctionReferenceImpl implements Function1 {
    /**
     * Name and signature go to FunctionReferenceImpl, which uses them with the owner for equality
     * and reflection; the call itself casts receiver to NavController.
     */
    NonFatalEvent(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object link) {
        NavigationSetup.navigateViaDeepLinkInCurrentTab((NavController) receiver, (String) link);
        return Unit.INSTANCE;
    }
}

/** TvGuideViewModel.nextDay bound to the view model. */
final class NextDayRef extends FunctionReferenceImpl implements Function0 {
    NextDayRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((TvGuideViewModel) receiver).nextDay();
        return Unit.INSTANCE;
    }
}

/** TvGuideViewModel.previousDay bound to the view model. */
final class PreviousDayRef extends FunctionReferenceImpl implements Function0 {
    PreviousDayRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((TvGuideViewModel) receiver).previousDay();
        return Unit.INSTANCE;
    }
}

/** TvGuideViewModel.loadMore bound to the view model: the shown day's next channels. */
final class LoadMoreRef extends FunctionReferenceImpl implements Function0 {
    LoadMoreRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((TvGuideViewModel) receiver).loadMore();
        return Unit.INSTANCE;
    }
}

/** TvGuideViewModel.loadDate bound to the view model, for the date it shows: a load or a retry. */
final class ExceptionHandler extends FunctionReferenceImpl implements Function0 {
    ExceptionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        TvGuideViewModel viewModel = (TvGuideViewModel) receiver;
        // The date is read from the view model at call time, so a retry repeats whatever day is
        // selected then.
        viewModel.loadDate(viewModel.getSelectedDate());
        return Unit.INSTANCE;
    }
}

/** Loads the date the picker handed back, then clears it from the entry's saved state. */
final class DatePickerEffect implements Function2 {
    /**
     * Captured at construction, so each handed-back date needs its own effect object.
     */
    final TvGuideViewModel viewModel;
    final LocalDate date;
    final SavedStateHandle savedStateHandle;

    DatePickerEffect(TvGuideViewModel viewModel, LocalDate date, SavedStateHandle savedStateHandle, Continuation continuation) {
        this.viewModel = viewModel;
        this.date = date;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The date is loaded before the key is removed; afterwards the saved state holds no picker
        // result for a later read to load again.
        viewModel.loadDate(date);
        savedStateHandle.remove("tv_guide:date_picker_result");
        return Unit.INSTANCE;
    }
}

/** Back from the guide: the nav controller's previous destination. */
final class RouteBack implements Function0 {
    final NavController navController;
    final RouteNode route;

    RouteBack(int kind, NavController navController, RouteNode route) {
        this.navController = navController;
        this.route = route;
    }

    @Override
    public Object invoke() {
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}

/** Opens a link (an image's, a banner's or a selected one) inside the tab when the graph declares it. */
final class RouteAction implements Function1 {
    final NavController navController;
    final RouteNode route;

    RouteAction(int kind, NavController navController, RouteNode route) {
        this.navController = navController;
        this.route = route;
    }

    @Override
    public Object invoke(Object link) {
        NavigationSetup.navigateViaDeepLinkInCurrentTab(navController, (String) link);
        return Unit.INSTANCE;
    }
}

/** Opens a web link (url and title) inside the tab when the graph declares it. */
final class RouteCallback implements Function2 {
    final NavController navController;
    final RouteNode route;

    RouteCallback(NavController navController, RouteNode route) {
        this.navController = navController;
        this.route = route;
    }

    @Override
    public Object invoke(Object url, Object title) {
        NavigationSetup.navigateViaDeepLinkInCurrentTab(navController, (String) url);
        return Unit.INSTANCE;
    }
}

/** Opens the guide's day picker over the guide (its route under the guide's). */
final class DraftViewModel implements Function0 {
    final NavController navController;
    final RouteNode route;

    /**
     * The route node held here supplies the base of the picker's route.
     */
    DraftViewModel(NavController navController, RouteNode route, int kind) {
        this.navController = navController;
        this.route = route;
    }

    @Override
    public Object invoke() {
        // For a route "guide" this opens "guide/datePicker", nested under the guide's route, so
        // datePicker finds the guide as the entry below it.
        navController.navigate(route.route + "/datePicker");
        return Unit.INSTANCE;
    }
}

/**
 * With no favourite channels to show, the Channels tab, where channels are made favourites;
 * otherwise the guide reloads its day.
 */
final class FlagRegistry implements Function0 {
    final State selectionState;
    final NavController navController;
    final TvGuideViewModel viewModel;

    /**
     * The selection is a State read on every call, so the check sees it as it is at the tap, not
     * as it was when this object was built.
     */
    FlagRegistry(State selectionState, NavController navController, TvGuideViewModel viewModel) {
        this.selectionState = selectionState;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        Object selection = selectionState.getValue();
        // Only a loaded, empty selection goes to the Channels tab; a selection still loading or
        // failed falls through to reloading the selected date.
        if (selection instanceof DevicesState.Loaded && ((Collection) ((DevicesState.Loaded) selection).data).isEmpty()) {
            new TvGuideStateFactory(navController, 1).invoke();
        } else {
            viewModel.loadDate(viewModel.getSelectedDate());
        }
        return Unit.INSTANCE;
    }
}
