/*
 * Holds the processor count the runtime reports, read once at class load.
 */
package app.util;

public final class CpuInfo {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
