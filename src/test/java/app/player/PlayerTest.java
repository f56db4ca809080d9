/*
 * Checks the player's small pieces under Robolectric, each built directly with a bare activity or
 * plain state, without the app's start. BrightnessManager maps slider values to the window and
 * keeps a changed flag. MediaRouteAction picks a route dialog by cast state. VideoSizeListener
 * sets the aspect ratio, and the track and quality actions pass values to their callbacks.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.common.VideoSize;
import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.media.MediaRouteSelector;

import app.model.TrackType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Test
    public void brightnessSliderWritesTheMappedValueToTheWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built with a starting value of 0.5. Nothing counts as changed until a setter runs.
        BrightnessManager manager = new BrightnessManager(activity, 0.5f);
        assertFalse(manager.brightnessChanged);

        // At the top of the slider, the window brightness equals the slider value.
        manager.setBrightness(1.0f);
        assertEquals(1.0f, manager.brightnessState.getFloatValue(), 0f);
        assertEquals(1.0f, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertTrue(manager.brightnessChanged);

        // The lower half of the slider follows a square curve: 0.25 gives 255 * 0.25 / 12 = 5.
        manager.setBrightness(0.25f);
        // Window brightness is a fraction from 0 to 1, so 5 steps out of 255 become 5/255, about
        // 0.0196.
        assertEquals(5 / 255.0f, activity.getWindow().getAttributes().screenBrightness, 1e-6f);
    }

    @Test
    public void brightnessWithoutAnActivityOnlyKeepsTheSliderValue() {
        // With a null activity there is no window to write. The state and the changed flag are
        // still set.
        BrightnessManager manager = new BrightnessManager(null, 0f);
        manager.setBrightness(0.75f);
        assertEquals(0.75f, manager.brightnessState.getFloatValue(), 0f);
        assertTrue(manager.brightnessChanged);
    }

    @Test
    public void castButtonOpensTheRouteDialogOfItsState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediaRouteSelector selector = new MediaRouteSelector.Builder().build();
        // NotConnected with a selector opens the chooser, which holds the very selector passed in.
        new MediaRouteAction(CrashController.NotConnected, activity, selector).invoke();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser instanceof MediaRouteChooserDialog);
        assertSame(selector, ((MediaRouteChooserDialog) chooser).getRouteSelector());

        // Connected opens the controller dialog even without a selector.
        new MediaRouteAction(CrashController.Connected, activity, null).invoke();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MediaRouteControllerDialog);

        // Without a selector, or without any cast device, nothing new opens.
        Dialog before = ShadowDialog.getLatestDialog();
        // The latest dialog was taken just before these calls, so if it is the same one after
        // them, neither call opened a dialog.
        new MediaRouteAction(CrashController.NotConnected, activity, null).invoke();
        new MediaRouteAction(CrashController.Unavailable, activity, selector).invoke();
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void videoSizeSetsTheAspectRatio() {
        MutableFloatState ratio = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
        // 1920 by 1080 gives 1920/1080, about 1.778.
        new VideoSizeListener(ratio).onVideoSizeChanged(new VideoSize(1920, 1080));
        assertEquals(1920 / 1080f, ratio.getFloatValue(), 1e-6f);
    }

    @Test
    public void trackActionsOpenTheirListAndQualityCountsTheOptions() {
        List<Object> selected = new ArrayList<>();
        // Every action's value goes into one list, so the order of the asserted list is the order
        // of the calls.
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> onSelect = value -> {
            selected.add(value);
            return kotlin.Unit.INSTANCE;
        };
        new TrackKindAction(0, onSelect).invoke();
        new TrackKindAction(1, onSelect).invoke();
        new CaptionTrackAction(0, onSelect).invoke();
        new CaptionTrackAction(1, onSelect).invoke();
        new QualityAction(onSelect, 0).invoke();
        // Kind 0 gives Audio and kind 1 an empty string. Caption 0 gives Captions and caption 1
        // gives TrackType.Audio. The quality action built with a callback gives Bitrate.
        assertEquals(Arrays.asList(TrackCategory.Audio, "", TrackCategory.Captions, TrackType.Audio, TrackCategory.Bitrate), selected);

        // The options are Compose state holding three entries. For index 2, the quality action
        // built from them returns 3, the number of options.
        Object options = SnapshotStateKt.mutableStateOf(Arrays.asList("1080p", "720p", "480p"),
                SnapshotStateKt.structuralEqualityPolicy());
        assertEquals(3, new QualityAction(options, 2).invoke());
    }
}
