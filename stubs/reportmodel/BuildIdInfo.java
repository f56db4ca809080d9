// Stand-in for Crashlytics' report model (firebase-crashlytics, not served), under the name
// app.metrics' reader builds: a native library's build id for one architecture.
package reportmodel;

public final class BuildIdInfo {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdInfo(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
