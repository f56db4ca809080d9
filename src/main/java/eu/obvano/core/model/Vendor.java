/*
 * Holds the operator's app settings as nine final fields, set once by a constructor, and compares,
 * hashes and prints by all of them. The eight-argument constructor forwards to the nine-argument
 * one, so both paths fill every field the same way. equals and hashCode cover the same nine fields
 * in the same order, which keeps equal vendors in one hash bucket.
 */
package eu.obvano.core.model;

import java.util.List;
import java.util.Objects;

/**
 * The operator's app settings: login images, QR login, help and portal links, and which tuner
 * types (TYPE_DVB_C, ...) its channels may use, and whether the app may ask for a store review.
 */
public final class Vendor {
    public final boolean isHelpEnabled;
    public final boolean isQrLoginEnabled;
    public final String loginImagePhoneScalingMode;
    public final String phoneLoginImage;
    public final String portalUrl;
    /**
     * The given list is kept, not a copy. equals and hashCode go through the list's own equals and
     * hashCode, so the same types in another order make a different Vendor.
     */
    public final List<String> supportedTypes;
    public final boolean supportsPortal;
    public final String tabletLoginImage;
    public final boolean reviewEnabled;

    /**
     * Forwards its eight arguments unchanged and passes false for reviewEnabled, so a Vendor built
     * this way is not equal to one built with true.
     */
    public Vendor(boolean isHelpEnabled, boolean isQrLoginEnabled, String loginImagePhoneScalingMode, String phoneLoginImage, String portalUrl, List<String> supportedTypes, boolean supportsPortal, String tabletLoginImage) {
        this(isHelpEnabled, isQrLoginEnabled, loginImagePhoneScalingMode, phoneLoginImage, portalUrl, supportedTypes, supportsPortal, tabletLoginImage, false);
    }

    /**
     * Stores every argument as given, with no checks; the strings and the list may be null, and
     * equals handles that through Objects.equals.
     */
    public Vendor(boolean isHelpEnabled, boolean isQrLoginEnabled, String loginImagePhoneScalingMode, String phoneLoginImage, String portalUrl, List<String> supportedTypes, boolean supportsPortal, String tabletLoginImage, boolean reviewEnabled) {
        this.isHelpEnabled = isHelpEnabled;
        this.isQrLoginEnabled = isQrLoginEnabled;
        this.loginImagePhoneScalingMode = loginImagePhoneScalingMode;
        this.phoneLoginImage = phoneLoginImage;
        this.portalUrl = portalUrl;
        this.supportedTypes = supportedTypes;
        this.supportsPortal = supportsPortal;
        this.tabletLoginImage = tabletLoginImage;
        this.reviewEnabled = reviewEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Vendor)) return false;
        Vendor o = (Vendor) other;
        return this.isHelpEnabled == o.isHelpEnabled
                && this.isQrLoginEnabled == o.isQrLoginEnabled
                && Objects.equals(this.loginImagePhoneScalingMode, o.loginImagePhoneScalingMode)
                && Objects.equals(this.phoneLoginImage, o.phoneLoginImage)
                && Objects.equals(this.portalUrl, o.portalUrl)
                && Objects.equals(this.supportedTypes, o.supportedTypes)
                && this.supportsPortal == o.supportsPortal
                && Objects.equals(this.tabletLoginImage, o.tabletLoginImage)
                && this.reviewEnabled == o.reviewEnabled;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the four booleans, hashes a null string or list as 0, and uses the
        // same field order as equals.
        return Objects.hash(isHelpEnabled, isQrLoginEnabled, loginImagePhoneScalingMode, phoneLoginImage, portalUrl, supportedTypes, supportsPortal, tabletLoginImage, reviewEnabled);
    }

    @Override
    public String toString() {
        return "Vendor(isHelpEnabled=" + this.isHelpEnabled + ", isQrLoginEnabled=" + this.isQrLoginEnabled + ", loginImagePhoneScalingMode=" + this.loginImagePhoneScalingMode + ", phoneLoginImage=" + this.phoneLoginImage + ", portalUrl=" + this.portalUrl + ", supportedTypes=" + this.supportedTypes + ", supportsPortal=" + this.supportsPortal + ", tabletLoginImage=" + this.tabletLoginImage + ", reviewEnabled=" + this.reviewEnabled + ")";
    }
}
