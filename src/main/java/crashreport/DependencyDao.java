/*
 * One class implements several unrelated interfaces, and each method reads the two untyped fields
 * first and second by casting them to what it needs. Instances built with the WorkDatabase_Impl
 * constructor serve the dependency-table queries and the transactional insert. The boolean
 * callback deletes or sends cached crash reports through a CrashController held in second. Method
 * c drives an ad adapter with a YC config, and zza_3 forwards both fields to a callback. Calling a
 * method on an instance made by a constructor it was not written for fails on those casts or on a
 * null field.
 */
package crashreport;

import A.c1_2;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.A10;
import com.google.android.gms.internal.ads.Aw;
import com.google.android.gms.internal.ads.Bv;
import com.google.android.gms.internal.ads.Ct;
import com.google.android.gms.internal.ads.FJ;
import com.google.android.gms.internal.ads.PZ;
import com.google.android.gms.internal.ads.QZ;
import com.google.android.gms.internal.ads.Ut;
import com.google.android.gms.internal.ads.YC;
import com.google.android.gms.internal.ads.fC;
import com.google.android.gms.internal.ads.hc_2;
import com.google.android.gms.internal.ads.rc_2;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.zl;
import com.google.android.gms.internal.ads.zzdmo;
import com.google.android.gms.internal.ads.zzfek;
import com.google.android.gms.internal.pal.Y4_2;
import com.google.android.gms.internal.pal.a5_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

// Shared implementation of several interfaces; what first and second hold depends on the constructor used.
public final class DependencyDao implements w7.g_2, Bv, Aw, v4.b_2 {

    /**
     * Yields 1 when no prerequisite of the given work spec has a state other than 2, including
     * when it has no prerequisites at all, and 0 otherwise.
     */
    private static final String UNFINISHED_PREREQUISITES_SELECTION =
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND "
                    + "prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";

    public final Object first;
    public final Object second;

    public DependencyDao(Y4_2 first) {
        this.first = first;
        second = null;
    }

    public static DependencyDao create() {
        // Because of the (Object, Object) constructor's swapped order, the Ct ends up in second
        // and the Ut in first.
        return new DependencyDao(new Ct(2), new Ut(3));
    }

    @Override
    public ArrayList a(String prerequisiteId) {
        Y3.s_2 query = Y3.s_2.h(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        query.m(1, prerequisiteId);
        Y3.n_2 database = (WorkDatabase_Impl) first;
        database.b();
        Cursor cursor = a4.b_2.b(database, query);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.k();
        }
        return list;
    }

    @Override
    public w7.h_2 b(Object result) {
        // The result is unboxed, so a null result ends in a NullPointerException at the first
        // test.
        Boolean enabled = (Boolean) result;
        CrashController controller = (CrashController) second;
        // When collection is disabled, the cached crash files and the three report-store
        // directories are emptied, reportsProcessed is signalled, and the call ends without
        // sending anything.
        if (!enabled) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            for (Iterator iterator = I8.g_2.f(controller.fileStore.c.listFiles(CrashController.CRASH_FILE_FILTER)).iterator(); iterator.hasNext();) {
                File file = (File) iterator.next();
                file.delete();
            }
            I8.g_2 store = controller.eventWriter.reportStore.b;
            I8.e_2.a(I8.g_2.f(store.e.listFiles()));
            I8.e_2.a(I8.g_2.f(store.f.listFiles()));
            I8.e_2.a(I8.g_2.f(store.g.listFiles()));
            controller.reportsProcessed.d(null);
            return w7.k_2.e(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        if (!enabled) {
            throw new IllegalStateException("An invalid data collection token was used.");
        }
        // When enabled, the collection signal fires first, and the send continuation, which holds
        // this instance, is chained onto the task in first using the controller's first executor.
        controller.dataCollection.collectionSignal.d(null);
        D8.d_2 executor = controller.executors.a;
        c1_2 continuation = new c1_2(this);
        return ((w7.w_2) first).q(executor, continuation);
    }

    @Override
    public void c(boolean enabled, Context context, rt callback) throws zzdmo {
        fC adapter = (fC) second;
        YC config = (YC) first;
        Object target = adapter.b;
        try {
            FJ fj = (FJ) target;
            // Every remote call wraps any Throwable in zzfek. The outer catch logs it once and
            // rethrows it as zzdmo carrying e.getCause(), so callers only ever see zzdmo.
            try {
                fj.a.Z2(enabled);
            } catch (Throwable t) {
                throw new zzfek(t);
            }
            int value = config.c.y;
            hc_2 flag = rc_2.v0;
            // Below the configured threshold the context is not passed along.
            if (value < ((Integer) u6.o_2.d.c.a(flag)).intValue()) {
                try {
                    fj.a.F();
                } catch (Throwable t) {
                    throw new zzfek(t);
                }
            } else {
                try {
                    // At or above the threshold, the context is wrapped in d7.b_2 before being
                    // passed on.
                    fj.a.P2(new d7.b_2<>(context));
                } catch (Throwable t) {
                    throw new zzfek(t);
                }
            }
        } catch (zzfek e) {
            zl.f("Cannot show interstitial.");
            throw new zzdmo(e.getCause());
        }
    }

    @Override
    public boolean d(String workSpecId) {
        Y3.s_2 query = Y3.s_2.h(1, UNFINISHED_PREREQUISITES_SELECTION);
        query.m(1, workSpecId);
        Y3.n_2 database = (WorkDatabase_Impl) first;
        database.b();
        Cursor cursor = a4.b_2.b(database, query);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.k();
        }
    }

    @Override
    public boolean e(String prerequisiteId) {
        Y3.s_2 query = Y3.s_2.h(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
        query.m(1, prerequisiteId);
        Y3.n_2 database = (WorkDatabase_Impl) first;
        database.b();
        Cursor cursor = a4.b_2.b(database, query);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.k();
        }
    }

    @Override
    public void f(v4.a_2 dependency) {
        Y3.n_2 database = (WorkDatabase_Impl) first;
        database.b();
        database.c();
        try {
            ((v4.c_2) second).f(dependency);
            database.p();
        } finally {
            database.j();
        }
    }

    @Override
    public void zza_3(Object o1) {
        // second must hold an A10 and first a PZ; both go to the given callback's f.
        A10 a10 = (A10) second;
        ((QZ) o1).f((PZ) first, a10);
    }

    public DependencyDao(a5_2 second) {
        first = null;
        this.second = second;
    }

    // Note the argument order: the first argument is stored in second.
    public DependencyDao(Object o1, Object o2) {
        second = o1;
        first = o2;
    }

    /**
     * The flag is never read; it only selects this overload, which keeps the arguments in their
     * given order, unlike the two-argument form.
     */
    public DependencyDao(Object o1, Object o2, boolean z) {
        first = o1;
        second = o2;
    }

    public DependencyDao() {
        // Bytes written through the DataOutputStream in second collect in the buffer held in
        // first, which starts with room for 512 bytes.
        first = new ByteArrayOutputStream(512);
        second = new DataOutputStream((OutputStream) first);
    }

    public DependencyDao(WorkDatabase_Impl database) {
        first = database;
        // The inserter in second wraps the same database, so f's insert runs inside the
        // transaction opened on first.
        second = new v4.c_2(database);
    }
}
