/*
 * Builds the frame of a paged screen: a column holding a header box and then a tab box. The header
 * box holds a top bar and a one-high strip, both painted in backgroundColor. The top bar's title
 * comes from a string resource, and its actions receive the account and search callbacks. The tab
 * box, also painted in backgroundColor, holds a divider and a TabRow. The TabRow's indicator and
 * tabs share one remembered SnapshotStateList with one entry per page, and the tabs also get the
 * current Density and onPageClick. Each node's measure policy, locals and modifier go through set,
 * which applies only values that are new or changed.
 */
package app.saved;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;

import app.ui.AppBars;
import compose.bridge.ComposeBridge;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PagesScreenKt {
    /**
     * Shows a header (top bar plus a strip under it) and then a tab row with one tab per page. The
     * caller's backgroundColor is kept only when bit 0 of i is set and composerImpl.getDefaultsInvalid() is false.
     * Otherwise the resource colour replaces it.
     */
    public static final void PagesScreen(final int selectedTabIndex, final List pages, final Function0 navigateToAccount,
            final Function0 navigateToSearch, final Function1 onPageClick, Modifier modifier,
            long backgroundColor, Composer composer, final int i) {
        // A null in any of these four throws before the restart group starts, so no composition
        // state is touched.
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(navigateToAccount, "navigateToAccount");
        Intrinsics.checkNotNullParameter(navigateToSearch, "navigateToSearch");
        Intrinsics.checkNotNullParameter(onPageClick, "onPageClick");
        Composer composerImpl = composer.startRestartGroup(-1835498549);
        // Five parameters are compared: the tab index by value, and the list and the three
        // callbacks by instance. A new list object therefore counts as changed even with equal
        // contents. 0x80000 is ORed in without comparison, and modifier and backgroundColor are
        // not checked here.
        int dirty = i | (composerImpl.changed(selectedTabIndex) ? 4 : 2) | (composerImpl.changedInstance(pages) ? 32 : 16)
                | (composerImpl.changedInstance(navigateToAccount) ? 256 : 128) | (composerImpl.changedInstance(navigateToSearch) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPageClick) ? 16384 : 8192) | 0x80000;
        // When the masked flags equal 599186 and the composer is skipping, the whole screen is
        // left as last composed.
        if ((0x92493 & dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            int dirtyWithDefaults;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Both branches clear the same 0x380000 bits. The 0xe mask used later for the
                // TabRow reads bits outside that range, so the tab index flags pass through either
                // branch unchanged.
                dirtyWithDefaults = dirty & ~0x380000;
            } else {
                // Default background colour from resources
                backgroundColor = ColorResources_androidKt.colorResource(2131099680, composerImpl, 0);
                dirtyWithDefaults = dirty & ~0x380000;
            }
            composerImpl.endDefaults();
            // The outer column stacks its children from the top, aligned to the start edge. It
            // takes the caller's modifier, while the two inner boxes get their own.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Every node here follows the same order: start it, create it on first insertion or
            // reuse the existing one, write the measure policy, locals, key hash and modifier,
            // emit the children, then call endNode. This column stays open until the last endNode
            // of the branch.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            set(composerImpl, columnLocalMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash gets the same compare-and-apply step that set performs, written out
            // inline.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                composerImpl.updateRememberedValue(columnHash);
                composerImpl.apply(columnHash, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            set(composerImpl, columnModifier, setModifier);
            Alignment topStart = Alignment.Companion.getTopStart();
            // The header box aligns its children to the top-start corner and does not pass its
            // minimum constraints on to them.
            MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int headerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            // The header box gets only Modifier.Companion, so its size comes from its content.
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            set(composerImpl, headerPolicy, setMeasurePolicy);
            set(composerImpl, headerLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerHash)) {
                composerImpl.updateRememberedValue(headerHash);
                composerImpl.apply(headerHash, setCompositeKeyHash);
            }
            set(composerImpl, headerModifier, setModifier);
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier topBarModifier = ComposeBridge.background(companion, backgroundColor,
                    rectangleShape);
            // The top bar is given backgroundColor on a rectangle, and a remembered actions lambda
            // holding TopAppBarContent with the two navigation callbacks.
            AppBars.TopBar(StringResources_androidKt.stringResource(2131821554, composerImpl, 0), topBarModifier,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(2124598638, true, new TopAppBarContent(navigateToAccount, navigateToSearch), composerImpl, 54),
                    composerImpl, 384);
            // The strip fills the width, is 1 high and uses the same background colour and shape.
            BoxKt.Box(ComposeBridge.background(ComposeBridge.height(
                    SizeKt.fillMaxWidth(companion, 1f), 1), backgroundColor, rectangleShape), composerImpl, 0);
            // Closes the header box. The column stays open for the tab box.
            composerImpl.endNode();
            // Density is read on every composition and passed to FilterTabsContent. It is not part
            // of the remembered list.
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            composerImpl.startReplaceGroup(365114026);
            Object cached = composerImpl.rememberedValue();
            // The list is built only when the slot is empty, that is on the first composition of
            // this group. Later compositions reuse it as it is, whatever pages holds then.
            // Example: three pages give three entries, each starting as ComposeBridge.boxDp(0).
            if (cached == Composer.Companion.getEmpty()) {
                SnapshotStateList<Object> list = new SnapshotStateList<>();
                cached = list;
                // One entry per page, shared by the indicator and the tabs
                int size = pages.size();
                for (int index = 0; index < size; index++) {
                    list.add(ComposeBridge.boxDp(0));
                }
                composerImpl.updateRememberedValue(cached);
            }
            // The indicator lambda and FilterTabsContent receive this same instance, so a write
            // made by one is visible to the other. Because it is a snapshot state list, readers
            // recompose when it changes.
            SnapshotStateList tabWidths = (SnapshotStateList) cached;
            composerImpl.endReplaceGroup();
            Modifier tabsBackground = ComposeBridge.background(companion, backgroundColor,
                    rectangleShape);
            // The tab box uses the same top-start, non-propagating policy as the header box, with
            // backgroundColor drawn behind it.
            MeasurePolicy tabsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int tabsHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap tabsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier tabsModifier = ComposedModifierKt.materializeModifier(composerImpl, tabsBackground);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> tabsConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(tabsConstructor);
            } else {
                composerImpl.useNode();
            }
            set(composerImpl, tabsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            set(composerImpl, tabsLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> tabsSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), tabsHash)) {
                composerImpl.updateRememberedValue(tabsHash);
                composerImpl.apply(tabsHash, tabsSetCompositeKeyHash);
            }
            set(composerImpl, tabsModifier, ComposeUiNode.Companion.getSetModifier());
            // The divider is emitted before the TabRow, so the row is drawn over it at the same
            // top-start corner. The TabRow's container is transparent, so the box background shows
            // through. Its divider slot gets ComposableSingletons.tabRowDivider, and its tabs come
            // from FilterTabsContent.
            ComposeBridge.Divider(composerImpl, 0);
            // selectedTabIndex travels in the bits kept by mask 0xe.
            ComposeBridge.TabRow(selectedTabIndex, ComposeBridge.colorTransparent(),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(360420952, true, new TabIndicatorLambda(selectedTabIndex, tabWidths), composerImpl, 54),
                    ComposableSingletons.tabRowDivider,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1888181160, true, new FilterTabsContent(pages, selectedTabIndex, onPageClick, density, tabWidths),
                            composerImpl, 54),
                    composerImpl, dirtyWithDefaults & 0xe);
            // The first endNode closes the tab box and the second closes the column opened at the
            // start of the branch. Dropping either would leave later nodes nested under the wrong
            // parent.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures backgroundColor after defaults ran. A restart therefore
            // passes the resolved colour rather than the caller's original.
            scope.updateScope(new TabContentLambda(selectedTabIndex, pages, navigateToAccount, navigateToSearch, onPageClick,
                    modifier, backgroundColor, i));
        }
    }

    /** Updater.set: the node's value is written when it is new or differs from the remembered one. */
    static void set(Composer composer, Object value, Function2 block) {
        // On insertion the value is always written. Otherwise the remembered slot holds the value
        // from the last composition, and block runs only when they differ. Because each call uses
        // the next slot, the calls to set must happen in the same order on every composition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
