/*
 * Fills a lookup table once, at class load, from each ContactType ordinal to a case number: Email
 * 1, Gsm 2, None 3, and any other constant 0.
 */
package app.data.dao;

import app.model.ContactType;

// Maps ContactType constants to switch case numbers.
public final class PortalDaoImpl$SwitchMap {
    public static final int[] contactTypeMap = new int[ContactType.values().length];

    static {
        // Each entry has its own try, so a constant that is missing at runtime only skips its own
        // entry, which stays 0.
        try {
            contactTypeMap[ContactType.Email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contactTypeMap[ContactType.Gsm.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contactTypeMap[ContactType.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
