/*
 * Builds the profile form: its route and arguments, the composable that lays out its rows, the row
 * items, the state holder and the page that binds them together. ProfileFormPage makes one
 * ProfileFormModel per profile id, loads it once, and collects its state, saved and error flows.
 * The form's callbacks call the model's methods, which replace the ProfileUiState held in a
 * MutableStateFlow. A successful save sets saved, which makes the page call onBack. The chosen
 * channel ids live in the model and go into the next save.
 */
@file:JvmName("ProfileFormKt")

package profile.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.data.AccountService
import app.form.FormField
import app.repository.ProfileRepository
import app.ui3.textItem
import components.ActionRow
import eu.obvano.core.common.exceptions.AppException
import eu.obvano.core.model.FormOption
import eu.obvano.mobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/** The main graph's route of the profile form: a profile's id to edit it, none (-1) to add one. */
const val PROFILE_FORM_ROUTE = "profiles/form?profile_id={profile_id}"

/**
 * The argument is a Long that defaults to -1, so a route without profile_id reads as -1, and the
 * destinations turn that into null (a new profile) with takeIf { it >= 0 }.
 */
@JvmField
val PROFILE_FORM_ARGUMENTS = listOf(navArgument("profile_id") { type = NavType.LongType; defaultValue = -1L })

/**
 * null gives "profiles/form?profile_id=-1" and 42 gives "profiles/form?profile_id=42"; a negative
 * id would also read back as a new profile.
 */
fun profileFormRoute(profileId: Long?): String = "profiles/form?profile_id=${profileId ?: -1}"

/**
 * The profile form (the first commit's ProfileFormContent re-invokes it): its rows are the first
 * commit's ProfileListContent2 in a LazyColumn inside [padding]; Back is [onBack]. The image button
 * and the "Change image" row open the image source sheet ([onOpenImageSource]), whose pick or
 * dismissal comes back through [onImageSource] (null: dismissed).
 */
@Suppress("UNCHECKED_CAST")
fun ProfileForm(
  state: ProfileUiState,
  modifier: Modifier,
  padding: PaddingValues,
  onSave: () -> Unit,
  onOpenImageSource: () -> Unit,
  onBack: () -> Unit,
  onNameChange: (String) -> Unit,
  onPinChange: (String) -> Unit,
  onAgeChange: (FormOption) -> Unit,
  onImageSource: (ImageSource?) -> Unit,
  onRemoveImage: () -> Unit,
  composer: Composer,
  changed: Int,
) {
  // The form runs in its own restart group, so it can be recomposed apart from the page.
  val restart = composer.startRestartGroup(-1216330452)
  val body: @Composable () -> Unit = {
    BackHandler(onBack = onBack)
    val rows = ProfileListContent2(state, onOpenImageSource, LocalFocusManager.current, onNameChange, onPinChange, onAgeChange,
      onOpenImageSource, onImageSource, onSave, onRemoveImage)
    LazyColumn(modifier.testTag("profile_form"), contentPadding = padding, content = rows as androidx.compose.foundation.lazy.LazyListScope.() -> Unit)
  }
  (body as (Composer, Int) -> Unit)(restart, 0)
  // The registered ProfileFormContent carries every argument, so recomposing this scope rebuilds
  // the form from the same values.
  restart.endRestartGroup()?.updateScope(ProfileFormContent(state, modifier, padding, onSave, onOpenImageSource, onBack, onNameChange,
    onPinChange, onAgeChange, onImageSource, onRemoveImage, changed) as (Composer, Int) -> Unit)
}

/** A LazyColumn item of the profile form drawn by [content]. */
@Suppress("UNCHECKED_CAST")
abstract class ProfileFormItem : (LazyItemScope, Composer, Int) -> Unit {
  /**
   * A subclass gives only its composable content; invoke runs it with the item's composer and
   * ignores the item scope.
   */
  abstract val content: @Composable () -> Unit

