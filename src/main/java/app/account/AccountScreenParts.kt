/*
 * Holds the account screen's pieces. One-shot effects act on results that other screens leave in
 * the SavedStateHandle, then remove them so each result is handled once. A lazy-list builder maps
 * each section's actions to labels and navigation, and there are composables for the top bar, the
 * loading or error body and the log-out button. Restart blocks call the AccountScreenKt
 * composables again with the arguments they captured.
 */
@file:JvmName("AccountScreenParts")

package app.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import app.login.BrowserState
import app.state.DevicesState
import components.ActionRow
import components.ErrorView
import eu.obvano.mobile.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The customer edit form's result (`customer_edited`): an edit, or an account created in the
 * portal, refreshes the session; the result is then taken.
 */
class CustomerEditedEffect(
    private val edited: Boolean,
    private val refreshSession: () -> Unit,
    private val savedStateHandle: SavedStateHandle,
    private val createdAccount: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * An edit or a portal-created account each trigger one refresh; for example, edited false with
     * createdAccount true still refreshes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (edited || createdAccount.value) refreshSession()
        // Cleared so the same created account does not refresh again on a later run.
        createdAccount.value = false
        // Removing the result key stops the same edit from being handled twice when the effect
        // runs again.
        savedStateHandle.remove<Boolean>("customer_edited")
    }
}

/** The web view reached the page's close URL: the portal changed the account, so the session is refreshed. */
class WebViewCloseEffect(
    private val refreshSession: () -> Unit,
    private val savedStateHandle: SavedStateHandle,
    private val createdAccount: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This refresh has no condition: reaching the close URL is enough. The created-account flag is
     * reset because this refresh already covers it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        refreshSession()
        createdAccount.value = false
        // The intercepted close URL is removed so the same close is not handled again.
        savedStateHandle.remove<String>("web_view_intercepted_close_url")
    }
}

/** The log-out confirmation's answer: yes logs out; the answer is then taken. */
class LogoutConfirmationEffect(
    private val logOut: () -> Unit,
    private val savedStateHandle: SavedStateHandle,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // remove reads and clears the answer in one step, so it is used once. A missing answer
        // (null) or false does nothing.
        val confirmed = savedStateHandle.remove<Boolean>("logout_confirmation_result")
        if (confirmed == true) logOut()
    }
}

/** The account list: the header, then each section (a gap before all but the first), its title and its entries. */
class AccountSectionsContent(
    private val state: AccountScreenState,
    private val navigateToAppPreferences: () -> Unit,
    private val navigateToProfiles: () -> Unit,
    private val navigateToEditCustomer: (AccountAction) -> Unit,
    private val navigateToWebView: (AccountAction, String, String?) -> Unit,
    private val navigateToDevices: () -> Unit,
    private val navigateToEditProfiles: () -> Unit,
    private val navigateToHelp: () -> Unit,
    private val logOut: () -> Unit,
    private val navigateToBralaZo: () -> Unit,
    private val navigateToSubscriptions: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Builds the list in order: the optional header, then for each section a spacer (from the
     * second section on), an optional title and one row per action. For example, a header and two
     * titled sections of three actions give 1 + (1 + 3) + (1 + 1 + 3) = 10 items.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) {
        // A null header adds no item at all.
        state.headerModel?.let { header -> list.item { AccountHeader.show(header, Modifier, currentComposer, 0) } }
        // Each section is cast to AccountSection, so an element of another type throws here.
        state.sections.forEachIndexed { index, section ->
            section as AccountSection
            // The spacer is a composable lambda object, taken as the item content it is (no arity check).
            if (index > 0) list.item(content = itemContent<@Composable LazyItemScope.() -> Unit>(AccountComposables.accountItemContent))
            // A section with no title resource gets no title item; a title has 8 dp of padding
            // above and below.
            section.titleResId?.let { title -> list.item { Text(stringResource(title), Modifier.padding(vertical = 8.dp)) } }
            for (action in section.actions) {
                list.item {
                    // enabled is set only for EditCustomer, from its isEnabled. For every other
                    // action it is null, and ActionRow's default for null applies.
                    ActionRow(stringResource(label(action)), { open(action) }, enabled = (action as? AccountAction.EditCustomer)?.isEnabled)
                }
            }
        }
    }

    /** A web page opens in the app's browser when the portal gives its address, else in the default one. */
    private fun openPage(action: AccountAction, destination: BrowserState) = when (destination) {
        is BrowserState.WebViewState -> navigateToWebView(action, destination.url, destination.closeUrl)
        else -> navigateToEditCustomer(action)
    }

    /**
     * Maps each action to its callback. EditCustomer and CreateAccount go through openPage,
     * Purchase opens its own URL and close URL in the web view, and any action type not listed
     * does nothing.
     */
    private fun open(action: AccountAction) = when (action) {
        is AccountAction.AppPreferences -> navigateToAppPreferences()
        is AccountAction.ChangeProfile -> navigateToProfiles()
        is AccountAction.EditCustomer -> openPage(action, action.destination)
        is AccountAction.CreateAccount -> openPage(action, action.destination)
        is AccountAction.EditProfiles -> navigateToEditProfiles()
        is AccountAction.BralaZo -> navigateToBralaZo()
        is AccountAction.Devices -> navigateToDevices()
        is AccountAction.Purchase -> navigateToWebView(action, action.url, action.closerUrl)
        is AccountAction.Subscriptions -> navigateToSubscriptions()
        is AccountAction.Help -> navigateToHelp()
        // Log out asks first; an account the app made for the device logs out at once (log in).
        is AccountAction.LogOut, is AccountAction.LogIn -> logOut()
        else -> Unit
    }

    /**
     * Every action type without its own entry, LogOut included, gets the log-out label.
     */
    private fun label(action: AccountAction): Int = when (action) {
        is AccountAction.AppPreferences -> R.string.account_action_preferences
        is AccountAction.ChangeProfile -> R.string.account_action_change_profile
        is AccountAction.EditCustomer -> R.string.account_action_edit_customer
        is AccountAction.CreateAccount -> R.string.account_action_create_account
        is AccountAction.EditProfiles -> R.string.account_action_edit_profiles
        is AccountAction.BralaZo -> R.string.account_action_channel_sort
        is AccountAction.Devices -> R.string.account_action_devices
        is AccountAction.Purchase -> R.string.account_action_purchase
        is AccountAction.Subscriptions -> R.string.account_action_subscriptions
        is AccountAction.Help -> R.string.account_action_help
        is AccountAction.LogIn -> R.string.account_action_log_in
        else -> R.string.account_log_out
    }
}

