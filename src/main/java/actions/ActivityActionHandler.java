/*
 * Runs an activity-level action picked by the kind fixed at construction. For kind 1 the argument
 * is a link, and the system chooses an app to view it. Any other kind fails when invoked, not when
 * built.
 */
package actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An action on the activity, chosen by kind. Kind 1 opens a link outside the app.
 */
public final class ActivityActionHandler implements Function1<Object, Unit> {
    public final Activity activity;
    public final int kind;

    public ActivityActionHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 1: {
                // The value must be a String or the cast throws. ACTION_VIEW leaves the choice of
                // app to the system, based on the parsed URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) value));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on the device opens links: nothing to do.
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
