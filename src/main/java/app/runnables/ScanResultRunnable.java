/*
 * Runs one of three jobs, chosen by kind: it passes a string to a dispatcher's b.i call, turns a
 * barcode scan outcome into the capture activity's result intent, or logs an analytics event. The
 * scan path can first save the frame as a JPEG in the cache directory and then add the decoded
 * text, format, raw bytes, any metadata and the image path as extras. The analytics path creates
 * an EventsLogger from the SDK's application context and is guarded by CrashGuard. The second
 * constructor fixes kind at 2 for the analytics path.
 */
package app.runnables;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.util.Log;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.b_2;
import com.journeyapps.barcodescanner.b_2$a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import analytics.AnalyticsLogger;
import appevents.EventsLogger;
import barcode.DecodeResult;
import barcode.MetadataKey;
import mediautil.TimeConversions;
import safety.CrashGuard;
import scanner.FrameData;
import scanner.RawFrame;
import scanner.ScanOutcome;
import sdk.SdkContext;

public final class ScanResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ScanResultRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The image path stays null unless a frame is saved without error, and the image-path
        // extra depends on it.
        String absolutePath = null;
        // Kind 0 is the dispatcher call, kind 1 the scan result, and any other value, as set by
        // the second constructor, the analytics event.
        switch (this.kind) {
            case 0:
                androidx.media3.exoplayer.audio.a_2.a_3 dispatcher = (androidx.media3.exoplayer.audio.a_2.a_3) this.target;
                dispatcher.getClass();
                int sdkInt = TimeConversions.SDK_INT;
                dispatcher.b.i((String) this.argument);
                return;
            case 1:
                b_2$a callback = (b_2$a) this.target;
                b_2 manager = callback.this$0;
                boolean saveImage = manager.d;
                ScanOutcome outcome = (ScanOutcome) this.argument;
                CaptureActivity captureActivity = manager.a;
                // The frame is saved only when manager.d is true; otherwise the intent carries no
                // image path.
                if (saveImage) {
                    FrameData frameData = outcome.sourceData;
                    RawFrame rawFrame = frameData.image;
                    Rect rect = new Rect(0, 0, rawFrame.width, rawFrame.height);
                    // The raw frame bytes are wrapped as a YUV image in the frame's own format so
                    // they can be encoded to JPEG over the whole frame at quality 90.
                    YuvImage yuvImage = new YuvImage(rawFrame.data, frameData.format, rawFrame.width, rawFrame.height, (int[]) null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves each side on decode, so a 1280x720 frame becomes a
                    // 640x360 bitmap.
                    options.inSampleSize = 2;
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    int rotation = frameData.rotation;
                    // The bitmap is rotated only when the rotation is nonzero; for example, with
                    // 90 a 640x360 bitmap becomes 360x640.
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate((float) rotation);
                        decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
                    }
                    try {
                        // The file gets a unique name with the prefix barcodeimage in the
                        // activity's cache directory.
                        File createTempFile = File.createTempFile("barcodeimage", ".jpg", captureActivity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                        decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        absolutePath = createTempFile.getAbsolutePath();
                    } catch (IOException exception) {
                        Log.w("b", "Unable to create temporary file and store bitmap! " + exception);
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                // The numeric flag is added to the intent as it stands.
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", outcome.result.text);
                DecodeResult result = outcome.result;
                intent.putExtra("SCAN_RESULT_FORMAT", result.format.toString());
                byte[] rawBytes = result.rawBytes;
                // The bytes are added only when they are present and not empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                // Metadata is optional, and each of its keys is added only when the map holds it.
                Map map = result.metadata;
                if (map != null) {
                    MetadataKey extensionKey = MetadataKey.UPC_EAN_EXTENSION;
                    if (map.containsKey(extensionKey)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map.get(extensionKey).toString());
                    }
                    Number number = (Number) map.get(MetadataKey.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String str = (String) map.get(MetadataKey.ERROR_CORRECTION_LEVEL);
                    if (str != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", str);
                    }
                    Iterable<byte[]> iterable = (Iterable) map.get(MetadataKey.BYTE_SEGMENTS);
                    if (iterable != null) {
                        // Segments are numbered from 0, so two segments become
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        int segmentIndex = 0;
                        for (byte[] segment : iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            segmentIndex++;
                        }
                    }
                }
                if (absolutePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", absolutePath);
                }
                // -1 is the value of Activity.RESULT_OK.
                captureActivity.setResult(-1, intent);
                // This runs only after setResult, so the intent is complete by then.
                callback.this$0.a();
                return;
            default:
                Bundle bundle = (Bundle) this.target;
                String eventName = (String) this.argument;
                // If CrashGuard reports AnalyticsLogger as crashing, the event is skipped.
                if (!CrashGuard.isCrashing(AnalyticsLogger.class)) {
                    try {
                        Context context = SdkContext.getApplicationContext();
                        // A new EventsLogger with a null second argument is created for each
                        // event.
                        new EventsLogger(context, (String) null).logEvent(eventName, bundle);
                        return;
                    } catch (Throwable throwable) {
                        CrashGuard.handleThrowable(AnalyticsLogger.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * The event name and the bundle are stored crosswise: the bundle becomes target and the name
     * becomes argument, matching the casts in the kind-2 path.
     */
    public ScanResultRunnable(String eventName, Bundle bundle) {
        this.kind = 2;
        this.target = bundle;
        this.argument = eventName;
    }
}
