/*
 * Wraps one object whose kind depends on the constructor used, and each method casts that object
 * to the kind it needs: a renderer array for getRenderers, size and release, a loader array for f
 * and zza_3, a list of float specs for get, a listener for onFailure, and a context for zza_6.
 * Calling a method that expects a different kind than the one the instance was built with throws
 * ClassCastException.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.EJ;
import com.google.android.gms.internal.ads.Jl;
import com.google.android.gms.internal.ads.LN;
import com.google.android.gms.internal.ads.W30;
import com.google.android.gms.internal.ads.iM;
import com.google.android.gms.internal.ads.k8_2;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.s10;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import analytics.PlayerIdentity;
import functions.UnaryFunction;
import lang.LambdaImpl;
import lists.ListUtils;
import media.CapabilitiesList;
import ranges.IntRange;
import ranges.IntRangeIterator;
import ranges.Ranges;
import tasks.TaskListener;
import timing.Clock;

public final class RendererGroup implements AnimationSpecProvider, CapabilitiesList, k8_2, qo, TaskListener, LN {
    public final Object wrapped;

    public RendererGroup(Object obj) {
        this.wrapped = obj;
    }

    /**
     * Builds a parallel array holding each renderer's m() result, in the same order as the wrapped
     * renderers.
     */
    @Override
    public androidx.media3.exoplayer.m_2[] getRenderers() {
        androidx.media3.exoplayer.l_2[] renderers = (androidx.media3.exoplayer.l_2[]) this.wrapped;
        androidx.media3.exoplayer.m_2[] capabilities = new androidx.media3.exoplayer.m_2[renderers.length];
        for (int i = 0; i < renderers.length; i++) {
            capabilities[i] = renderers[i].m();
        }
        return capabilities;
    }

    /**
     * Finds the earliest pending position among the loaders and calls f only on the loaders at
     * that position, repeating while any of them returned true. The result tells whether any pass
     * made progress. With loaders at 100 and 200, only the one at 100 is called in the first pass.
     */
    @Override
    public boolean f(long position) {
        boolean madeProgress = false;
        boolean progressThisPass;
        do {
            long nextPosition = zza_3();
            // No loader has a pending position left, so there is nothing more to advance.
            if (nextPosition == Long.MIN_VALUE) {
                return madeProgress;
            }
            k8_2[] loaders = (k8_2[]) this.wrapped;
            progressThisPass = false;
            for (k8_2 loader : loaders) {
                if (loader.zza_3() == nextPosition) {
                    progressThisPass |= loader.f(position);
                }
            }
            madeProgress |= progressThisPass;
        } while (progressThisPass);
        return madeProgress;
    }

    @Override
    public FloatSpec get(int i) {
        return (FloatAnimationSpec) ((ArrayList) this.wrapped).get(i);
    }

    @Override
    public void onFailure(Exception exc) {
        iM listener = (iM) this.wrapped;
        // Sets the thread's interrupt flag again so that code further up can still see the
        // interruption.
        if (exc instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        listener.c.b(2025, -1L, exc);
    }

    @Override
    public void release() {
        androidx.media3.exoplayer.l_2[] renderers = (androidx.media3.exoplayer.l_2[]) this.wrapped;
        for (androidx.media3.exoplayer.l_2 renderer : renderers) {
            renderer.release();
        }
    }

    @Override
    public int size() {
        return ((androidx.media3.exoplayer.l_2[]) this.wrapped).length;
    }

    /**
     * Returns the smallest loader position, skipping loaders that report Long.MIN_VALUE. If every
     * loader does, or there are none, the result is Long.MIN_VALUE. For positions MIN_VALUE, 500
     * and 300 the result is 300.
     */
    @Override
    public long zza_3() {
        long jMin = Long.MAX_VALUE;
        for (k8_2 loader : (k8_2[]) this.wrapped) {
            long position = loader.zza_3();
            if (position != Long.MIN_VALUE) {
                jMin = Math.min(jMin, position);
            }
        }
        return jMin == Long.MAX_VALUE ? Long.MIN_VALUE : jMin;
    }

    public RendererGroup(UnaryFunction function) {
        this.wrapped = (LambdaImpl) function;
    }

    public RendererGroup(androidx.media3.exoplayer.l_2[] renderers) {
        // Copies the array so that later changes to the caller's array do not alter this group,
        // then calls h on each renderer with its own index.
        this.wrapped = Arrays.copyOf(renderers, renderers.length);
        for (int i = 0; i < renderers.length; i++) {
            ((androidx.media3.exoplayer.l_2[]) this.wrapped)[i].h(i, PlayerIdentity.UNSET, Clock.DEFAULT);
        }
    }

    @Override
    public Object zza_6() {
        Object obj = W30.w;
        new EJ();
        ((Context) this.wrapped).getApplicationContext();
        s10 result = new s10();
        HashMap map = new HashMap();
        new HashSet();
        HashMap map2 = new HashMap();
        map.clear();
        map2.clear();
        return result;
    }

    /**
     * Builds one FloatAnimationSpec per component of the vector, each with the same two floats and
     * that component's value, so get(i) returns the spec for component i.
     */
    public RendererGroup(float f, float f1, AnimationVector animationVector) {
        IntRange range = Ranges.until(0, animationVector.getSize());
        ArrayList arrayList = new ArrayList(ListUtils.sizeOrDefault(range, 10));
        IntRangeIterator iterator = range.iterator();
        while (iterator.hasNext) {
            int index = iterator.nextInt();
            arrayList.add(new FloatAnimationSpec(f, f1, animationVector.get(index)));
        }
        this.wrapped = arrayList;
    }

    @Override
    public void zza_4() {
        ((Jl) this.wrapped).c();
    }
}
