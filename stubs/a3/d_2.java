// Stand-in for a class of an obfuscated library that only crashreport's NonFatalLogTask and
// StringSetTask name, through its inner g_2 (no served library holds it under this name).
package a3;

public final class d_2 {
    public static final class g_2 {
    }
}
