// Stand-in for a callback of an obfuscated library that only crashreport's NonFatalLogTask and
// StringSetTask name (no served library holds it under this name): the one member they call.
package a3;

public interface x_2 {
    void c();
}
