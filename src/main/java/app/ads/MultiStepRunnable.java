/*
 * Runs one of three jobs picked by kind, with target and argument cast to that job's types. Kind 0
 * replays a LifecycleSnapshot onto a LifecycleHelper. Kind 1 clears a field on a U7_2 and triggers
 * every entry of a W7_2 that has not been triggered yet. Any other kind copies an input stream
 * into a ParcelFileDescriptor and closes both.
 */
package app.ads;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.ads.U7_2;
import com.google.android.gms.internal.ads.W7_2;
import com.google.android.gms.internal.ads.j8_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class MultiStepRunnable implements Runnable {
    public final Object argument;
    public final Object target;
    public final int kind;

    public MultiStepRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LifecycleSnapshot lifecycleEvent = (LifecycleSnapshot) this.target;
                LifecycleHelper lifecycleHelper = (LifecycleHelper) this.argument;
                // Each threshold adds one callback: state 3 replays onCreate, onStart and
                // onResume, and state 0 replays none. The bundle key is the one LifecycleHelper
                // registers under.
                if (lifecycleEvent.state > 0) {
                    lifecycleHelper.onCreate((lifecycleEvent.savedState != null ? lifecycleEvent.savedState.getBundle("ConnectionlessLifecycleHelper") : null));
                }
                if (lifecycleEvent.state >= 2) lifecycleHelper.onStart();
                if (lifecycleEvent.state >= 3) lifecycleHelper.onResume();
                if (lifecycleEvent.state >= 4) lifecycleHelper.onStop();
                if (lifecycleEvent.state >= 5) lifecycleHelper.onDestroy();
                return;
            case 1:
                if (((U7_2) this.argument).c != null) ((U7_2) this.argument).c = null;
                W7_2 manager = (W7_2) this.target;
                int count = manager.J.size();
                for (int i = 0; i < count; i++) {
                    j8_2 entry = (j8_2) manager.J.valueAt(i);
                    // getAndSet marks the entry 2 and returns its old value in one atomic step. So
                    // j() runs only for an entry that was at 0, and at most once per entry even if
                    // several threads walk the list; entries already at 1 or 2 are only marked.
                    if (entry.d.getAndSet(2) == 0) {
                        entry.j();
                    }
                }
                return;
            default:
                InputStream inputStream = (InputStream) this.argument;
                try {
                    try {
                        // Closing this stream also closes the descriptor, so each path below that
                        // closes the stream releases the descriptor too.
                        OutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream((ParcelFileDescriptor) this.target);
                        try {
                            com.google.android.gms.common.util.IOUtils.copyStream(inputStream, autoCloseOutputStream, false, 1024);
                        } catch (Throwable failure) {
                            // On a copy failure, the output stream is closed before the failure is
                            // rethrown; any error from that close is attached to the failure as
                            // suppressed rather than thrown.
                            try {
                                autoCloseOutputStream.close();
                            } catch (Throwable closeError) {
                                // addSuppressed is looked up reflectively for older runtimes.
                                try {
                                    Throwable.class
                                            .getDeclaredMethod("addSuppressed", Throwable.class)
                                            .invoke(failure, closeError);
                                } catch (Exception e) {
                                }
                            }
                            throw failure;
                        }
                        autoCloseOutputStream.close();
                    } catch (Throwable outerFailure) {
                        // Any failure from the copy or from closing the output also closes the
                        // input stream. An error from that close is again kept as suppressed, and
                        // then the failure is rethrown.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                try {
                                    Throwable.class
                                           .getDeclaredMethod("addSuppressed", Throwable.class)
                                           .invoke(outerFailure, closeError);
                                } catch (Exception e) {

                                }
                            }
                        }

                        throw outerFailure;
                    }
                } catch (IOException e) {
                    // An IOException from either stage ends the job quietly; any other throwable
                    // leaves run.
                    return;
                }
                try {
                    // On success, the input is closed here, and an error from that close is
                    // ignored.
                    inputStream.close();
                } catch (IOException e) {
                }
                return;
        }
    }

    /**
     * This shortcut sets kind 2, with the stream as argument and the descriptor as target,
     * matching the default branch's casts.
     */
    public MultiStepRunnable(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.kind = 2;
        this.argument = inputStream;
        this.target = parcelFileDescriptor;
    }
}
