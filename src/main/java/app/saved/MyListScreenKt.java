package app.saved;

import A4.ComposerOutlines;
import A4.IndexedAction;

import Pb.LifecycleCallbacksKt;

import Sa.BackGestureProvider;


import Za.ScreenScaffoldKt;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import qa.AnalyticsTracker;

import ra.UiState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyListScreenKt {
    public static final void SectionsContent(G.p0_2 screenPadding, List<MyListSectionModel> allSectionModels,
            Function2 onCardClick, Function1 onSectionClick, Modifier modifier, Composer composer, int changed) {
        Z.ComposerImplHolder.unused();
    }
}