/** The account screen's top bar: back, the title, and QR login when the vendor offers it. */
@Composable
fun AccountTopBarContent(state: DevicesState<*>, navigateBack: () -> Unit, navigateToQrLogin: () -> Unit) {
    // The title takes the remaining width (weight 1), so the QR button sits at the end of the row.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton(navigateBack) { Text(stringResource(R.string.account_back)) }
        Text(stringResource(R.string.account_title), Modifier.weight(1f))
        // The button shows only when the value is an AccountScreenState with QR login on. While
        // nothing is loaded, the as? cast gives null and the button stays hidden.
        if ((state.value as? AccountScreenState)?.isQrLoginEnabled == true) {
            TextButton(navigateToQrLogin) { Text(stringResource(R.string.account_qr_login)) }
        }
    }
}

/** The account screen's body while it has no sections: the failure with a retry, or a spinner meanwhile. */
@Composable
fun AccountBodyContent(padding: PaddingValues, state: DevicesState<*>, retry: () -> Unit) {
    // Only an ErrorState shows the failure with retry; any other state that reaches here shows the
    // centered spinner.
    if (state is DevicesState.ErrorState) {
        ErrorView(state.exception, retry, Modifier.padding(padding))
    } else {
        // The padding keeps the spinner centered inside the scaffold's inner area.
        Box(Modifier.fillMaxSize().padding(padding)) { CircularProgressIndicator(Modifier.align(Alignment.Center)) }
    }
}

/**
 * An unchecked cast that hands a stored composable lambda to LazyListScope.item. Because of
 * erasure, a value of the wrong type fails only when the item is composed, not here.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> itemContent(lambda: Any): T = lambda as T

/** The trailing button of the log-out row: asks for the confirmation, while the customer may log out. */
@Composable
fun LogoutButton(navigateToLogoutConfirmation: () -> Unit, canLogout: Boolean) {
    // enabled follows canLogout, so the confirmation cannot be opened while logging out is not
    // allowed.
    TextButton(navigateToLogoutConfirmation, enabled = canLogout) { Text(stringResource(R.string.account_log_out)) }
}

