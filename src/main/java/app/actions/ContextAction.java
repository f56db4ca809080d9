/*
 * Wraps a context and a navigation controller as a no-argument action that builds a new
 * OpenWithContextAction on each call and returns its result.
 */
package app.actions;

import android.content.Context;

import androidx.navigation.NavController;

import navigation.OpenWithContextAction;

import kotlin.jvm.functions.Function0;

/**
 * An action with the context at hand (a profile's page, kind 2): it hands on to the first commit's
 * action of the same shape, OpenWithContextAction: up on the controller, or the activity finishes.
 */
public final class ContextAction implements Function0<Object> {
    public final int kind;
    public final Context context;
    public final NavController navController;

    public ContextAction(int kind, Context context, NavController navController) {
        this.kind = kind;
        this.context = context;
        this.navController = navController;
    }

    @Override
    public Object invoke() {
        // The kind is passed through unchanged, so OpenWithContextAction decides which branch
        // runs.
        return new OpenWithContextAction(kind, context, navController).invoke();
    }
}
