/*
 * Static precondition helpers throw IllegalArgumentException, IllegalStateException,
 * NullPointerException or IndexOutOfBoundsException when a check fails. The class also creates a
 * ViewModel by reflection, escapes a byte sequence into quoted-literal text, binary-searches an
 * offset table and mixes an int hash. It implements three interface methods as well. Only a()
 * touches shared state: it reads and writes static fields of P4.k_2 while holding that class's
 * lock object.
 */
package app.util3;

import kotlin.jvm.functions.Function2;

import android.os.SystemClock;

import androidx.datastore.preferences.protobuf.g_2;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.h5_2;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.F_2;

public class SdkUtils implements P4.l_2, F_2 {

   public static void checkArgument(String errorMessage, boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException(errorMessage);
      }
   }

   public static void checkArgumentFlag(boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Unlike checkArgument, a null message becomes the text "null" through String.valueOf.
    */
   public static void checkArgumentMessage(String errorMessage, boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException(String.valueOf(errorMessage));
      }
   }

   public static void checkNonNegative(int value) {
      if (value < 0) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Accepts 0 through size - 1, so with size 0 or less every index is rejected.
    */
   public static void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException();
      }
   }

   public static void checkNotNull(Object reference, String message) {
      if (reference == null) {
         throw new NullPointerException(message);
      }
   }

   public static void checkNotNullMessage(Object reference, String errorMessage) {
      if (reference == null) {
         throw new NullPointerException(errorMessage);
      }
   }

   public static void checkNotNullValue(Object reference, String objectName) {
      if (reference == null) {
         throw new NullPointerException(objectName);
      }
   }

   public static void checkStateMessage(String errorMessage, boolean expression) {
      if (!expression) {
         throw new IllegalStateException(String.valueOf(errorMessage));
      }
   }

   public static void checkState(boolean expression) {
      if (!expression) {
         throw new IllegalStateException();
      }
   }

   public static void checkStateNotNull(Object reference) {
      if (reference == null) {
         throw new IllegalStateException();
      }
   }

   public static void checkStateNotNullMessage(Object reference, String errorMessage) {
      if (reference == null) {
         throw new IllegalStateException(errorMessage);
      }
   }

   /**
    * getDeclaredConstructor needs a no-argument constructor, and an object that is not a ViewModel
    * fails the cast with an uncaught ClassCastException.
    */
   public static ViewModel createViewModel(Class modelClass) {
      try {
         Object instance = modelClass.getDeclaredConstructor().newInstance();
         Intrinsics.checkNotNullExpressionValue(instance, "{\n            modelClass\u2026).newInstance()\n        }");
         return (ViewModel)instance;
      } catch (NoSuchMethodException e) {
         throw new RuntimeException("Cannot create an instance of " + modelClass, e);
      } catch (InstantiationException e) {
         throw new RuntimeException("Cannot create an instance of " + modelClass, e);
      } catch (IllegalAccessException e) {
         throw new RuntimeException("Cannot create an instance of " + modelClass, e);
      } catch (InvocationTargetException e) {
         // passed on unwrapped, without declaring the checked exception
         throw sneakyThrow(e);
      }
   }

   /**
    * Builds a quoted-literal text form of the bytes. Quote, apostrophe and backslash get a
    * backslash escape, and the listed control bytes use letter escapes. Printable ASCII from 32 to
    * 126 is kept, and every other byte becomes a three-digit octal escape.
    */
   public static String escapeBytes(g_2 byteString) {
      StringBuilder builder = new StringBuilder(byteString.size());

      for (int i = 0; i < byteString.size(); i++) {
         final byte value = byteString.a(i);
         if (value != 34) {
            if (value != 39) {
               if (value != 92) {
                  switch(value) {
                     case 7:
                        builder.append("\\a");
                        break;
                     case 8:
                        builder.append("\\b");
                        break;
                     case 9:
                        builder.append("\\t");
                        break;
                     case 10:
                        builder.append("\\n");
                        break;
                     case 11:
                        builder.append("\\v");
                        break;
                     case 12:
                        builder.append("\\f");
                        break;
                     case 13:
                        builder.append("\\r");
                        break;
                     default:
                        if (value >= 32 && value <= 126) {
                           builder.append((char)value);
                        } else {
                           // three-digit octal escape
                           builder.append('\\');
                           // The byte is widened with sign extension, but the masks keep only its
                           // low eight bits: byte -128 gives digits 2, 0, 0, so "\200", and 127
                           // gives "\177".
                           builder.append((char)((value >>> 6 & 3) + 48));
                           builder.append((char)((value >>> 3 & 7) + 48));
                           builder.append((char)((value & 7) + 48));
                        }
                  }
               } else {
                  builder.append("\\\\");
               }
            } else {
               builder.append("\\'");
            }
         } else {
            builder.append("\\\"");
         }
      }

      return builder.toString();
   }

   /**
    * Creates a tc.h_2, stores in its z field what Ba.e_2.d returns for it and block, and returns
    * it.
    */
   public static tc.h_2 wrapSource(Function2 block) {
      final tc.h_2 iterator = new tc.h_2<>();
      iterator.z = Ba.e_2.d(iterator, iterator, block);
      return iterator;
   }

   /**
    * Binary search for line + 1 among the first A.length entries of B, which must be sorted
    * ascending.
    */
   public static final int searchOffset(Tc.E_2 byteString, int line) {
      Intrinsics.checkNotNullParameter(byteString, "<this>");
      int key = line + 1;
      int size = byteString.A.length;
      int[] directory = byteString.B;
      Intrinsics.checkNotNullParameter(directory, "<this>");
      int low = 0;
      int high = size - 1;
      int index;
      while (true) {
         if (low <= high) {
            index = (low + high) >>> 1;
            int value = directory[index];
            if (value < key) {
               low = index + 1;
               continue;
            }
            if (value > key) {
               high = index - 1;
               continue;
            }
         } else {
            // not found: encoded insertion point
            index = -low - 1;
         }
         return index < 0 ? ~index : index;
      }
   }

   /**
    * Multiplies by one constant, rotates left by 15 and multiplies by another. The long products
    * cast to int keep the same low 32 bits as plain int overflow, and zero maps to zero.
    */
   public static int mixHash(int hash) {
      int k = (int)((long)Integer.rotateLeft((int)((long)hash * -862048943L), 15) * (long)461845907);
      return k;
   }

   @Override
   public boolean a() {
      boolean available;
      synchronized (P4.k_2.a) {
         // recount the directory entries every 30 calls or after 30 seconds
         if (P4.k_2.c++ >= 30 || SystemClock.uptimeMillis() > P4.k_2.d + 30000L) {
            P4.k_2.c = 0;
            P4.k_2.d = SystemClock.uptimeMillis();
            String[] entries = P4.k_2.b.list();
            if (entries == null) {
               // A null listing counts as zero entries, so the flag becomes true.
               entries = new String[0];
            }
            P4.k_2.e = entries.length < 800;
         }
         // Between recounts the cached flag is returned unchanged.
         available = P4.k_2.e;
      }
      return available;
   }

   @Override
   public boolean b(L4.g_2 imageDimensions) {
      // a dimension that is not a pixel value counts as unbounded
      L4.a_2 width = imageDimensions.a;
      // Both sides must be strictly over 100: width 200 with height 100 returns false, and width
      // 200 with a non-pixel height returns true.
      if ((width instanceof L4.a_2.a_3 ? ((L4.a_2.a_3) width).a : Integer.MAX_VALUE) > 100) {
         L4.a_2 height = imageDimensions.b;
         if ((height instanceof L4.a_2.a_3 ? ((L4.a_2.a_3) height).a : Integer.MAX_VALUE) > 100) {
            return true;
         }
      }

      return false;
   }

   @Override
   public Object zza() {
      return ((g5_2) h5_2.x.get()).zzc();
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
