/*
 * Argument, state and index checks that throw with messages built by Guava's
 * Strings.lenientFormat, together with small helpers for identity strings, US-locale date formats,
 * link spans in Compose text, typed Bundle values and ASCII lowercasing. The index checks share
 * badIndexMessage, which words a failure for an index below zero or above the size and throws
 * IllegalArgumentException for a negative size. The static methods keep no state, so they can be
 * called in any order. The single instance method implements app.analytics.F_2.
 */
package app.data;

import android.os.Bundle;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.LinkAnnotation;

import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.y4_2;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import com.google.common.base.Strings;

public final class Preconditions implements app.analytics.F_2 {
   /**
    * Builds the failure text rather than checking anything. A negative index is reported first,
    * even when size is also negative. Otherwise a negative size throws IllegalArgumentException
    * instead of returning a message. Example: index 5, size 3 and description "index" give "index
    * (5) must not be greater than size (3)".
    */
   public static String badIndexMessage(int index, int size, String description) {
      if (index < 0) {
         return Strings.lenientFormat("%s (%s) must not be negative", description, index);
      } else if (size < 0) {
         throw new IllegalArgumentException("negative size: " + size);
      } else {
         return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
      }
   }

   /**
    * Null appends the text null. Otherwise it appends the simple class name, then '{', then the
    * identity hash in hex. Anonymous classes have an empty simple name; for them the getName text
    * is used, cut to the part after the last character found by lastIndexOf(46). It is kept whole
    * when that character is absent or at position 0.
    */
   public static void appendIdentity(StringBuilder builder, Object value) {
      if (value == null) {
         builder.append("null");
      } else {
         String name = value.getClass().getSimpleName();
         if (name.length() <= 0) {
            String fullName = value.getClass().getName();
            int lastDot = fullName.lastIndexOf(46);
            name = fullName;
            if (lastDot > 0) {
               name = fullName.substring(lastDot + 1);
            }
         }

         builder.append(name);
         builder.append('{');
         builder.append(Integer.toHexString(System.identityHashCode(value)));
      }
   }

   /**
    * The condition comes last in this overload. The template gets value as its only argument and
    * is formatted only when the check fails.
    */
   public static void checkArgument(long value, String template, boolean expression) {
      if (!expression) {
         String message = Strings.lenientFormat(template, value);
         throw new IllegalArgumentException(message);
      }
   }

   public static void checkArgument(boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Accepts 0 <= index < size. Example: with size 3, indexes 0 to 2 pass and 3 fails with "index
    * (3) must be less than size (3)". A negative size with a non-negative index throws
    * IllegalArgumentException instead of IndexOutOfBoundsException.
    */
   public static void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         String message;
         if (index < 0) {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
         } else {
            if (size < 0) {
               throw new IllegalArgumentException("negative size: " + size);
            }

            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   public static void checkNotNull(Object reference, String message) {
      if (reference == null) {
         throw new NullPointerException(message);
      }
   }

   /**
    * Accepts 0 <= index <= size, so index == size passes here although checkElementIndex rejects
    * it. Failures are worded by badIndexMessage, so a negative size with a non-negative index ends
    * in IllegalArgumentException.
    */
   public static void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         throw new IndexOutOfBoundsException(badIndexMessage(index, size, "index"));
      }
   }

   /**
    * Valid only when 0 <= start <= end <= size. A bad start is reported before anything about end.
    */
   public static void checkPositionIndexes(int start, int end, int size) {
      if (start >= 0 && end >= start && end <= size) {
         return;
      }

      String message;
      // Only a start inside the bounds lets end be examined: first against the bounds, then
      // against start. Example: start 2, end 1, size 5 reports end 1 below start 2. Start 6 with
      // size 5 reports the start index instead.
      if (start >= 0 && start <= size) {
         if (end < 0 || end > size) {
            message = badIndexMessage(end, size, "end index");
            throw new IndexOutOfBoundsException(message);
         }

         message = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
      } else {
         message = badIndexMessage(start, size, "start index");
      }

      throw new IndexOutOfBoundsException(message);
   }

   /**
    * Message first and condition second, the reverse of the overload below, which formats a
    * template with one argument.
    */
   public static void checkState(String message, boolean expression) {
      if (!expression) {
         throw new IllegalStateException(message);
      }
   }

   public static void checkState(boolean expression, String template, Object argument) {
      if (!expression) {
         throw new IllegalStateException(Strings.lenientFormat(template, argument));
      }
   }