/** AccountScreen again with the same arguments (its recompose scope's block). */
class AccountScreenRestart(
    private val savedStateHandle: SavedStateHandle, private val logOut: () -> Unit, private val navigateBack: () -> Unit,
    private val navigateToAppPreferences: () -> Unit, private val navigateToDevices: () -> Unit, private val navigateToEditCustomer: () -> Unit,
    private val navigateToEditProfiles: () -> Unit, private val navigateToHelp: () -> Unit, private val navigateToLogoutConfirmation: () -> Unit,
    private val navigateToProfiles: () -> Unit, private val navigateToQrLogin: () -> Unit, private val navigateToBralaZo: () -> Unit,
    private val navigateToSubscriptions: () -> Unit, private val navigateToWebView: (String, String?) -> Unit, private val refreshSession: () -> Unit,
    private val modifier: Modifier.Companion, private val viewModel: AccountViewModel, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Every argument captured at the original call is passed again. changed or 1 sets the lowest
     * bit of the changed mask, which Compose reads as a forced call, so the restarted body runs
     * instead of skipping.
     */
    override fun invoke(composer: Composer, ignored: Int) = AccountScreenKt.AccountScreen(savedStateHandle, logOut, navigateBack,
        navigateToAppPreferences, navigateToDevices, navigateToEditCustomer, navigateToEditProfiles, navigateToHelp,
        navigateToLogoutConfirmation, navigateToProfiles, navigateToQrLogin, navigateToBralaZo, navigateToSubscriptions,
        navigateToWebView, refreshSession, modifier, viewModel, composer, changed or 1)
}

/** AccountContent again with the same arguments. */
class AccountContentRestart(
    private val state: DevicesState<*>, private val logOut: () -> Unit, private val navigateBack: () -> Unit,
    private val navigateToAppPreferences: () -> Unit, private val navigateToDevices: () -> Unit, private val navigateToEditCustomer: (AccountAction) -> Unit,
    private val navigateToEditProfiles: () -> Unit, private val navigateToHelp: () -> Unit, private val navigateToProfiles: () -> Unit,
    private val navigateToQrLogin: () -> Unit, private val navigateToBralaZo: () -> Unit, private val navigateToSubscriptions: () -> Unit,
    private val navigateToWebView: (AccountAction, String, String?) -> Unit, private val retry: () -> Unit, private val modifier: Modifier.Companion,
    private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * Both masks are passed back, and only the first gets the forced bit, because that bit lives
     * in the first mask.
     */
    override fun invoke(composer: Composer, ignored: Int) = AccountScreenKt.AccountContent(state, logOut, navigateBack,
        navigateToAppPreferences, navigateToDevices, navigateToEditCustomer, navigateToEditProfiles, navigateToHelp, navigateToProfiles,
        navigateToQrLogin, navigateToBralaZo, navigateToSubscriptions, navigateToWebView, retry, modifier, composer,
        changed or 1, changed1)
}

/** AccountSectionsList again with the same arguments. */
class AccountSectionsListRestart(
    private val innerPadding: PaddingValues, private val state: AccountScreenState, private val logOut: () -> Unit,
    private val navigateToAppPreferences: () -> Unit, private val navigateToDevices: () -> Unit, private val navigateToEditCustomer: (AccountAction) -> Unit,
    private val navigateToEditProfiles: () -> Unit, private val navigateToHelp: () -> Unit, private val navigateToProfiles: () -> Unit,
    private val navigateToBralaZo: () -> Unit, private val navigateToSubscriptions: () -> Unit,
    private val navigateToWebView: (AccountAction, String, String?) -> Unit, private val modifier: Modifier.Companion, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The captured padding, state and callbacks go back to AccountSectionsList, with the forced
     * bit set.
     */
    override fun invoke(composer: Composer, ignored: Int) = AccountScreenKt.AccountSectionsList(innerPadding, state, logOut,
        navigateToAppPreferences, navigateToDevices, navigateToEditCustomer, navigateToEditProfiles, navigateToHelp, navigateToProfiles,
        navigateToBralaZo, navigateToSubscriptions, navigateToWebView, modifier, composer, changed or 1)
}

/** AccountLogoutButton again with the same arguments. */
class AccountLogoutButtonRestart(
    private val canLogout: Boolean, private val logOut: () -> Unit, private val navigateToLogoutConfirmation: () -> Unit,
    private val modifier: Modifier.Companion, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Restarts the log-out button with the captured enablement and callbacks, forced the same way.
     */
    override fun invoke(composer: Composer, ignored: Int) = AccountScreenKt.AccountLogoutButton(canLogout, logOut,
        navigateToLogoutConfirmation, modifier, composer, changed or 1)
}
