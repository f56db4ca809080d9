/*
 * Wraps one target object and serves several unrelated callback roles, each method casting target
 * to the type its role needs. An adapter must only receive calls that match the object it was
 * built with; otherwise a ClassCastException is thrown. The roles include a key-encapsulation step
 * that derives a shared secret from a recipient public key, and a per-dimension spring spec
 * provider. Others continue startup by sending cached crash reports, complete a held task, post
 * runnables on a main-thread handler and translate overlay event codes into named events.
 */
package app.core;

import adconfig.AdFlags;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.WM;
import com.google.android.gms.internal.ads.gc_2;
import com.google.android.gms.internal.ads.rc_2;
import com.google.android.gms.internal.pal.Q6_2;
import com.google.android.gms.internal.pal.V6_2;

import crashreport.CrashController;
import crashreport.DependencyDao;
import curve.X25519;
import gif.GifDrawableEncoder;
import handlers.HandlerFactory;
import hpke.KemResult;
import kem.KemKeyManager;
import listeners.ListenerHolder;
import overlay.OverlayEventClient;
import settings.AppSettings;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskHolder;
import tasks.TaskImpl;
import tasks.TaskUtils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.Mac;

public final class DelegatingAdapter implements AnimationSpecProvider, TaskContinuation, Q6_2, SuccessListener {
    /**
     * Its runtime type is fixed by the constructor used, and every method below casts it.
     */
    public final Object target;

    public DelegatingAdapter(Object target) {
        this.target = target;
    }

    @Override
    public KemResult a(byte[] publicKey) throws GeneralSecurityException {
        // A fresh private key is made per call; its public half is returned as the encapsulated
        // value so the recipient can derive the same secret.
        byte[] privateKey = X25519.generatePrivateKey();
        byte[] derivedSharedSecret = X25519.computeSharedSecret(privateKey, publicKey);

        byte[] encapsulatedSecret = X25519.publicFromPrivate(privateKey);

        // The context binds both public keys, ours first, into the expanded secret.
        byte[] kemContext = GifDrawableEncoder.concatBytes(encapsulatedSecret, publicKey);
        byte[] suiteId = GifDrawableEncoder.concatBytes(V6_2.m, V6_2.b);

        KemKeyManager kemKeyManager = (KemKeyManager) this.target;
        // The MAC output length sets the length of the expanded secret.
        int hashLen = Mac.getInstance((String) kemKeyManager.macAlgorithm).getMacLength();

        // Extract step: the input is a fixed prefix, the suite id, the label "eae_prk" and the raw
        // shared secret, concatenated in that order, with no salt.
        byte[] labeledSharedSecret = kemKeyManager.extract(
                GifDrawableEncoder.concatBytes(
                        V6_2.o,
                        suiteId,
                        "eae_prk".getBytes(StandardCharsets.UTF_8),
                        derivedSharedSecret),
                null);

        // Expand step: info starts with the output length encoded by V6_2.b(2, hashLen), then the
        // prefix, suite id, label "shared_secret" and context; the result is exactly hashLen
        // bytes.
        byte[] sharedSecret =
                kemKeyManager.expand(
                        labeledSharedSecret,
                        GifDrawableEncoder.concatBytes(
                                V6_2.b(2, hashLen),
                                V6_2.o,
                                suiteId,
                                "shared_secret".getBytes(StandardCharsets.UTF_8),
                                kemContext),
                        hashLen);
        return new KemResult(sharedSecret, encapsulatedSecret);
    }

    public DelegatingAdapter(int i) {
        // Mode 4 builds an async handler on the main looper, which postDelayed2 and
        // removeCallbacks2 require; any other value gives a SparseArray.
        switch (i) {
            case 4:
                this.target = HandlerFactory.createAsync(Looper.getMainLooper());
                break;
            default:
                this.target = new SparseArray();
                break;
        }
    }

    public DelegatingAdapter(float dampingRatio, float stiffness) {
        this.target = new SpringFloatSpec(dampingRatio, stiffness, 4);
    }

    @Override // app.core.AnimationSpecProvider
    public ExceptionHandler get(int i) {
        // The index is ignored, so every dimension of a vector gets the same spring.
        return (SpringFloatSpec) this.target;
    }

    @Override // tasks.TaskContinuation
    public Task sendCachedReports(Object obj) {
        TaskImpl result;
        // A null settings object is logged and yields an already-completed task, so the chain
        // continues without sending anything.
        if (((AppSettings) obj) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            result = TaskUtils.forResult(null);
        } else {
            DependencyDao crashlyticsCore = (DependencyDao) this.target;
            // Reports are prepared before the sender runs, and unsentReportsTask is completed only
            // after sending has been handed to the background executor.
            CrashController.prepareReports((CrashController) crashlyticsCore.delegate);
            CrashController crashlyticsCore2 = (CrashController) crashlyticsCore.delegate;
            crashlyticsCore2.reportSender.sendReports(null, crashlyticsCore2.backgroundWorker.executor);
            crashlyticsCore2.unsentReportsTask.trySetResult(null);
            result = TaskUtils.forResult(null);
        }
        return result;
    }

    @Override
    public void onSuccess(Object obj) {
        Void unused = (Void) obj;
        ((TaskHolder) ((ListenerHolder) this.target).listener).task.notifyComplete();
    }

    @Override // Q6_2
    public byte[] zzb() throws GeneralSecurityException {
        byte[] dhKemId = ((KemKeyManager) this.target).getKemId();
        if (Arrays.equals(dhKemId, V6_2.f)) {
            return V6_2.b;
        }
        throw new GeneralSecurityException("Could not determine HPKE KEM ID");
    }

    public void removeCallbacks2(Runnable runnable) {
        ((Handler) this.target).removeCallbacks(runnable);
    }

    public void postDelayed2(Runnable runnable, long j) {
        ((Handler) this.target).postDelayed(runnable, j);
    }

    public void onLmdOverlayEvent(WM wm) {
        OverlayEventClient client = (OverlayEventClient) this.target;
        client.getClass();
        // The request id is taken from the event before the code is handled, unless the flag in
        // AdFlags is set; code 8157 then clears it together with the session.
        String str = wm.b;
        if (!TextUtils.isEmpty(str)) {
            gc_2 flag = rc_2.g8;
            AdFlags adFlags = AdFlags.INSTANCE;
            if (!((Boolean) adFlags.store.get(flag)).booleanValue()) {
                client.requestId = str;
            }
        }
        int eventCode = wm.a;
        switch (eventCode) {
            case 8152:
                client.sendEvent("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                client.sendEvent("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                client.sendEvent("onLMDOverlayClose", new HashMap());
                return;
            case 8157:
                client.requestId = null;
                client.sessionId = null;
                client.overlayOpen = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                // The three failure codes share one event, with the numeric code sent as the
                // "error" value; codes not listed are ignored.
                HashMap<String, String> map = new HashMap<>();
                map.put("error", String.valueOf(eventCode));
                client.sendEvent("onLMDOverlayFailedToOpen", map);
                return;
            default:
                return;
        }
    }
}
