/*
 * Implements several single-method callback interfaces in one class and picks each method's
 * behaviour from the ordinal set at construction, applied to the object held in originalValue. The
 * two-argument constructor sets both fields, while the no-argument one fixes ordinal 5 and leaves
 * originalValue null. zza and zzb with ordinal 2 remove the held lQ from sk.l. Other ordinals of
 * zzb store the received ey into the held bJ under its lock, and zza_4 clears that field under the
 * same lock. parseSettings chooses a JSON transform by settings version, and toString wraps the
 * held string when the ordinal is 0.
 */
package app.util;

import adsclient.AdsClient;
import adsclient.ClientSettings;

import crashreport.DateConverter;

import android.util.Log;

import com.google.android.gms.internal.ads.JE;
import com.google.android.gms.internal.ads.Or;
import com.google.android.gms.internal.ads.Xn;
import com.google.android.gms.internal.ads.bJ;
import com.google.android.gms.internal.ads.eQ;
import com.google.android.gms.internal.ads.ey;
import com.google.android.gms.internal.ads.lQ;
import com.google.android.gms.internal.ads.rc_2;
import com.google.android.gms.internal.ads.sk;

import org.json.JSONException;
import org.json.JSONObject;

import settings.DefaultSettingsJsonTransform;
import settings.Settings;
import settings.SettingsJsonTransform;
import settings.SettingsV3JsonTransform;

public final class AdsSettingsCallback implements eQ, Or, JE {
    /**
     * Selects the branch in zzb and toString: 2 and 0 are the special-cased values there, and
     * every other value takes the default branch.
     */
    public final int ordinal;
    public Object originalValue;

    public AdsSettingsCallback() {
        this.ordinal = 5;
    }

    @Override
    public AdsClient zza_5() {
        return ((Xn) this.originalValue).w.zzs();
    }

    @Override
    public void zza_4() {
        // Locks the same bJ instance that zzb locks, so clearing D cannot interleave with zzb
        // storing a new value and calling b() on it.
        synchronized ((bJ) this.originalValue) {
            ((bJ) this.originalValue).D = null;
        }
    }

    @Override
    public void zza(Throwable th) {
        // The failure path removes the same entry from sk.l that a success with ordinal 2 removes.
        sk.l.remove((lQ) this.originalValue);
    }

    @Override
    public void zzb(Object obj) {
        switch (this.ordinal) {
            case 2:
                Void result = (Void) obj;
                sk.l.remove((lQ) this.originalValue);
                return;
            default:
                ey adState = (ey) obj;
                // Storing D, optionally copying A, and calling D.b() happen under one lock, so
                // zza_4 cannot null D between the store and the call.
                synchronized ((bJ) this.originalValue) {
                    ((bJ) this.originalValue).D = adState;
                    // Copies A into the new state's r.a only when the rc_2.x2 flag in
                    // ClientSettings is set.
                    if (((Boolean) ClientSettings.INSTANCE.flags.get(rc_2.x2)).booleanValue()) {
                        adState.r.a = ((bJ) this.originalValue).A;
                    }
                    ((bJ) this.originalValue).D.b();
                }
                return;
        }
    }

    public AdsSettingsCallback(Object obj, int i) {
        this.ordinal = i;
        this.originalValue = obj;
    }

    public Settings parseSettings(JSONObject json) throws JSONException {
        SettingsJsonTransform transform;
        int version = json.getInt("settings_version");
        // Only version 3 gets the V3 transform. Any other number, such as 2 or 4, is logged and
        // served by the default transform. A missing key makes getInt throw JSONException to the
        // caller.
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new DefaultSettingsJsonTransform();
        } else {
            transform = new SettingsV3JsonTransform();
        }
        // For this method originalValue must hold a DateConverter, which is passed to whichever
        // transform was chosen.
        return transform.buildFromJson((DateConverter) this.originalValue, json);
    }

    @Override
    public String toString() {
        switch (this.ordinal) {
            case 0:
                // A held value "id" gives "<id>".
                return '<' + ((String) this.originalValue) + '>';
            default:
                return super.toString();
        }
    }
}
