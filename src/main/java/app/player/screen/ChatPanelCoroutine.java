/*
 * Effect body that keeps the navigation back stack in step with a chat-visible flag. When the flag
 * is true and a back-stack entry exists whose route is not "chat", it navigates to "chat". When
 * the flag is false and the current route is "chat", it pops that entry. Both states are read once
 * per run, and the body finishes without suspending.
 */
package app.player.screen;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "eu.obvano.mobile.ui.player.PlayerScreenKt$PlayerScreen$8$1", f = "PlayerScreen.kt", l = {}, m = "invokeSuspend")
public final class ChatPanelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavController navController;

    // Read as a Boolean on each run, so the value at launch time decides which branch is taken.
    public final MutableState<Boolean> chatVisible;

    // Raw state whose value is the current NavBackStackEntry or null; each use reads it through
    // State and casts it.
    public final MutableState backStackEntry;

    public ChatPanelCoroutine(NavController navController, MutableState chatVisible, MutableState backStackEntry, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.chatVisible = chatVisible;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatPanelCoroutine(this.navController, this.chatVisible, this.backStackEntry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Builds a fresh instance through create with the given continuation and runs its body
        // with Unit, so each launch starts from the captured references.
        return ((ChatPanelCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean booleanValue = this.chatVisible.getValue().booleanValue();
        NavController navController = this.navController;
        String route = null;
        State state = this.backStackEntry;
        if (booleanValue) {
            // When chat should show but no entry is known yet, nothing navigates; the effect must
            // run again once the back stack has an entry.
            if ((NavBackStackEntry) state.getValue() != null) {
                NavBackStackEntry entry = (NavBackStackEntry) state.getValue();
                NavDestination destination;
                String currentRoute;
                if (entry != null && (destination = entry.getDestination()) != null) {
                    currentRoute = destination.getRoute();
                } else {
                    currentRoute = null;
                }
                // The route check keeps a second "chat" destination from being pushed on top of an
                // existing one; a missing destination or route counts as not chat.
                if (!Intrinsics.areEqual(currentRoute, "chat")) {
                    navController.navigate("chat", null, null);
                }
            }
        } else {
            // A null entry, destination or route leaves route null, so the pop below is skipped.
            NavBackStackEntry entry = (NavBackStackEntry) state.getValue();
            if (entry != null) {
                NavDestination destination = entry.getDestination();
                if (destination != null) {
                    route = destination.getRoute();
                }
            }
            if (Intrinsics.areEqual(route, "chat")) {
                // Passing true pops inclusively, removing the "chat" entry itself and not only the
                // entries above it.
                navController.popBackStack("chat", true);
            }
        }
        return Unit.INSTANCE;
    }
}
