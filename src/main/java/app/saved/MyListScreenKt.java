package app.saved;

import A4.ComposerOutlines;
import A4.IndexedAction;

import Pb.LifecycleCallbacksKt;

import Sa.BackGestureProvider;

import Z.i_2$a_2$a;

import Za.ScreenScaffoldKt;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import qa.AnalyticsTracker;

import ra.UiState;

public final class MyListScreenKt {
    public static final void SectionsContent(G.p0_2 screenPadding, List<MyListSectionModel> allSectionModels,
            kc.p_2 onCardClick, kc.l_2 onSectionClick, Modifier modifier, Z.i_2 composer, int changed) {
        Z.ComposerImplHolder.unused();
    }
}
