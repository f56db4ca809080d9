/*
 * Composes the account scaffold's body from the device state. When the state's value is an
 * AccountScreenState, the section list is drawn with all navigation callbacks; otherwise the
 * loading or error view is drawn with retry. The callbacks are stored at construction and passed
 * through unchanged.
 */
package app.account;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.state.DevicesState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The account screen's content slot: the sections once loaded (AccountSectionsList), else the load's state. */
public final class AccountBody implements Function3 {
    public final DevicesState state;
    public final Function0 logOut;
    public final Function0 navigateToAppPreferences;
    public final Function0 navigateToDevices;
    public final Function1 navigateToEditCustomer;
    public final Function0 navigateToEditProfiles;
    public final Function0 navigateToHelp;
    public final Function0 navigateToProfiles;
    public final Function0 navigateToBralaZo;
    public final Function0 navigateToSubscriptions;
    public final Function3 navigateToWebView;
    public final Function0 retry;

    public AccountBody(DevicesState state, Function0 logOut, Function0 navigateToAppPreferences, Function0 navigateToDevices, Function1 navigateToEditCustomer, Function0 navigateToEditProfiles, Function0 navigateToHelp, Function0 navigateToProfiles, Function0 navigateToBralaZo, Function0 navigateToSubscriptions, Function3 navigateToWebView, Function0 retry) {
        this.state = state;
        this.logOut = logOut;
        this.navigateToAppPreferences = navigateToAppPreferences;
        this.navigateToDevices = navigateToDevices;
        this.navigateToEditCustomer = navigateToEditCustomer;
        this.navigateToEditProfiles = navigateToEditProfiles;
        this.navigateToHelp = navigateToHelp;
        this.navigateToProfiles = navigateToProfiles;
        this.navigateToBralaZo = navigateToBralaZo;
        this.navigateToSubscriptions = navigateToSubscriptions;
        this.navigateToWebView = navigateToWebView;
        this.retry = retry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues innerPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        // The value is cast before the null check, so the state must hold an AccountScreenState or
        // null; a value of another type throws here.
        AccountScreenState value = (AccountScreenState) this.state.getValue();
        // Only the value decides the branch. A reload or failure that still carries the previous
        // value (as AccountSyncJob sets it) keeps the sections on screen.
        if (value != null) {
            // Each branch sits in its own replace group with a distinct key, so switching branches
            // replaces the other branch's slots instead of reusing them.
            composer.startReplaceGroup(1893446208);
            // A changed mask of 0 leaves the callee to compare its own arguments.
            AccountScreenKt.AccountSectionsList(innerPadding, value, this.logOut, this.navigateToAppPreferences, this.navigateToDevices, this.navigateToEditCustomer, this.navigateToEditProfiles, this.navigateToHelp, this.navigateToProfiles, this.navigateToBralaZo, this.navigateToSubscriptions, this.navigateToWebView, Modifier.Companion, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1893455391);
            // Receives the whole state, not just the value, so it can tell an error with retry
            // apart from loading.
            AccountScreenParts.AccountBodyContent(innerPadding, this.state, this.retry, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
