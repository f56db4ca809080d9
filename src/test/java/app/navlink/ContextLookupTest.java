/*
 * Checks two context lookups. The unwrapper returns the base context of a ContextWrapper. The
 * finder returns its argument only when that argument is itself an Activity, and gives null for a
 * wrapper around one, so it does not unwrap.
 */
package app.navlink;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContextLookupTest {

    @Test
    public void unwrapsOneLevelAndFindsOnlyActivities() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ContextWrapper wrapper = new ContextWrapper(activity);
        assertSame(activity, BaseContextUnwrapper.UNWRAPPER.invoke(wrapper));
        assertSame(activity, ActivityFinder.FINDER.invoke(activity));
        assertNull(ActivityFinder.FINDER.invoke(wrapper));
    }
}
