/*
 * Builds the saved area as Compose UI, in which a tab header sits over a horizontal pager whose
 * pages come from SavedTab in declaration order. MyListPage turns a Koin view model's state flow
 * into either the sections overview or one opened section. A selection flag decides whether
 * LocalMyListRemove carries the remove action down to MyListSections. DownloadsPage polls media3's
 * download index once a second into a cold flow, maps that flow to a screen state, and feeds the
 * download cards to a DownloadsList, which ListScreen reads through the ScreenController
 * interface.
 */
package app.saved

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.TextButton
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import app.analytics.ValueSupplier
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavBackStackEntry
import app.model.ContentType
import app.session.NetworkMonitor
import java.util.Date
import org.koin.compose.getKoin
import org.koin.androidx.compose.koinViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import app.ui3.HomeCardModel
import app.analytics.AnalyticsTracker
import coil.compose.AsyncImage
import eu.obvano.mobile.R
import org.koin.compose.koinInject
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import app.state.DevicesState
import eu.obvano.core.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * The Saved tab: the header (title, account and search buttons) with one tab per saved page
 * (PagesScreen), over a pager of the pages. Without a connection it moves to Downloads
 * (SavedScreenEffect); a tab's click moves the pager to its page (SavedScreenItemEffect).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SavedScreen(
    navigateToAccount: () -> Unit,
    navigateToSearch: () -> Unit,
    play: (Long, ContentType, Date?) -> Unit,
    showMessage: (String) -> Unit,
    navigateToDetail: (Long, ContentType) -> Unit,
    navigateToGenreDetail: (Long, String?) -> Unit,
    navigateToWebView: (String, String?) -> Unit,
    navigateViaDeepLink: (String) -> Unit,
) {
    // The tab list is held in state so that the pager's page count and the page lookup in the
    // pager both read the same list. With every SavedTab entry in order, page 0 is MyList, page 1
    // is Recordings and page 2 is Downloads.
    val tabs = remember { mutableStateOf(SavedTab.entries.toList()) }
    // The pager calls the count lambda again as it needs it, so replacing tabs.value changes the
    // number of pages without recreating pagerState.
    val pagerState = rememberPagerState { tabs.value.size }
    // Pager scrolls are suspend calls, so the effect and the page-click lambda launch them in this
    // scope, which is cancelled when SavedScreen leaves composition.
    val scope = rememberCoroutineScope()
    val networkMonitor = koinInject<NetworkMonitor>()
    // The Unit key runs the effect once each time SavedScreen enters composition, and
    // recomposition does not restart it. The effect therefore keeps the monitor, tab state and
    // pager state from that first composition.
    LaunchedEffect(Unit) { SavedScreenEffect(networkMonitor, scope, tabs, pagerState).run() }
    Column(Modifier.fillMaxSize()) {
        // The first commit's page-click lambda (SwitchLambda's kind 1: the pager scrolls to the page).
        @Suppress("UNCHECKED_CAST")
        val onPageClick = remember(scope, pagerState) { ui.animation.SwitchLambda(1, scope, pagerState) as (Int) -> Unit }
        // The current page is read during composition, so a swipe of the pager recomposes the
        // header and moves its selected tab with it.
        PagesScreenKt.PagesScreen(
            pagerState.currentPage, tabs.value, navigateToAccount, navigateToSearch, onPageClick,
            Modifier, 0L, currentComposer, 0,
        )
        // Only the visible page and pages being scrolled into view are composed. A page that
        // scrolls away loses its remembered state, and its effects are cancelled; for example, the
        // downloads polling stops.
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            val tab = tabs.value[page]
            // The tag takes the enum name, so the Downloads page is tagged "saved_page_Downloads".
            Box(Modifier.fillMaxSize().testTag("saved_page_" + tab.name)) {
                // The when is exhaustive over SavedTab, so a new entry will not compile until it
                // has a branch here.
                when (tab) {
                    // A new CardClickHandler is built on every recomposition of this page. Its
                    // first argument is resolved from Koin by the constructor's parameter type,
                    // and the String callback passed here does nothing.
                    SavedTab.MyList -> MyListPage(CardClickHandler(koinInject(), navigateToDetail, navigateToGenreDetail, { _: String -> }, navigateToWebView, navigateViaDeepLink, play) as (Int, HomeCardModel) -> Unit, showMessage)
                    SavedTab.Recordings -> RecordingsPage(play, navigateToDetail, navigateToGenreDetail, navigateToWebView, navigateViaDeepLink)
                    SavedTab.Downloads -> DownloadsPage(play)
                }
            }
        }
    }
}

