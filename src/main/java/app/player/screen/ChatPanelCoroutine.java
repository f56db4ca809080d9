package app.player.screen;

import app.navlink.NavBackStackEntry;
import app.navlink.NavController;
import navigation.NavDestination;
import app.navlink.NavigationHelper;

import runtime.MutableState;
import runtime.State;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import base.ResultKt;
import base.Unit;
import functions.Function2;
import internal.Intrinsics;

import async.CoroutineScope;

/**
 * Keeps the navigation stack in step with the chat flag. Showing chat navigates to "chat", and
 * hiding it pops back to "chat".
 */
@DebugMetadata(c = "eu.obvano.mobile.ui.player.PlayerScreenKt$PlayerScreen$8$1", f = "PlayerScreen.kt", l = {}, m = "invokeSuspend")
public final class ChatPanelCoroutine extends SuspendLambda implements Function2 {

    public final NavController navController;

    public final MutableState<Boolean> chatVisible;

    public final MutableState backStackEntry;

    public ChatPanelCoroutine(NavController navController, MutableState chatVisible, MutableState backStackEntry, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.chatVisible = chatVisible;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ChatPanelCoroutine(this.navController, this.chatVisible, this.backStackEntry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ChatPanelCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean booleanValue = this.chatVisible.getValue().booleanValue();
        NavController navController = this.navController;
        String route = null;
        State state = this.backStackEntry;
        // Navigation waits until a back stack entry exists. It is also skipped when the current
        // route is already "chat", so repeated runs do not stack a second chat entry.
        if (booleanValue) {
            if ((NavBackStackEntry) state.getValue() != null) {
                NavBackStackEntry entry = (NavBackStackEntry) state.getValue();
                NavDestination destination;
                String currentRoute;
                if (entry != null && (destination = entry.destination) != null) {
                    currentRoute = destination.route;
                } else {
                    currentRoute = null;
                }
                if (!Intrinsics.areEqual(currentRoute, "chat")) {
                    NavigationHelper.navigate(navController, "chat", null, 6);
                }
            }
        } else {
            // A null entry, a null destination or a null route leaves route null. Null never
            // equals "chat", so nothing is popped in that case.
            NavBackStackEntry entry = (NavBackStackEntry) state.getValue();
            if (entry != null) {
                NavDestination destination = entry.destination;
                if (destination != null) {
                    route = destination.route;
                }
            }
            if (Intrinsics.areEqual(route, "chat")) {
                NavigationHelper.popBackStack(navController, "chat", true);
            }
        }
        return Unit.INSTANCE;
    }
}
