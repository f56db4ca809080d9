/*
 * Lazy-list item content that renders one home card per index: it reads the card at that index of
 * items, builds an animated item modifier from the item scope, and shows ItemCard.Content followed
 * by an 8-unit spacer. The card receives the shared flag from isVisibleState and three remembered
 * callbacks: a reset action on that state made once, a play action bundling the tracker, index,
 * item, media list and the navigation and play callbacks, and a remove action bound to the view
 * model and item. The composer's change flags decide whether the whole body is skipped.
 */
package app.saved;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.analytics.AnalyticsTracker;
import app.metrics.AnimatedModifierFactory;
import compose.bridge.ComposeBridge;
import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ItemListContent extends Lambda implements Function4 {
    public final List items;
    public final AnalyticsTracker analytics;
    public final MediaItemList mediaItems;
    public final Function2 onItemClick;
    public final Function2 onGenreClick;
    public final Function1 onImageClick;
    public final Function2 onWebViewClick;
    public final Function1 onDeepLink;
    public final Function3 onPlay;
    public final RecordingsViewModel viewModel;
    public final MutableState isVisibleState;

    public ItemListContent(List items, AnalyticsTracker analytics, MediaItemList mediaItems, Function2 onItemClick, Function2 onGenreClick, Function1 onImageClick, Function2 onWebViewClick, Function1 onDeepLink, Function3 onPlay, RecordingsViewModel viewModel, MutableState isVisibleState) {
        super(4);
        this.items = items;
        this.analytics = analytics;
        this.mediaItems = mediaItems;
        this.onItemClick = onItemClick;
        this.onGenreClick = onGenreClick;
        this.onImageClick = onImageClick;
        this.onWebViewClick = onWebViewClick;
        this.onDeepLink = onDeepLink;
        this.onPlay = onPlay;
        this.viewModel = viewModel;
        this.isVisibleState = isVisibleState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Fills in the scope's two flag bits only when the caller left them unset: 4 if the
        // composer saw a new scope, 2 if not; the next step does the same for the index with 32
        // and 16.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(intValue) ? 32 : 16;
        }
        // Skips only when bit 0 is clear and bits 1, 4 and 7 are all set; e.g. an unchanged scope
        // (2) and index (16) with the caller's 128 give 146, which passes the mask, so the body is
        // skipped if the composer is also skipping.
        if ((changedFlags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Throws IndexOutOfBoundsException for an index beyond items.
            HomeCardModel item = (HomeCardModel) this.items.get(intValue);
            composer.startReplaceGroup(-1718665306);
            MutableState state = this.isVisibleState;
            boolean isVisible = (Boolean) state.getValue();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier itemModifier = AnimatedModifierFactory.buildAnimatedModifier(lazyItemScope, modifierCompanion);
            composer.startReplaceGroup(1468585250);
            // Remembered with no key, so the reset action is built on first composition and the
            // same instance is reused afterwards.
            Object cachedReset = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (cachedReset == emptyValue) {
                cachedReset = new ResetFlagAction(state);
                composer.updateRememberedValue(cachedReset);
            }
            Function0 resetFlagAction = (Function0) cachedReset;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1468587950);
            // With flag 64 clear, an index flagged changed (32) makes the last test true, while
            // one flagged unchanged (16) gives 16 ^ 48 = 32, not above 32, so the index adds
            // nothing; the item instance is compared separately.
            boolean changedA = composer.changedInstance(this.analytics) | ((changedFlags & 112 ^ 48) > 32 && composer.changed(intValue) || (changedFlags & 48) == 32) | composer.changedInstance(item);
            MediaItemList mediaItemList = this.mediaItems;
            boolean changedB = changedA | composer.changedInstance(mediaItemList) | composer.changed(this.onItemClick) | composer.changed(this.onGenreClick) | composer.changed(this.onImageClick) | composer.changed(this.onWebViewClick) | composer.changed(this.onDeepLink) | composer.changed(this.onPlay);
            Object cachedPlay = composer.rememberedValue();

            if (changedB || cachedPlay == emptyValue) {
                Function1 deepLink = this.onDeepLink;
                Function3 play = this.onPlay;
                AnalyticsTracker trackerLocal = this.analytics;
                Function2 genre = this.onGenreClick;
                Function2 detail = this.onItemClick;
                Function1 image = this.onImageClick;
                Function2 web = this.onWebViewClick;
                ItemPlayEffect playEffect = new ItemPlayEffect(trackerLocal, intValue, item, mediaItemList, detail, genre, image, web, deepLink, play);
                composer.updateRememberedValue(playEffect);
                cachedPlay = playEffect;
            }
            Function0 playAction = (Function0) cachedPlay;
            composer.endReplaceGroup();

            composer.startReplaceGroup(1468614256);
            RecordingsViewModel viewModelLocal = this.viewModel;
            boolean changedC = composer.changedInstance(viewModelLocal) | composer.changedInstance(item);
            Object cachedRemove = composer.rememberedValue();
            // The remove action is rebuilt only when the view model or the item instance changes.
            if (changedC || cachedRemove == emptyValue) {
                cachedRemove = new RemoveItemAction(viewModelLocal, item);
                composer.updateRememberedValue(cachedRemove);
            }
            Function0 removeAction = (Function0) cachedRemove;
            composer.endReplaceGroup();

            ItemCard.Content(isVisible, item, resetFlagAction, playAction, removeAction, itemModifier, composer, 384);
            SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, 8), composer, 0);
            // Closes the group opened right after the item was read; each startReplaceGroup here
            // pairs with the next unmatched endReplaceGroup, and an early return between them
            // would leave the composer's groups unbalanced.
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