/**
 * The my list page: the customer's my list, loaded on entry and again on each cache or recordings
 * event (MyListScreenEffect), in its ready and scheduled sections (MyListScreenKt.SectionsContent);
 * a card's click goes to [onCardClick] (CardClickHandler: tracked, then its detail or playback). A failed removal is shown through [showMessage] once (ErrorMessageEffect).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MyListPage(onCardClick: (Int, HomeCardModel) -> Unit, showMessage: (String) -> Unit) {
    // The view model comes from the nearest ViewModelStoreOwner, so the same instance is returned
    // when the pager composes this page again.
    val viewModel = koinViewModel<MyListViewModel>()
    val context = LocalContext.current
    // The effect is keyed on the view model, so it restarts whenever the page re-enters
    // composition. Each restart calls load() again before MyListScreenEffect runs.
    LaunchedEffect(viewModel) {
        viewModel.load()
        MyListScreenEffect(this, viewModel).run()
    }
    val state by viewModel.stateFlow.collectAsState()
    // The error is null both when the state has no value and when there is no failed removal.
    val error = state.value?.deleteError
    // The error value is the only key, so each distinct error runs the message effect once.
    // Recompositions that keep the same error do not show it again.
    LaunchedEffect(error, ErrorMessageEffect(error, showMessage, context, viewModel, null) as suspend CoroutineScope.() -> Unit)
    // While the state holds no value, nothing is drawn. The selection and open-section states
    // below are created only once sections have arrived.
    val sections = state.value?.sectionModels ?: return
    // A long press on the page, off its cards, flips the selection mode (CardActionHandler kind 1), in
    // which each card shows its remove button (kind 0: MyListDeleteEffect on the view model).
    val selectionMode = remember { mutableStateOf(false) }
    // Having no keys, the toggle is created once and keeps pointing at the same selectionMode
    // state.
    val toggle = remember { CardActionHandler(selectionMode, 1) as (Offset) -> Unit }
    // The remove action is rebuilt only if a different view model instance is returned.
    val remove = remember(viewModel) { CardActionHandler(viewModel, 0) as (HomeCardModel) -> Unit }
    // A section's title opens its list, a row a card (CardListContent), until back is pressed.
    val openSection = remember { mutableStateOf<MyListSectionType?>(null) }
    // The open type is looked up among the current sections. If that section is no longer in the
    // state, the result is null and the overview shows, even though openSection still holds the
    // type.
    val section = sections.firstOrNull { it.type == openSection.value }
    if (section != null) {
        // The back handler is registered only while a section is open, so Back from the overview
        // goes to the enclosing handlers.
        BackHandler { openSection.value = null }
        // The Ready type takes the ready title; every other type takes the scheduled title.
        val title = stringResource(if (section.type == MyListSectionType.Ready) R.string.my_list_ready else R.string.my_list_scheduled)
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 16.dp)) {
            item { RecordingsSectionTitle(title) }
            // Rows are keyed only by position, and each row hands its index into the open
            // section's card list.
            items(section.cardModels.size) { index ->
                (CardListContent(selectionMode, section.cardModels, remove, onCardClick) as Function4<LazyItemScope, Int, Composer, Int, Unit>)(this, index, currentComposer, 0)
            }
        }
        // The early return stops the overview from being composed beneath the open list.
        return
    }
    // The remove action is provided only in selection mode. MyListSections reads null otherwise
    // and shows no remove buttons.
    CompositionLocalProvider(LocalMyListRemove provides if (selectionMode.value) remove else null) {
        // Because the key is Unit, the gesture detector is installed once; it calls the remembered
        // toggle, so it never holds a stale action.
        Box(Modifier.fillMaxSize().pointerInput(Unit) { detectTapGestures(onLongPress = toggle) }) {
            // A section title click stores that section's type, which makes the next composition
            // take the open-section branch above.
            MyListScreenKt.SectionsContent(PaddingValues(vertical = 16.dp), sections, onCardClick, { type: MyListSectionType -> openSection.value = type }, Modifier, currentComposer, 0)
        }
    }
}

/** The my list's remove action while its selection mode is on, else null. */
private val LocalMyListRemove = compositionLocalOf<((HomeCardModel) -> Unit)?> { null }