  override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The "Change image" row (edit mode): opens the image source sheet. */
class ImageSourceSheetItem(state: ProfileUiState, onOpen: () -> Unit) : ProfileFormItem() {
  /**
   * The state is captured when the item is built, so here and in the other items the enabled flag
   * follows a new state only through a new item.
   */
  override val content: @Composable () -> Unit = {
    ActionRow(stringResource(R.string.profile_form_change_image), onOpen, Modifier.testTag("button_image_source"), enabled = !state.isLocked)
  }
}

/** Hosts the image source sheet: open while the state says so; a dismissal hands null to [onSelect]. */
class SubmenuSelectItem(state: ProfileUiState, onSelect: (ImageSource?) -> Unit) : ProfileFormItem() {
  /**
   * A dismissal passes null explicitly; the cast lets the nullable onSelect stand in for the
   * sheet's non-null pick callback, so picks arrive unchanged.
   */
  @Suppress("UNCHECKED_CAST")
  override val content: @Composable () -> Unit = {
    ImageSourceSheet(state.imageSourceVisible, { onSelect(null) }, onSelect as (ImageSource) -> Unit, currentComposer, 0)
  }
}

/** The form's Save button, off while the form is locked (a save under way). */
class SaveButtonItem(state: ProfileUiState, onSave: () -> Unit) : ProfileFormItem() {
  override val content: @Composable () -> Unit = {
    ActionRow(stringResource(R.string.profile_form_save), onSave, Modifier.testTag("button_save_profile"), enabled = !state.isLocked)
  }
}

/** The row that takes the profile's image off (back to the predefined one); the list shows it while there is one to take off. */
class RemoveImageItem(@Suppress("UNUSED_PARAMETER") state: ProfileUiState, onRemove: () -> Unit) : ProfileFormItem() {
  /**
   * The error colour is passed as its packed value, converted to Long for textItem; the state
   * argument is not read.
   */
  override val content: @Composable () -> Unit = {
    textItem(stringResource(R.string.profile_form_remove_image), onRemove, Modifier.testTag("button_remove_image"), color = MaterialTheme.colorScheme.error.value.toLong())
  }
}

/** The profile form's spacers between its groups of rows. */
object DraftViewModel {
  private class Gap(private val height: Int) : ProfileFormItem() {
    override val content: @Composable () -> Unit = { Spacer(Modifier.height(height.dp)) }
  }

