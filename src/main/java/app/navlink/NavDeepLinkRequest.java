/*
 * Holder whose three Object fields mean different things depending on kind. Kind 0 stores a uri,
 * action and mime type, given directly or read from an Intent, and its toString prints only the
 * non-null ones. Kind 2 stores a concurrent map that findHandlers reads, plus two further objects.
 * The int constructor leaves the fields unset for kind 3 and otherwise puts a single-thread
 * executor in payload.
 */
package app.navlink;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.Q8_2;
import com.google.android.gms.internal.ads.R8_2;
import com.google.android.gms.internal.ads.WQ;
import com.google.android.gms.internal.ads.XQ;
import com.google.android.gms.internal.ads.mT;

import j$.util.concurrent.ConcurrentHashMap;
import lc.Intrinsics;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

public final class NavDeepLinkRequest {
    public Object action;
    public Object mimeType;
    public Object payload;

    public NavDeepLinkRequest(Uri uri, String str, String str2) {
        kind = 0;
        this.payload = uri;
        this.action = str;
        this.mimeType = str2;
    }

    public NavDeepLinkRequest(Intent intent) {
        // Any of the Intent's data, action or type may be null; toString leaves null fields out.
        this(intent.getData(), intent.getAction(), intent.getType());
        kind = 0;
    }

    public int kind;

    public NavDeepLinkRequest(ConcurrentHashMap map, WQ first, mT second, Class type) {
        kind = 2;
        this.payload = map;
        this.action = first;
        this.mimeType = second;
    }

    public NavDeepLinkRequest(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                return;
            default:
                int ignored = R8_2.a;
                this.payload = Executors.newSingleThreadExecutor(new Q8_2());
                return;
        }
    }

    /**
     * Requires payload to be the ConcurrentHashMap set by the map constructor, or the cast fails.
     * The bytes are wrapped in an XQ to form the key, and a missing entry gives an empty list
     * rather than null.
     */
    public List findHandlers(byte[] bytes) {
        XQ xq = new XQ(bytes);
        List list = (List) ((ConcurrentHashMap) this.payload).get(xq);
        if (list != null) {
            return list;
        }
        return Collections.emptyList();
    }

    @Override // java.lang.Object
    public String toString() {
        switch (kind) {
            case 0:
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                if (this.payload != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(this.payload));
                }
                if (this.action != null) {
                    sb.append(" action=");
                    sb.append((String) this.action);
                }
                if (this.mimeType != null) {
                    sb.append(" mimetype=");
                    sb.append((String) this.mimeType);
                }
                sb.append(" }");
                String string = sb.toString();
                Intrinsics.f(string, "sb.toString()");
                return string;
            default:
                return super.toString();
        }
    }
}
