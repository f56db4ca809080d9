/*
 * Bundles several unrelated callbacks into one class, where `type` and the two operand fields
 * decide what an instance does. Type 0 sends a namespace through a cast session client, type 4
 * reads a hex keyset from private shared preferences, and type 5 inserts and queries work names in
 * the work database. Each method casts `target` and `argument` to the types its own kind needs, so
 * calling a method on an instance built for another type fails with ClassCastException. All three
 * fields are final and set only by the constructors.
 */
package app.cast;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Parcel;

import androidx.work.impl.WorkDatabase_Impl;

import app.ads.RemoteCallExecutor;
import castservice.CastSessionClient;
import castservice.CastSessionService;
import castsupport.Handle;
import crashreport.DateConverter;
import dbutil.CursorQuery;
import room.Database;
import room.QueryParams;
import tasks.CompletionSource;
import v4.WorkNameAccess;
import v4.WorkNameEntry;
import v4.WorkNameInsertion;

import com.google.android.gms.internal.ads.Gc_2;
import com.google.android.gms.internal.ads.Kz;
import com.google.android.gms.internal.ads.OK;
import com.google.android.gms.internal.ads.TK;
import com.google.android.gms.internal.ads.eQ;
import com.google.android.gms.internal.ads.fA;
import com.google.android.gms.internal.ads.iE;
import com.google.android.gms.internal.ads.mK;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.util.ArrayList;

// Implements several callback interfaces; `type` selects the behaviour of an instance.
public final class DelegatingCallback
        implements
        RemoteCallExecutor,
        eQ,
        mK,
        WorkNameAccess
{

    /**
     * The dedicated constructors set 0, 4 or 5, while the generic constructor takes any value; zzb
     * acts only on 1, and zza(Throwable) acts on everything but 1.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public DelegatingCallback(
            int type,
            Object target,
            Object argument)
    {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds a type 0 instance for accept, keeping the connection as target and the namespace as
     * argument.
     */
    public DelegatingCallback(
            CastConnection target,
            String namespace,
            Handle handle)
    {
        this.type = 0;
        this.target = target;
        this.argument = namespace;
    }

    /**
     * Builds a type 4 instance for readKeyset. It holds preferences from the application context
     * rather than the given one, so the instance does not keep a shorter-lived context alive, and
     * keyName is the preference key to read.
     */
    public DelegatingCallback(
            Context context,
            String keyName)
    {
        this.type = 4;
        this.argument = keyName;
        SharedPreferences sp =
            context.getApplicationContext().getSharedPreferences(
                "secure_preferences",
                Context.MODE_PRIVATE);
        this.target = sp;
    }

    /**
     * Builds a type 5 instance; the insertion helper is made once here and reused by every
     * insertWorkName call on this instance.
     */
    public DelegatingCallback(WorkDatabase_Impl database) {
        this.type = 5;
        this.target = database;
        this.argument = new WorkNameInsertion(database);
    }

    @Override
    public void insertWorkName(WorkNameEntry entry)
    {
        Database db = (WorkDatabase_Impl)this.target;
        // Rejects a call on the main thread before any transaction is opened.
        db.assertNotMainThread();
        {
            db.beginTransaction();

            // setTransactionSuccessful is reached only if insert returns normally. endTransaction
            // in the finally block then commits, or rolls the insert back if it threw.
            try {
                WorkNameInsertion insertion = (WorkNameInsertion)argument;
                insertion.insert(entry);

                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    @Override
    public void accept(Object client, Object result) {
        CastSessionClient sessionClient = (CastSessionClient)client;
        CompletionSource completion = (CompletionSource)result;


        CastConnection connection = (CastConnection)this.target;
        String namespace = (String)this.argument;

        com.google.android.gms.common.internal.n_2.k("Not active connection", connection.connectionState != 1);
        // The service is fetched from the client before each write, and the namespace is sent
        // twice, first with code 12 and then with code 11. An exception from either call
        // propagates before the completion below is set.
        CastSessionService service = (CastSessionService)sessionClient.getService();

        Parcel p;

        p = service.p();
        {
            p.writeString(namespace);

            service.P3(12, p);
        }

        service = (CastSessionService)sessionClient.getService();
        p = service.p();
        {
            p.writeString(namespace);

            service.P3(11, p);
        }

        // Completes the task with a null result once both writes have returned.
        completion.setResult(null);
    }

    @Override
    public ArrayList queryWorkNames (String workSpecId) {
        Database db = (WorkDatabase_Impl)this.target;
        // The query has one bind slot, which the work spec id fills; the params are released in
        // the finally block below.
        QueryParams queryParams = QueryParams.acquire(1,
                "SELECT name FROM workname WHERE work_spec_id=?");
        queryParams.bindString(1, workSpecId);
        db.assertNotMainThread();
        {
            Cursor query = CursorQuery.query(db, queryParams);
            try {
                // The list is presized to the row count, so a work spec with no names gives an
                // empty list. Only column 0, the name, is read from each row.
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    arrayList.add(query.getString(0));
                }
                return arrayList;
            } finally {
                // The cursor is closed and the params released even if reading a row throws.
                query.close();
                queryParams.release();
            }
        }
    }

    /**
     * Returns the bytes of the hex string stored under the key name. A missing value gives
     * FileNotFoundException, and a value that is not a string or not valid hex gives
     * CharConversionException.
     */
    public byte[] readKeyset()
            throws CharConversionException, FileNotFoundException
    {
        String keysetHandleAlias = (String)argument;
        SharedPreferences preferences = (SharedPreferences)this.target;
        String keysetHandleName = keysetHandleAlias;
        byte[] keysetHandleValue;

        try {
            // getString throws ClassCastException when the key holds a non-string value, such as
            // an int; the first catch turns that into CharConversionException.
            String keysetHandle = preferences.getString(keysetHandleName, null);
            if (keysetHandle == null) {
                throw new FileNotFoundException("can't read keyset; the pref value " +
                                                keysetHandleName + " does not exist");
            }
            // A decoding failure surfaces as IllegalArgumentException and is reported with the
            // same message as a non-string value.
            keysetHandleValue = DateConverter.decodeHex(keysetHandle);
        } catch (ClassCastException e) {
            throw new CharConversionException("can't read keyset; the pref value " +
                                              keysetHandleName + " is not a valid hex string");
        } catch (IllegalArgumentException ex) {
            throw new CharConversionException("can't read keyset; the pref value " +
                                              keysetHandleName + " is not a valid hex string");
        }

        return keysetHandleValue;
    }

    @Override
    public void zza() {
        ((iE)target).c.c1((Gc_2)argument);
    }

    private void handleResult(Object t) {
    }

    @Override
    public void zza (Throwable t) {
        // Does nothing for type 1; any other type expects argument and target to hold the two
        // objects cast below.
        if (this.type != 1) {
            OK pending = (OK)this.argument;
            pending.E(false);
            ((TK)this.target).a(pending);
        }
    }

    private void handleError(Throwable t) {
    }

    @Override
    public void zzb(Object t) {
        // Only type 1 reacts to the result; every other type ignores it.
        switch (this.type) {
        case  1: {
            Kz request = (Kz)t;

            String callbackId = (String)this.argument;
            request.G = true;

            ((fA)this.target).c.c(callbackId);
        } break;
        default: break;
        }

    }
}
