/*
 * Adapts one stored value, delegate, to several interfaces. Which methods work depends on the
 * constructor used, because each method casts delegate to the type it needs and a mismatch throws
 * ClassCastException. It serves as an EnumSet factory from a reflected Type, as a joiner with a
 * string separator, and as a forwarder of calls to the stored object.
 */
package app.data;

import com.google.android.gms.internal.ads.Aw;
import com.google.android.gms.internal.ads.FJ;
import com.google.android.gms.internal.ads.Or;
import com.google.android.gms.internal.ads.PZ;
import com.google.android.gms.internal.ads.QZ;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.eX;
import com.google.android.gms.internal.ads.zzfek;
import com.google.gson.JsonIOException;

import Dc.b_2;
import app.recommendation.SourceApi;
import lc.l_2;
import o9.j_2;
import app.analytics.a0_2;
import app.analytics.r2_2;

import j$.util.Objects;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Map;

import u6.v0_2;

public final class MultiAdapter implements Or, Aw, j_2, a0_2 {
    public final Object delegate;

    public MultiAdapter(Object value) {
        this.delegate = value;
    }

    @Override
    public void a(String name, int status, IOException error, byte[] body, Map headers) {
        ((r2_2) this.delegate).F(name, status, error, body, headers);
    }

    /**
     * Example: a Type for EnumSet<Color> gives an empty EnumSet.noneOf(Color.class). A
     * non-parameterized type, or one whose first argument is not a Class (such as a type
     * variable), throws JsonIOException.
     */
    @Override
    public Object b() {
        Type type = (Type) this.delegate;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    /**
     * Appends the iterator's items with the separator between them; for example, a, b and 3 with
     * ", " give "a, b, 3". An empty iterator appends nothing, a null item throws
     * NullPointerException, and an IOException from append becomes an AssertionError.
     */
    public void appendJoined(StringBuilder builder, Iterator it) {
        try {
            if (it.hasNext()) {
                Object part = it.next();
                Objects.requireNonNull(part);
                ((Appendable) builder).append(part instanceof CharSequence ? (CharSequence) part : part.toString());
                while (it.hasNext()) {
                    ((Appendable) builder).append((CharSequence) (String) this.delegate);
                    Object nextPart = it.next();
                    Objects.requireNonNull(nextPart);
                    ((Appendable) builder).append(nextPart instanceof CharSequence ? (CharSequence) nextPart : nextPart.toString());
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public v0_2 zza_5() throws zzfek {
        FJ source = (FJ) this.delegate;
        try {
            // Any Throwable from the call is wrapped in zzfek.
            return source.a.zzh();
        } catch (Throwable error) {
            throw new zzfek(error);
        }
    }

    public MultiAdapter(String separator) {
        // Throws NullPointerException when separator is null.
        separator.getClass();
        this.delegate = separator;
    }

    @Override
    public void zza_3(Object listener) {
        ((QZ) listener).q((e1_2) this.delegate);
    }

    public MultiAdapter(PZ pz, e1_2 ad, eX extra) {
        this.delegate = ad;
    }

    public MultiAdapter(SourceApi api, b_2 ioDispatcher) {
        l_2.g(ioDispatcher, "ioDispatcher");
        this.delegate = api;
    }
}
