/*
 * Maps each known status to its MwException with a plain switch, so a status with no case lands in
 * Unknown with its number and message. Most cases return a shared singleton; General and
 * UnknownMac are built fresh with the message.
 */
package app.api;

import eu.obvano.core.common.exceptions.MwException;

/**
 * Turns the middleware's error status (the "status" of an answer that is not 1) into the
 * MwException that carries that status; a status with no own subclass becomes MwException.Unknown.
 */
public final class MwErrors {
    /** The status of a successful answer. */
    public static final int OK = 1;

    private MwErrors() {
    }

    /**
     * response is the envelope's string message, or null when the response was not a string. For
     * example, 1502 gives DeviceConcurrentCountExceeded.INSTANCE and the message is dropped.
     */
    public static MwException toException(int status, String response) {
        switch (status) {
            case 26: return new MwException.General(response);
            case 103: return MwException.Unauthorized.INSTANCE;
            case 106: return MwException.UnknownQrCode.INSTANCE;
            case 113: return MwException.QrCodeVendorMismatch.INSTANCE;
            case 806: return MwException.EventUnknown.INSTANCE;
            case 900: return MwException.ChannelUnknown.INSTANCE;
            case 902: return MwException.ChannelStreamUnavailable.INSTANCE;
            case 903: return MwException.ChannelUnauthorized.INSTANCE;
            case 910: return MwException.ChannelAgeRestriction.INSTANCE;
            case 911: return MwException.ChannelGeoblockRestriction.INSTANCE;
            case 914: return MwException.ChannelIpRangeRestriction.INSTANCE;
            case 1000: return MwException.VodUnknown.INSTANCE;
            case 1001: return MwException.VodUnauthorized.INSTANCE;
            case 1400: return MwException.RecordingExceededLength.INSTANCE;
            case 1401: return MwException.RecordingUnknown.INSTANCE;
            case 1500: return MwException.DeviceCountExceeded.INSTANCE;
            case 1502: return MwException.DeviceConcurrentCountExceeded.INSTANCE;
            case 2101: return MwException.UnknownHomepageRow.INSTANCE;
            case 2602: return MwException.UnauthorizedDrmCommunication.INSTANCE;
            case 2603: return MwException.InvalidDrmRequest.INSTANCE;
            case 2605: return MwException.UnableToGetDrmLicense.INSTANCE;
            case 2606: return MwException.UnableToContactDrmServer.INSTANCE;
            case 3000: return MwException.RecommendationEngineDisabled.INSTANCE;
            case 3300: return MwException.OperatorLateWithPayment.INSTANCE;
            case 4100: return MwException.UnknownProvider.INSTANCE;
            case 4102: return new MwException.UnknownMac(response);
            case 5602: return MwException.ChatRateLimitExceeded.INSTANCE;
            // Status 7 with message m gives Unknown(7, m). OK itself would also land here, which
            // is why the callers check the status first.
            default: return new MwException.Unknown(status, response);
        }
    }

    /** Throws a checked exception from code whose signature does not declare it. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Under erasure the cast to T is unchecked and does nothing, and callers leave T to be
        // inferred as RuntimeException, so a checked exception leaves without a throws clause. The
        // method never returns; its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) t;
    }
}
