/*
 * Collects static helpers and small interface implementations that do not call each other, apart
 * from isStartTagNamed using isStartTag. The static helpers cover argument checking, an anonymous
 * device id kept in memory and in shared preferences, XmlPullParser tag and attribute lookups,
 * theme locals read from a composer, and user-facing error text. One helper locates a metadata
 * table inside a memory-mapped font file, and another wraps a reader call so its exceptions leave
 * as the library's own exception types. The instance methods implement DataEncoder,
 * CacheKeyProvider and ValueSupplier.
 */
package tvguide;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.pal.la_2;
import com.google.android.gms.internal.pal.na_2;
import com.google.android.gms.internal.pal.zzabf;
import com.google.android.gms.internal.pal.zzyz;
import com.google.android.gms.internal.pal.zzze;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import analytics.CacheKeyProvider;
import app.analytics.ValueSupplier;
import encoder.DataEncoder;
import encoder.EncodeOptions;
import fontmeta.MetadataTable;
import loading.LoadHandler;
import theme.ColorLocals;
import theme.SpacingLocals;
import theme.ThemeColors;
import theme.ThemeSpacing;

public final class TvGuideUtils implements DataEncoder, LoadHandler, CacheKeyProvider, ValueSupplier {
    /**
     * Throws IllegalArgumentException naming the value only when it is negative; zero passes.
     */
    public static void checkNonNegative(long value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    /**
     * Uses double-checked locking on the store's lock: the outer check skips the lock once an id
     * is cached, and the inner re-check stops two threads from both creating one. The id is first
     * loaded from shared preferences. Only when none is stored is a random UUID with the suffix XZ
     * created, cached and written back with apply, which updates memory at once and writes to disk
     * asynchronously.
     */
    public static String getAnonymousDeviceId(Context context) {
        if (appevents.AnonymousIdStore.getId() == null) {
            synchronized (appevents.AnonymousIdStore.getLock()) {
                if (appevents.AnonymousIdStore.getId() == null) {
                    String string = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getString("anonymousAppDeviceGUID", null);
                    // The store is assigned only while CrashGuard does not report it as crashing,
                    // and any throwable during assignment goes to CrashGuard.handle instead of
                    // propagating.
                    if (!crashguard.CrashGuard.isCrashing(appevents.AnonymousIdStore.class)) {
                        try {
                            appevents.AnonymousIdStore.id = string;
                        } catch (Throwable throwable) {
                            crashguard.CrashGuard.handle(appevents.AnonymousIdStore.class, throwable);
                        }
                    }
                    if (appevents.AnonymousIdStore.getId() == null) {
                        UUID randomUUID = UUID.randomUUID();
                        internals.Checks.checkExpression(randomUUID, "randomUUID()");
                        String generatedId = internals.Checks.concat(randomUUID, "XZ");
                        if (!crashguard.CrashGuard.isCrashing(appevents.AnonymousIdStore.class)) {
                            try {
                                appevents.AnonymousIdStore.id = generatedId;
                            } catch (Throwable throwable) {
                                crashguard.CrashGuard.handle(appevents.AnonymousIdStore.class, throwable);
                            }
                        }
                        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("anonymousAppDeviceGUID", appevents.AnonymousIdStore.getId()).apply();
                    }
                }
                base.NoValue unit = base.NoValue.INSTANCE;
            }
        }
        // If the store is still null here, for example because CrashGuard blocked both
        // assignments, the method throws IllegalStateException rather than returning null.
        String id = appevents.AnonymousIdStore.getId();
        if (id != null) {
            return id;
        }
        throw new IllegalStateException("Required value was null.");
    }

    /**
     * Searches the current tag's attributes linearly by exact, case-sensitive name. It returns the
     * first match's value, or null when no attribute has that name or the tag has no attributes.
     */
    public static String getAttributeValue(XmlPullParser xmlPullParser, String str) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static ThemeColors getLocalValue(runtime.ComposeContext composer) {
        return (ThemeColors) composer.readLocal(ColorLocals.LOCAL_COLORS);
    }

    /**
     * A LocalizedError supplies its own text. Any other IOException maps to one of two generic
     * string resources, chosen by forStreams. Every other throwable yields null, leaving the
     * fallback to the caller.
     */
    public static final String getErrorMessage(Throwable error, Context context, boolean forStreams) {
        internals.Checks.checkParameter(error, "<this>");
        internals.Checks.checkParameter(context, "context");
        if (error instanceof errors.LocalizedError) {
            return ((errors.LocalizedError) error).localizedMessage(context);
        }
        if (!(error instanceof IOException)) {
            return null;
        }
        if (forStreams) {
            return context.getString(com.claudy.backend.R.string.generic_streams_offline_error);
        }
        return context.getString(com.claudy.backend.R.string.generic_player_no_internet_connection);
    }

    public static ThemeSpacing getLocalSpacing(runtime.ComposeContext composer) {
        return (ThemeSpacing) composer.readLocal(SpacingLocals.LOCAL_SPACING);
    }

    /**
     * Event type 3 is XmlPullParser.END_TAG and 2 is START_TAG. getName is reached only after the
     * type check, because it can return null for other event types.
     */
    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 2;
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return isStartTag(xmlPullParser) && xmlPullParser.getName().equals(str);
    }

