/*
 * Runs VideoSyncCoroutine and VideoHideCoroutine directly under runBlocking, each given a
 * VideoContainerState, Compose MutableState flags and null as its last argument, and checks the
 * flags they leave behind. A visible container clears the hide request and sets the visible flag.
 * A hidden one leaves both as they were. The hide coroutine clears its flag only for a visible
 * container.
 */
package app.player.screen;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class PlayerScreenTest {

    private static MutableState<Boolean> flag(boolean value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void aVisibleContainerCancelsTheHideRequestAndShowsTheVideo() throws InterruptedException {
        MutableState<Boolean> hideRequested = flag(true);
        MutableState<Boolean> visible = flag(false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new VideoSyncCoroutine(new VideoContainerState(true), hideRequested, visible, null));
        assertEquals(false, hideRequested.getValue());
        assertEquals(true, visible.getValue());
    }

    @Test
    public void aHiddenContainerKeepsTheHideRequestAndTheFlag() throws InterruptedException {
        MutableState<Boolean> hideRequested = flag(true);
        MutableState<Boolean> visible = flag(true);
        VideoContainerState hidden = new VideoContainerState(false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new VideoSyncCoroutine(hidden, hideRequested, visible, null));
        assertEquals(true, hideRequested.getValue());
        assertEquals(false, visible.getValue());

        // The same hidden container is reused, so the hide coroutine is first seen to leave its
        // flag true, and only then does a visible container set it false.
        MutableState<Boolean> shown = flag(true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new VideoHideCoroutine(hidden, shown, null));
        assertEquals(true, shown.getValue());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new VideoHideCoroutine(new VideoContainerState(true), shown, null));
        assertEquals(false, shown.getValue());
    }
}