/** Each my list section: its title, then its cards side by side; a card's click gives its position and card. */
@Composable
fun MyListSections(
    screenPadding: PaddingValues,
    allSectionModels: List<MyListSectionModel>,
    onCardClick: (Int, HomeCardModel) -> Unit,
    onSectionClick: (MyListSectionType) -> Unit,
    modifier: Modifier,
) {
    // The remove action is read once per composition, and a null value hides every card's remove
    // button.
    val remove = LocalMyListRemove.current
    LazyColumn(modifier.fillMaxSize(), contentPadding = screenPadding, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Sections are identified by index, and each one remembers its own horizontal scroll
        // position.
        items(allSectionModels) { section ->
            val title = stringResource(if (section.type == MyListSectionType.Ready) R.string.my_list_ready else R.string.my_list_scheduled)
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, Modifier.padding(horizontal = 16.dp).clickable { onSectionClick(section.type) })
                // The row is not lazy, so every card of a section is composed at once.
                Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), Arrangement.spacedBy(8.dp)) {
                    // The position counts from 0 within the section. For example, the third card
                    // of the scheduled section reports 2, not its index across all sections.
                    section.cardModels.forEachIndexed { position, card ->
                        Column(Modifier.width(200.dp).clickable { onCardClick(position, card) }) {
                            // The image fills the card's 200 dp width at a 16:9 ratio, about 112.5
                            // dp high, and is cropped to that frame.
                            AsyncImage(card.image, null, Modifier.fillMaxWidth().aspectRatio(16f / 9f), contentScale = ContentScale.Crop)
                            // A missing title draws an empty single-line text, which keeps the
                            // cards' layout the same.
                            Text(card.title ?: "", maxLines = 1)
                            // The button hands the card to whichever remove action is provided at
                            // this composition.
                            remove?.let { TextButton({ it(card) }) { Text(stringResource(R.string.my_list_remove)) } }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The downloads page: the storage card over the downloads that media3's download index holds,
 * read again each second while the page shows, each on its card (DownloadCardsKt: play, delete in
 * edit mode).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DownloadsPage(play: (Long, ContentType, Date?) -> Unit) {
    // The Koin instance is held because the remember block below is not composable and needs plain
    // lookups.
    val koin = getKoin()
    // The app's internal files directory is handed to the repository.
    val storage = LocalContext.current.filesDir
    // With no keys, the index, the polling flow and the state flow are built once per composition
    // of this page. The flow is cold, so polling starts when it is collected below and stops when
    // collection ends.
    val stateFlow = remember {
        // The download index is built over the database provider that Koin holds.
        val index = DefaultDownloadIndex(koin.get<StandaloneDatabaseProvider>())
        val downloads = flow {
            // The loop has no exit of its own, and only cancellation of the collector ends it.
            while (true) {
                // The read runs on the IO dispatcher. `use` closes the cursor even if reading
                // throws. List(count) moves the cursor to each position in turn, so three
                // downloads are read at positions 0, 1 and 2.
                emit(withContext(Dispatchers.IO) { index.getDownloads().use { c -> List(c.count) { c.moveToPosition(it); c.download } } })
                // The delay comes after the emit, so the first list appears at once and later
                // lists follow one second plus the read time apart.
                delay(1000)
            }
        }
        // The polled downloads and a repository over the download info DAO and the files directory
        // are combined by DownloadStateFlow, which is collected below.
        DownloadStateFlow(downloads, DownloadScreenRepository(koin.get<AppDatabase>().downloadInfoDao(), storage))
    }
    // LoadingState is the initial value until the flow's first state arrives.
    val state by stateFlow.collectAsState(DevicesState.LoadingState)
    // While the state holds no value, nothing is drawn, neither the storage card nor the list.
    val screen = state.value ?: return
    // The downloads' list page (ListScreen): the edit switch over the cards while there are any.
    val list = remember { DownloadsList() }
    // show is called on every recomposition. It compares with ==, so when a poll brings an equal
    // card list, ListScreen keeps its current page.
    list.show(screen.cardModels.filterIsInstance<DownloadCardModel>())
    Column(Modifier.fillMaxSize()) {
        DownloadComposablesKt.DownloadSpaceIndicator(screen.spaceModel, Modifier.padding(16.dp), currentComposer, 0)
        // Each download's title and its delete button (DateSelectAction over the download manager).
        val remover = remember { DownloadRemover(koin.get()) }
        val tracker = koinInject<AnalyticsTracker>()
        // A card's click plays the item (PlaybackReportAction: tracked, then the item, or its channel, plays from the device).
        val onReport: (String, Long, ContentType) -> Unit = { _, id, type -> play(id, type, null) }
        // Edit mode (the list's edit switch) slides the cards aside to show their delete buttons; a card's click ends it.
        ListScreen(Modifier.fillMaxSize(), tracker, list) { item ->
            val card = item as DownloadCardModel
            // This state's value selects the card's mode. ResetFlagAction receives the same state,
            // so it can clear it.
            val editMode = LocalListEditing.current
            // The card's position is looked up when it is clicked, in the page shown at that time.
            // A card that is no longer in the page yields -1.
            DownloadCardsKt.DownloadCard(
                editMode.value, card, ResetFlagAction(editMode) as () -> Unit, { DateSelectAction(0, remover, card).invoke() },
                { PlaybackReportAction(tracker, card, list.page.value.get()!!.items.indexOf(card), onReport).invoke() }, Modifier, currentComposer, 0, 0,
            )
        }
    }
}

/** The downloads page's list (ListScreen's controller): the cards the index holds, read again each second, so reload has nothing to do. */
private class DownloadsList : ScreenController {
    /**
     * The page starts as a supplier of null, which is the interface's value for having no page
     * yet.
     */
    private val page = mutableStateOf(ValueSupplier<PageData> { null })
    /**
     * Null differs from any list, so the first show always sets a page, even for an empty list.
     */
    private var shown: List<DownloadCardModel>? = null

    /** Shows [cards] once they differ from those shown. */
    fun show(cards: List<DownloadCardModel>) {
        // For example, if [A, B] is shown and a poll brings [A, B] again, the state is not
        // written. A poll that brings [A] replaces the page.
        if (cards != shown) {
            shown = cards
            // A new supplier object is written on each change, so readers of the state see a new
            // value and recompose.
            page.value = ValueSupplier { PageData(null, cards) }
        }
    }

    /**
     * The same state object is returned every time, so ListScreen observes the writes made by
     * show.
     */
    override fun getPage(): MutableState<ValueSupplier<PageData>> = page
    /**
     * Nothing is needed here, because the polling in DownloadsPage already refreshes the cards
     * each second.
     */
    override fun reload() {}
}