    /**
     * Reads in big-endian order. It skips 4 bytes, reads the table count as an unsigned 16-bit
     * value, rejects counts over 100, and skips 6 more bytes. It then scans 16-byte records,
     * reading only the tag and the 32-bit offset at byte 8, until one tag matches.
     */
    public static MetadataTable readFontMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        // duplicate gives a buffer with its own position and byte order, so moving it leaves the
        // caller's buffer untouched.
        ByteBuffer buffer = mappedByteBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.position(buffer.position() + 4);
        int tableCount = buffer.getShort() & 65535;
        if (tableCount <= 100) {
            buffer.position(buffer.position() + 6);
            long metaOffset = -1;
            int index = 0;
            while (true) {
                if (index >= tableCount) {
                    break;
                }
                int tag = buffer.getInt();
                buffer.position(buffer.position() + 4);
                // Masking with 4294967295L reads the 32-bit field as unsigned, so offsets of 2^31
                // and above stay positive.
                long offset = buffer.getInt() & 4294967295L;
                buffer.position(buffer.position() + 4);
                if (1835365473 == tag) {
                    metaOffset = offset;
                    break;
                }
                index++;
            }
            // Once the tag is found, the buffer moves to its offset, skips 12 bytes, and reads an
            // unsigned count of 12-byte entries (tag, offset, one skipped int). The first entry
            // with either of two tags places the table at metaOffset plus that entry's offset.
            if (metaOffset != -1) {
                buffer.position((int) (metaOffset - buffer.position()) + buffer.position());
                buffer.position(buffer.position() + 12);
                long numTables = buffer.getInt() & 4294967295L;
                for (int tableIndex = 0; tableIndex < numTables; tableIndex++) {
                    int tableTag = buffer.getInt();
                    long tableOffset = buffer.getInt() & 4294967295L;
                    buffer.getInt();
                    if (1164798569 == tableTag || 1701669481 == tableTag) {
                        buffer.position((int) (metaOffset + tableOffset));
                        MetadataTable table = new MetadataTable();
                        // The table is little-endian. The int at its start is a relative offset to
                        // the root, and the root's first int is subtracted to find the vtable,
                        // whose first short is its size. For example, a table at 1000 holding 16
                        // puts the root at 1016, and if 1016 holds 8 the vtable starts at 1008.
                        buffer.order(ByteOrder.LITTLE_ENDIAN);
                        int position = buffer.position() + buffer.getInt(buffer.position());
                        table.buffer = buffer;
                        table.position = position;
                        int vtableOffset = buffer.getInt(position);
                        table.vtableStart = position - vtableOffset;
                        table.vtableSize = table.buffer.getShort(position - vtableOffset);
                        return table;
                    }
                }
            }
            // Reached when the tag is absent or no inner entry matches. A table count over 100
            // ends in the same IOException.
            throw new IOException("Cannot read metadata.");
        }
        throw new IOException("Cannot read metadata.");
    }

    public static la_2 parseResult(com.google.android.gms.internal.pal.q_2 reader) {
        // Set to true only after reader.k() returns, which decides how an EOFException is
        // classified below.
        boolean peeked = false;
        try {
            reader.k();
            peeked = true;
            return (la_2) com.google.android.gms.internal.pal.p_2.a.f(reader);
        } catch (EOFException e) {
            // An empty document yields the empty element; a truncated one is an error
            if (peeked) {
                throw new zzze(e);
            }
            return na_2.w;
        } catch (zzabf e) {
            throw new zzze(e);
        } catch (IOException e) {
            throw new zzyz(e);
        } catch (NumberFormatException e) {
            throw new zzze(e);
        }
    }

    @Override // DataEncoder
    public boolean writeBufferToFile(Object obj, File file, EncodeOptions encodeOptions) {
        try {
            buffers.ByteBufferFiles.writeToFile((ByteBuffer) obj, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
                return false;
            }
            return false;
        }
    }

    @Override // CacheKeyProvider
    public String getCacheKey(String str, String str2) {
        return null;
    }

    @Override // ValueSupplier
    public Object get() {
        return ((v4_2) s4_2.x.get()).e();
    }
}