   /**
    * Style numbers 0 to 3 match java.text.DateFormat's FULL, LONG, MEDIUM and SHORT constants. The
    * date and time patterns are joined with one space and always use Locale.US. Example: dateStyle
    * 3 and timeStyle 3 give "M/d/yy h:mm a". Any other number throws IllegalArgumentException.
    */
   public static SimpleDateFormat createDateFormat(int dateStyle, int timeStyle) {
      StringBuilder builder = new StringBuilder();
      String datePattern;
      String timePattern;
      if (dateStyle != 0) {
         if (dateStyle != 1) {
            if (dateStyle != 2) {
               if (dateStyle != 3) {
                  throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
               }

               datePattern = "M/d/yy";
            } else {
               datePattern = "MMM d, yyyy";
            }
         } else {
            datePattern = "MMMM d, yyyy";
         }
      } else {
         datePattern = "EEEE, MMMM d, yyyy";
      }

      builder = builder.append(datePattern).append(" ");
      // Time styles 0 and 1 share the pattern with a zone. Style 2 drops the zone, and style 3
      // also drops the seconds.
      if (timeStyle != 0 && timeStyle != 1) {
         if (timeStyle != 2) {
            if (timeStyle != 3) {
               throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
            }

            timePattern = "h:mm a";
         } else {
            timePattern = "h:mm:ss a";
         }
      } else {
         timePattern = "h:mm:ss a z";
      }

      return new SimpleDateFormat(builder.append(timePattern).toString(), Locale.US);
   }

   /**
    * Returns true at the first annotation holding a LinkAnnotation whose range intersects
    * 0..length. A null annotation list gives false.
    */
   public static final boolean hasLinkSpan(AnnotatedString text) {
      int length = text.getText().length();
      boolean found = false;
      List annotations = text.getAnnotations$ui_text_release();
      if (annotations != null) {
         int size = annotations.size();

         for(int i = 0; i < size; ++i) {
            AnnotatedString.Range range = (AnnotatedString.Range)annotations.get(i);
            if (range.getItem() instanceof LinkAnnotation && AnnotatedStringKt.intersect(0, length, range.getStart(), range.getEnd())) {
               return true;
            }
         }
      }

      return found;
   }

   /**
    * Returns defaultValue when the key is absent or mapped to null. A present value must be an
    * instance of type or of a subclass, or IllegalStateException names the key and both canonical
    * class names. Example: a stored Integer read as Number is returned, but read as Long it
    * throws.
    */
   public static Object getTypedBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
      Object value = bundle.get(key);
      if (value == null) {
         return defaultValue;
      } else {
         boolean matches = type.isAssignableFrom(value.getClass());
         if (matches) {
            return value;
         } else {
            String expectedName = type.getCanonicalName();
            String actualName = value.getClass().getCanonicalName();
            String message = "Invalid conditional user property field type. '" + key + "' expected ["
                  + expectedName + "] but was [" + actualName + "]";
            throw new IllegalStateException(message);
         }
      }
   }

   /**
    * Returns the very same String when it holds no A-Z character, so no copy is made. Only A-Z
    * change; digits, symbols and non-ASCII letters stay as they are. Example: "abC1" finds
    * firstUpper 2, copies the chars from there on and returns "abc1".
    */
   public static String toLowerAscii(String value) {
      int length = value.length();
      int i = 0;

      int firstUpper;
      while(true) {
         if (i >= length) {
            firstUpper = -1;
            break;
         }

         char c = value.charAt(i);
         if (c >= 65 && c <= 90) {
            firstUpper = i;
            break;
         }

         ++i;
      }

      if (firstUpper == -1) {
         return value;
      } else {
         char[] chars = value.toCharArray();

         // Flipping the 0x20 bit turns an ASCII uppercase letter into lowercase.
         for(i = firstUpper; i < length; ++i) {
            char c = chars[i];
            if (c >= 65 && c <= 90) {
               chars[i] = (char)(c ^ 32);
            }
         }

         return String.valueOf(chars);
      }
   }

   /**
    * Everything is stored under the one key "value". Double and Long keep their numeric types, and
    * any other object is stored as its toString text. A null value throws NullPointerException at
    * that toString call.
    */
   public static void putBundleValue(Bundle bundle, Object value) {
      if (value instanceof Double) {
         bundle.putDouble("value", ((Double)value).doubleValue());
      } else if (value instanceof Long) {
         bundle.putLong("value", ((Long)value).longValue());
      } else {
         bundle.putString("value", value.toString());
      }
   }

   /**
    * Casts the result of y4_2.x.get() to B4_2 and returns its zze() value.
    */
   @Override
   public Object zza() {
      return ((B4_2)y4_2.x.get()).zze();
   }
}
