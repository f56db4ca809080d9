// Stand-in for the measurement library's flag supplier (play-services-measurement, not served),
// under the name the merged classes that implement it use: zza gives the flag's value.
package app.analytics;

public interface F_2 {
    Object zza();
}
