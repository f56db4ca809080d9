/*
 * Immutable value holder for the device id and its four tuner descriptions, with value equality.
 * Any tuner field may be null, and equals and hashCode treat two nulls as equal, so a device with
 * no dvbS matches another device with no dvbS.
 */
package eu.obvano.core.model;

import java.util.Objects;

/**
 * This device as the middleware knows it. dvbC, dvbS, dvbT and dvbT2 describe its tuners and are
 * null when it has none of that kind.
 */
public final class Device {
    public final long id;
    public final String dvbC;
    public final String dvbS;
    public final String dvbT;
    public final String dvbT2;

    public Device(long id, String dvbC, String dvbS, String dvbT, String dvbT2) {
        this.id = id;
        this.dvbC = dvbC;
        this.dvbS = dvbS;
        this.dvbT = dvbT;
        this.dvbT2 = dvbT2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Device)) return false;
        Device o = (Device) other;
        // id is compared as a primitive and the strings through Objects.equals, so a null compared
        // with a non-null value is unequal.
        return this.id == o.id
                && Objects.equals(this.dvbC, o.dvbC)
                && Objects.equals(this.dvbS, o.dvbS)
                && Objects.equals(this.dvbT, o.dvbT)
                && Objects.equals(this.dvbT2, o.dvbT2);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, dvbC, dvbS, dvbT, dvbT2);
    }

    @Override
    public String toString() {
        return "Device(id=" + this.id + ", dvbC=" + this.dvbC + ", dvbS=" + this.dvbS + ", dvbT=" + this.dvbT + ", dvbT2=" + this.dvbT2 + ")";
    }
}