  /**
   * There is one shared instance per height, reused wherever the list places a gap.
   */
  @JvmField val lambda1: (LazyItemScope, Composer, Int) -> Unit = Gap(16)
  @JvmField val lambda2: (LazyItemScope, Composer, Int) -> Unit = Gap(24)
  @JvmField val lambda3: (LazyItemScope, Composer, Int) -> Unit = Gap(48)
}

/**
 * The form's data and its changes: the profile of [profileId] loaded (none: a new profile), the
 * name and PIN typed, the age limit chosen, the image source sheet, and the save through the middleware; [saved] once it
 * went through, [error] when it was refused.
 */
class ProfileFormModel(private val repository: ProfileRepository, private val scope: CoroutineScope, private val profileId: Long?,
  private val accountService: AccountService) {
  /**
   * The first state has the placeholder image, an empty name and PIN, no placeholders, no age
   * options and an unlocked form. isEditable is true only for an existing profile. The last flag,
   * which copy recomputes as "the image is not the placeholder", starts false.
   */
  val state = MutableStateFlow(ProfileUiState(R.drawable.img_profile_placeholder, "", "", null, null, false, emptyList(), null, false, profileId != null, false))
  /**
   * This is only ever set to true, and the page leaves once it is.
   */
  val saved = MutableStateFlow(false)
  /**
   * Cleared when a save starts, and set by a failed load or save.
   */
  val error = MutableStateFlow<Throwable?>(null)
  /** The ids of the channels the profile may watch (the whitelist screen's choice; empty: all). */
  val whitelist = MutableStateFlow<List<Long>>(emptyList())

  private fun update(change: (ProfileUiState) -> ProfileUiState) {
    // Every change goes through here and replaces the whole state with the changed copy.
    state.value = change(state.value)
  }

  /**
   * The name and PIN placeholders and isEditable always carry over; the last flag is recomputed
   * from the image, so setting the placeholder makes it false and any other image makes it true.
   */
  private fun ProfileUiState.copy(image: Any? = this.image, name: String = this.name, pin: String = this.pin, imageSourceVisible: Boolean = this.imageSourceVisible,
    selectedOption: FormOption? = this.selectedOption, isLocked: Boolean = this.isLocked, options: List<FormOption> = this.options) =
    ProfileUiState(image, name, pin, namePlaceholder, pinPlaceholder, imageSourceVisible, options, selectedOption, isLocked, isEditable,
      image != R.drawable.img_profile_placeholder)

  suspend fun load() {
    // A new profile has nothing to load and keeps the first state.
    val id = profileId ?: return
    // first throws when no profile has the id; runCatching turns that, like a repository failure,
    // into error and leaves the form as it was.
    runCatching { repository.profiles().first { it.id == id } }
      .onSuccess { profile ->
        whitelist.value = profile.whitelistedChannelIds
        // The age limits are the middleware forms' choice of profiles_age (none offered: no age row).
        val ages = runCatching { accountService.getRegistrationForm() }.getOrDefault(emptyList()).flatMap { it.fields }
          .filterIsInstance<FormField.OptionField>().firstOrNull { it.key == "profiles_age" }?.options.orEmpty()
        // A missing PIN shows as empty. The selected age is the option whose value equals the
        // stored age as text, so age 12 selects the option "12". If the registration form cannot
        // be read, no options are offered.
        update { it.copy(image = profile.image, name = profile.name, pin = profile.pin.orEmpty(), options = ages,
          selectedOption = ages.firstOrNull { age -> age.value == profile.parentalControlAge?.toString() }) }
      }
      .onFailure { error.value = it }
  }

  fun name(name: String) = update { it.copy(name = name) }

  /**
   * Non-digits are dropped as they are typed, so "12a4" becomes "124"; the length is not limited
   * here.
   */
  fun pin(pin: String) = update { it.copy(pin = pin.filter(Char::isDigit)) }

  fun age(option: FormOption) = update { it.copy(selectedOption = option) }

  fun openImageSource() = update { it.copy(imageSourceVisible = true) }

  /** The predefined image replaces the shown one; the camera and the photos need the device's own pickers. */
  fun selectImage(source: ImageSource?) = update {
    // The sheet closes for every outcome, including a dismissal's null, which keeps the current
    // image.
    it.copy(imageSourceVisible = false, image = if (source == ImageSource.Predefined) R.drawable.img_profile_placeholder else it.image)
  }

  fun removeImage() = update { it.copy(image = R.drawable.img_profile_placeholder) }

  fun save() {
    // The snapshot is taken before locking, so the request sends the name, PIN and age shown when
    // Save was pressed; the whitelist, by contrast, is read when the coroutine runs.
    val shown = state.value
    error.value = null
    update { it.copy(isLocked = true) }
    scope.launch {
      // An empty PIN is sent as null. The age option's value is sent as an Int, so "12" sends 12,
      // and it is null when there is no option or the value is not a number.
      runCatching { repository.save(profileId, shown.name, shown.pin.ifEmpty { null }, whitelist.value, shown.selectedOption?.value?.toIntOrNull()) }
        .onSuccess { saved.value = true }
        .onFailure { error.value = it }
      // Unlocking follows either outcome, because runCatching keeps a failure from skipping it;
      // saved or error is already set by then.
      update { it.copy(isLocked = false) }
    }
  }
}

/**
 * The profile form's route (from the profiles list's rows and its Add profile; its Channels opens
 * the profile's channel whitelist): a saved profile
 * goes back to the list, which loads the profiles again; a refusal shows the middleware's message.
 */
fun profileFormDestination(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
  ProfileFormPage(entry.arguments?.getLong("profile_id")?.takeIf { it >= 0 }, null) { navController.navigateUp() }
}

/** The profile form's page for [profileId] (none: a new profile) under [title] (none: the form's own), left through [onBack]. */
@Composable
fun ProfileFormPage(profileId: Long?, title: String?, onBack: () -> Unit) {
  val repository = koinInject<ProfileRepository>()
  val scope = rememberCoroutineScope()
  val accountService = koinInject<AccountService>()
  // A new profile id builds a new model, which the keyed LaunchedEffect then loads. The scope is
  // the page's, so a running save is cancelled when the page leaves the composition.
  val model = remember(profileId) { ProfileFormModel(repository, scope, profileId, accountService) }
  LaunchedEffect(model) { model.load() }
  val state by model.state.collectAsState()
  val saved by model.saved.collectAsState()
  val error by model.error.collectAsState()
  // Runs each time saved changes; only the change to true leaves the page.
  LaunchedEffect(saved) { if (saved) onBack() }
  var choosingChannels by remember { mutableStateOf(false) }
  val back: () -> Unit = onBack
  // Remove image asks first (the first commit's ConfirmDialog).
  var confirmRemove by remember { mutableStateOf(false) }
  val context = LocalContext.current
  components.ScreenScaffold(topBar = {
    Row(verticalAlignment = Alignment.CenterVertically) {
      TextButton(back) { Text(stringResource(R.string.account_back)) }
      // A given title wins; otherwise a new profile and an existing one each get their own string.
      Text(title ?: stringResource(if (profileId == null) R.string.profiles_add else R.string.profile_form_title), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
      // The channel whitelist, handed the profile's ids.
      TextButton({ choosingChannels = true }, Modifier.testTag("button_whitelist")) { Text(stringResource(R.string.profile_whitelist)) }
    }
  }, bottomBar = {
    // A refusal below the form, in the error colour.
    error?.let {
      // Only an AppException has its own localized message; any other error shows the generic
      // text.
      Text((it as? AppException)?.localizeMessage(context) ?: stringResource(R.string.other_unknown_error),
        Modifier.padding(16.dp).testTag("profile_form_error"), MaterialTheme.colorScheme.error)
    }
  }) { padding ->
    ProfileForm(state, Modifier.fillMaxSize(), padding, model::save, model::openImageSource, back, model::name, model::pin, model::age,
      model::selectImage, { confirmRemove = true }, currentComposer, 0)
    if (confirmRemove) {
      // Confirming closes the dialog and removes the image; cancelling only closes it.
      ProfileDialogKt.ConfirmDialog(0, currentComposer, Modifier, stringResource(R.string.profile_form_remove_image),
        stringResource(R.string.profile_remove_image_message), { confirmRemove = false; model.removeImage() }, { confirmRemove = false })
    }
  }
  // The channel whitelist over the form, which keeps what was typed meanwhile.
  if (choosingChannels) {
    // Drawn after the scaffold, so this full-size surface lies on top of the form.
    Surface(Modifier.fillMaxSize()) {
      // Confirming stores the ids in the model, where the next save reads them, and closes the
      // overlay; cancelling only closes it.
      WhitelistedChannels(model.whitelist.collectAsState().value, { ids -> model.whitelist.value = ids; choosingChannels = false }, { choosingChannels = false })
    }
  }
}
