package app.draft;

import B.C0_2;

import G.A0_2;
import G.R0_2;
import G.T0_2;
import G.r0_2;
import G.x0_2;
import G.y0_2;

import H.E_2;

import I.N_2;

import I0.J_2;

import K0.D_2$a;
import K0.g_2$a_2$a;

import T.W3_2;
import T.f4_2;
import T.g4_2;
import T.k0_2;
import T.l0_2;
import T.p1_2;

import T0.F_2;

import Z.P_2;
import Z.i_2$a_2$a;
import Z.q1_2;
import Z.r1_2;
import Z.w0_2;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.X_2;

import com.google.android.gms.internal.measurement.e0_2;

import eu.obvano.core.model.Profile;

import java.util.Collection;
import java.util.List;

import lists.ContentLambda;

import s0.d0_2;

import state.DevicesState;

import tvguide.TvGuideUtils;

import app.ui3.ArcDrawingKt;
import app.ui3.ErrorMessageKt;

import zc.U_2;

public final class DraftScreenKt {

    public static final void DraftSheet(String draft, Exception error, List messages, Profile profile, kc.a_2 onCloseClick,
            kc.l_2 onDraftChange, kc.a_2 onSendDraft, androidx.compose.ui.e_2.a_2 modifier, Z.i_2 parentComposer,
            int changed) {
        lc.l_2.g(draft, "draft");
        lc.l_2.g(profile, "profile");
        lc.l_2.g(onCloseClick, "onCloseClick");
        lc.l_2.g(onDraftChange, "onDraftChange");
        lc.l_2.g(onSendDraft, "onSendDraft");
        Z.k_2 composer = parentComposer.q(2033818272);
        int dirty;
        // Each parameter owns three bits of changed: draft 0xe, error 0x70, messages 0x380, and so
        // on. A slot is checked here only when the caller left it at zero. The check then records
        // 4 if the value changed and 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.L(draft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.m(error) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.m(messages) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.m(profile) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.m(onCloseClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.m(onDraftChange) ? 131072 : 65536;
        }
        int dirtyAll = ((0x180000 & changed) == 0 ? dirty | (composer.m(onSendDraft) ? 1048576 : 524288) : dirty)
                | 0xc00000;
        androidx.compose.ui.e_2.a_2 usedModifier;
        // 0x492493 picks bit 0 plus the 2-bit of each of the eight slots. Equality with 0x492492
        // needs every slot marked 2 and bit 0 clear. A value marked 4 in any slot prevents the
        // skip, even when composer.t() holds.
        if ((0x492493 & dirtyAll) == 4793490 && composer.t()) {
            composer.y();
            usedModifier = modifier;
        } else {
            usedModifier = androidx.compose.ui.e_2.a_2.w;
            // Orientation 2 is landscape.
            boolean landscape = ((Configuration) composer.e(AndroidCompositionLocals_androidKt.a_5)).orientation == 2;
            r1_2 colorSchemeLocal = l0_2.a_5;
            // Landscape uses a smaller bottom padding and extra window insets
            androidx.compose.ui.e_2 sheetModifier = androidx.compose.foundation.layout.g_2.j(
                    androidx.compose.foundation.a_2.b(usedModifier, ((k0_2) composer.e(colorSchemeLocal)).g(), d0_2.a),
                    0.0F, 0.0F, 0.0F, landscape ? (float) 8 : 16, 7);
            // Only landscape adds the extra insets modifier.
            if (landscape) {
                R0_2 insets = new R0_2(3);
                sheetModifier = sheetModifier.g(new androidx.compose.ui.b_2(insets));
            }
            androidx.compose.ui.e_2 paddedModifier = C.i_2.j(sheetModifier);
            G.t_2 columnPolicy = G.s_2.a(G.e_2.c, l0.b_2.a_2.m, composer, 0);
            int keyHash = composer.P;
            w0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, paddedModifier);
            K0.g_2.b_4.getClass();
            D_2$a constructor = K0.g_2.a_2.b_4;
            composer.s();
            if (composer.O) {
                composer.F(constructor);
            } else {
                composer.C();
            }
            N_2.e(composer, columnPolicy, K0.g_2.a_2.g_4);
            N_2.e(composer, localMap, K0.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = K0.g_2.a_2.j;
            if (composer.O || !lc.l_2.b(composer.g(), keyHash)) {
                E2.e_2.g(keyHash, composer, keyHash, setKeyHash);
            }
            N_2.e(composer, materialized, K0.g_2.a_2.d_4);
            long dividerColor = H0.a_2.g((k0_2) composer.e(colorSchemeLocal), composer);
            E_2 listState = H.N_2.a(composer);
            composer.M(1345503832);
            boolean empty = ((Collection) messages).isEmpty();
            i_2$a_2$a emptyMarker = Z.i_2.a_2.a;
            // The scroll effect is created and passed on only when the list has at least one
            // message. An empty list leaves the list position alone.
            if (!empty) {
                composer.M(1345505868);
                boolean stateChanged = composer.L(listState);
                Object scrollEffect = composer.g();
                // The cached effect block is rebuilt when the listState check reports a change, or
                // when nothing is cached yet.
                if (stateChanged || scrollEffect == emptyMarker) {
                    scrollEffect = new MessagesScrollEffect(listState, null);
                    composer.E(scrollEffect);
                }
                kc.p_2 effectBlock = (kc.p_2) scrollEffect;
                composer.V(false);
                P_2.d(composer, messages, effectBlock);
            }
            composer.V(false);
            float padding = 16;
            androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.g_2.j(usedModifier, 0.0F, 0.0F,
                    padding, 0.0F, 11);
            int shifted = dirtyAll >> 9;
            // Shifting right by 9 lines the profile slot (0x1c00) up with 0xe and the onCloseClick
            // slot (0xe000) up with 0x70. 0x180 makes the header's modifier slot nonzero, so
            // DraftHeader does not check the modifier.
            DraftHeader(profile, onCloseClick, headerModifier, composer, shifted & 0xe | 0x180 | shifted & 0x70);
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            float dividerHeight = 1;
            androidx.compose.ui.e_2 upperDividerModifier = androidx.compose.foundation.layout.i_2.e(fillWidth,
                    dividerHeight);
            composer.M(1345519815);
            boolean upperColorChanged = composer.k(dividerColor);
            Object upperDraw = composer.g();
            // The draw block captures dividerColor, so it is rebuilt whenever the color changes.
            // The same applies to the lower divider.
            if (upperColorChanged || upperDraw == emptyMarker) {
                upperDraw = new UpperDividerDrawer(dividerColor);
                composer.E(upperDraw);
            }
            kc.l_2 upperDrawBlock = (kc.l_2) upperDraw;
            composer.V(false);
            B.u_2.a(upperDividerModifier, upperDrawBlock, composer, 6);
            float contentPadding = padding;
            r0_2 listPadding = new r0_2(contentPadding, contentPadding, contentPadding, contentPadding);
            androidx.compose.ui.e_2 listModifier = E2.k_2.b(usedModifier);
            G.e_2.i_2 itemSpacing = G.e_2.g(10);
            composer.M(1345529981);
            // The list content is rebuilt when either messages or profile changes, because both
            // feed the ContentLambda.
            boolean itemsChanged = composer.m(messages) | composer.m(profile);
            Object listContent = composer.g();
            if (itemsChanged || listContent == emptyMarker) {
                listContent = new ContentLambda(3, messages, profile);
                composer.E(listContent);
            }
            kc.l_2 listContentBlock = (kc.l_2) listContent;
            composer.V(false);
            H.d_2.a(listModifier, listState, listPadding, true, itemSpacing, null, null, false, listContentBlock,
                    composer, 28032, 224);
            androidx.compose.ui.e_2 lowerDividerModifier = androidx.compose.foundation.layout.g_2.h(
                    androidx.compose.foundation.layout.i_2.e(fillWidth, dividerHeight), contentPadding, 0.0F, 2);
            composer.M(1345556263);
            boolean lowerColorChanged = composer.k(dividerColor);
            Object lowerDraw = composer.g();
            if (lowerColorChanged || lowerDraw == emptyMarker) {
                lowerDraw = new LowerDividerDrawer(dividerColor);
                composer.E(lowerDraw);
            }
            kc.l_2 lowerDrawBlock = (kc.l_2) lowerDraw;
            composer.V(false);
            B.u_2.a(lowerDividerModifier, lowerDrawBlock, composer, 6);
            C0_2.a(composer, androidx.compose.foundation.layout.i_2.e(usedModifier, 8));
            composer.M(1345562109);
            String errorMessage;
            // With no error, the text field receives null as its error message.
            if (error == null) {
                errorMessage = null;
            } else {
                String message = TvGuideUtils.getErrorMessage(error,
                        (Context) composer.e(AndroidCompositionLocals_androidKt.b_4), false);
                composer.M(1345562777);
                // If getErrorMessage yields null for this error, a fixed string resource is shown
                // instead.
                errorMessage = message == null ? T0_2.l(2131821803, composer) : message;
                composer.V(false);
            }
            composer.V(false);
            DraftField.DraftTextField(errorMessage, draft, onSendDraft, onDraftChange,
                    androidx.compose.foundation.layout.g_2.h(usedModifier, contentPadding, 0.0F, 2), composer,
                    dirtyAll << 3 & 0x70 | 0x6000 | dirtyAll >> 12 & 0x380 | dirtyAll >> 6 & 0x1c00);
            composer.V(true);
        }
        Z.C0_2 restartScope = composer.X();
        if (restartScope != null) {
            // The restart scope keeps the original changed flags, not the computed ones.
            // Re-running it checks every unfilled slot again.
            restartScope.d = new DraftSheetScope(draft, error, messages, profile, onCloseClick, onDraftChange,
                    onSendDraft, usedModifier, changed);
        }
    }

    public static final void DraftContent(String draft, Exception error, DevicesState messagesState, Profile profile,
            kc.a_2 onCloseClick, kc.a_2 onRetry, kc.l_2 onDraftChange, kc.a_2 onSendDraft,
            androidx.compose.ui.e_2 modifier, Z.i_2 parentComposer, int changed) {
        lc.l_2.g(draft, "draft");
        lc.l_2.g(messagesState, "messagesState");
        lc.l_2.g(profile, "profile");
        lc.l_2.g(onCloseClick, "onCloseClick");
        lc.l_2.g(onRetry, "onRetry");
        lc.l_2.g(onDraftChange, "onDraftChange");
        lc.l_2.g(onSendDraft, "onSendDraft");
        Z.k_2 composer = parentComposer.q(425282884);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.L(draft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.m(error) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.m(messagesState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.m(profile) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.m(onCloseClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.m(onRetry) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.m(onDraftChange) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.m(onSendDraft) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.L(modifier) ? 67108864 : 33554432;
        }
        // Same skip test as in DraftSheet, widened to nine slots: 0x2492493 against 0x2492492.
        if ((0x2492493 & dirty) == 38347922 && composer.t()) {
            composer.y();
        } else {
            List messages = (List) messagesState.getData();
            l0.d_2 alignment = l0.b_2.a_2.e;
            androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.i_2.c(modifier, 1.0F);
            J_2 boxPolicy = G.j_2.e(alignment, false);
            int keyHash = composer.P;
            w0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, fillModifier);
            K0.g_2.b_4.getClass();
            D_2$a constructor = K0.g_2.a_2.b_4;
            composer.s();
            if (composer.O) {
                composer.F(constructor);
            } else {
                composer.C();
            }
            N_2.e(composer, boxPolicy, K0.g_2.a_2.g_4);
            N_2.e(composer, localMap, K0.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = K0.g_2.a_2.j;
            if (composer.O || !lc.l_2.b(composer.g(), keyHash)) {
                E2.e_2.g(keyHash, composer, keyHash, setKeyHash);
            }
            N_2.e(composer, materialized, K0.g_2.a_2.d_4);
            // Loaded data wins over the state's type. Any state whose data is non-null shows the
            // sheet, and only null data reaches the ErrorState and EmptyState checks.
            if (messages != null) {
                composer.M(-1240388096);
                int shifted = dirty >> 3;
                DraftSheet(draft, error, messages, profile, onCloseClick, onDraftChange, onSendDraft, null, composer,
                        0xfc7e & dirty | 0x70000 & shifted | shifted & 0x380000);
                composer.V(false);
            } else if (messagesState instanceof DevicesState.ErrorState) {
                composer.M(-1240031038);
                ErrorMessageKt.ThrowableErrorMessage(((DevicesState.ErrorState) messagesState).error, onRetry, null,
                        composer, dirty >> 12 & 0x70, 12);
                composer.V(false);
            } else if (messagesState instanceof DevicesState.EmptyState) {
                composer.M(-1239859980);
                ArcDrawingKt.drawArc(null, 0L, 0.0F, composer, 0, 7);
                composer.V(false);
            } else {
                composer.M(-1239810969);
                composer.V(false);
            }
            composer.V(true);
        }
        Z.C0_2 restartScope = composer.X();
        if (restartScope != null) {
            restartScope.d = new DraftContentScope(draft, error, messagesState, profile, onCloseClick, onRetry,
                    onDraftChange, onSendDraft, modifier, changed);
        }
    }

    public static final void DraftRoute(String viewModelArgument, kc.a_2<Xb.y_2> close, androidx.compose.ui.e_2 modifier,
            DraftViewModel viewModel, Z.i_2 parentComposer, int changed, int defaults) {
        lc.l_2.g(close, "close");
        Z.k_2 composer = parentComposer.q(-1394713416);
        // The argument slot is checked even when the caller already filled it, and the caller's
        // bits are ORed in on top.
        int dirty = (composer.L(viewModelArgument) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.m(close) ? 32 : 16;
        }
        // Bit 4 of defaults belongs to modifier, the third parameter. When it is set, the modifier
        // slot is marked 0x180 without a check. The companion modifier replaces the argument
        // below.
        int modifierDefault = defaults & 4;
        androidx.compose.ui.e_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            dirty |= composer.L(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        // The viewModel is never compared. Its slot is set to 0x400 here and cleared again in
        // finalDirty before flags are passed on.
        int dirtyAll = dirty | 0x400;
        DraftViewModel usedViewModel;
        // 0x493 against 0x492 covers the argument, close and modifier slots and bit 0. The
        // viewModel slot was forced to 0x400 above, so it always passes.
        if ((dirtyAll & 0x493) == 1170 && composer.t()) {
            composer.y();
            usedViewModel = viewModel;
        } else {
            composer.q0();
            i_2$a_2$a emptyMarker = Z.i_2.a_2.a;
            int finalDirty;
            if ((changed & 1) != 0 && !composer.c0()) {
                composer.y();
                // On this path the passed viewModel is reused and nothing is created. The
                // viewModel slot bits 0x1c00 are cleared because that slot has no meaning
                // downstream.
                finalDirty = dirtyAll & ~0x1c00;
                usedViewModel = viewModel;
            } else {
                usedModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_2.w : usedModifier;
                composer.M(773311094);
                // The parameters lambda is rebuilt only when the argument slot recorded 4
                // (changed). It is also built when nothing is cached yet.
                boolean argumentChanged = (dirtyAll & 0xe) == 4;
                Object parameters = composer.g();
                if (argumentChanged || parameters == emptyMarker) {
                    parameters = new DraftViewModelParameters(viewModelArgument);
                    composer.E(parameters);
                }
                kc.a_2 parametersBlock = (kc.a_2) parameters;
                composer.V(false);
                composer.f(667488325);
                X_2 storeOwner = k2.a_2.a(composer);
                // Resolving the view model needs a store owner. Without one, composing this route
                // throws instead of falling back.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                j2.a_2 extras = kd.a_2.a(storeOwner, composer);
                Cd.b_2 koinScope = pd.a_2.a(composer);
                composer.f(-1614864554);
                androidx.lifecycle.T_2 created = ld.a_2.a(lc.A_2.a(DraftViewModel.class), storeOwner.t(), extras,
                        koinScope, parametersBlock);
                composer.V(false);
                composer.V(false);
                usedViewModel = (DraftViewModel) created;
                finalDirty = dirtyAll & ~0x1c00;
            }
            composer.W();
            q1_2 messagesState = i2.b_2.a(usedViewModel.messages, composer);
            String draftValue = (String) usedViewModel.draft.getValue();
            Exception errorValue = (Exception) usedViewModel.error.getValue();
            DevicesState messagesValue = (DevicesState) messagesState.getValue();
            composer.M(773321996);
            // The three callback references are cached per view model instance. A new instance
            // yields new references, so DraftContent sees them as changed.
            boolean retryChanged = composer.m(usedViewModel);
            Object retry = composer.g();
            if (retryChanged || retry == emptyMarker) {
                final class RetryReference extends lc.j_2 implements kc.a_2 {
                    @Override
                    public final Object c() {
                        U_2 retryRequests = ((DraftViewModel) x).retryRequests;
                        Xb.y_2 unit = Xb.y_2.a;
                        // Retry only emits one Unit into retryRequests. Whatever reloads the data
                        // listens to that stream.
                        retryRequests.r(unit);
                        return unit;
                    }

                    public RetryReference(int arity, Object receiver, Class owner, String name, String signature,
                            int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                retry = new RetryReference(0, usedViewModel, DraftViewModel.class, "retry", "retry()V", 0);
                composer.E(retry);
            }
            sc.c_2 retryFunction = (sc.c_2) retry;
            composer.V(false);
            composer.M(773323346);
            boolean updateChanged = composer.m(usedViewModel);
            Object updateDraft = composer.g();
            if (updateChanged || updateDraft == emptyMarker) {
                final class UpdateDraftReference extends lc.j_2 implements kc.l_2 {
                    @Override
                    public final Object a(Object value) {
                        String text = (String) value;
                        // The new draft text must be non-null. It is stored in draft as is, with
                        // no trimming.
                        lc.l_2.g(text, "p0");
                        DraftViewModel target = (DraftViewModel) this.x;
                        target.getClass();
                        target.draft.setValue(text);
                        return Xb.y_2.a;
                    }

                    public UpdateDraftReference(int arity, Object receiver, Class owner, String name,
                            String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                updateDraft = new UpdateDraftReference(1, usedViewModel, DraftViewModel.class, "updateDraft",
                        "updateDraft(Ljava/lang/String;)V", 0);
                composer.E(updateDraft);
            }
            sc.c_2 updateDraftFunction = (sc.c_2) updateDraft;
            composer.V(false);
            composer.M(773324816);
            boolean sendChanged = composer.m(usedViewModel);
            Object sendDraft = composer.g();
            if (sendChanged || sendDraft == emptyMarker) {
                final class SendDraftReference extends lc.j_2 implements kc.a_2 {
                    @Override
                    public final Object c() {
                        DraftViewModel target = (DraftViewModel) this.x;
                        // Only send a non-empty draft while no error is shown
                        if ((Exception) target.error.getValue() == null) {
                            String text = (String) target.draft.getValue();
                            if (text.length() != 0) {
                                l2.a_2 viewModelScope = androidx.lifecycle.U_2.a(target);
                                SendDraftCoroutine task = new SendDraftCoroutine(target, text, null);
                                // The send runs on the view model's scope with its dispatcher, so
                                // leaving the screen does not cancel it. The draft text captured
                                // here is the one sent, even if the field changes afterward.
                                Ad.b_2.m(viewModelScope, target.dispatcher, null, task, 2);
                            }
                        }
                        return Xb.y_2.a;
                    }

                    public SendDraftReference(int arity, Object receiver, Class owner, String name, String signature,
                            int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                sendDraft = new SendDraftReference(0, usedViewModel, DraftViewModel.class, "sendDraft", "sendDraft()V",
                        0);
                composer.E(sendDraft);
            }
            sc.c_2 sendDraftFunction = (sc.c_2) sendDraft;
            composer.V(false);
            kc.a_2 onRetry = (kc.a_2) retryFunction;
            kc.l_2 onDraftChange = (kc.l_2) updateDraftFunction;
            kc.a_2 onSendDraft = (kc.a_2) sendDraftFunction;
            DraftContent(draftValue, errorValue, messagesValue, usedViewModel.profile, close, onRetry, onDraftChange,
                    onSendDraft, usedModifier, composer, finalDirty << 9 & 0xe000 | finalDirty << 18 & 0xe000000);
        }
        Z.C0_2 restartScope = composer.X();
        if (restartScope != null) {
            // defaults is kept as well, so a restart applies the companion modifier again when the
            // caller omitted it.
            restartScope.d = new DraftRouteScope(viewModelArgument, close, usedModifier, usedViewModel, changed,
                    defaults);
        }
    }

    public static final void DraftHeader(Profile profile, kc.a_2 onCloseClick, androidx.compose.ui.e_2 modifier,
            Z.i_2 parentComposer, int changed) {
        Z.k_2 composer = parentComposer.q(-1801179579);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.m(profile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.m(onCloseClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.L(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.t()) {
            composer.y();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.w;
            l0.d_2.b_2 verticalAlignment = l0.b_2.a_2.k;
            y0_2 rowPolicy = x0_2.b(G.e_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.P;
            w0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, modifier);
            K0.g_2.b_4.getClass();
            D_2$a constructor = K0.g_2.a_2.b_4;
            composer.s();
            if (composer.O) {
                composer.F(constructor);
            } else {
                composer.C();
            }
            N_2.e(composer, rowPolicy, K0.g_2.a_2.g_4);
            N_2.e(composer, localMap, K0.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = K0.g_2.a_2.j;
            if (composer.O || !lc.l_2.b(composer.g(), keyHash)) {
                E2.e_2.g(keyHash, composer, keyHash, setKeyHash);
            }
            N_2.e(composer, materialized, K0.g_2.a_2.d_4);
            A0_2 rowScope = A0_2.a;
            p1_2.a(onCloseClick, null, false, DraftComposables.closeIconContent, composer, dirty >> 3 & 0xe | 0x6000,
                    14);
            // The weighted spacer takes all free width in the row. This pushes the name and avatar
            // to the end, after the close button.
            C0_2.a(composer, rowScope.a(companion, 1.0F, true));
            r1_2 colorSchemeLocal = l0_2.a_5;
            lc.l_2.g((k0_2) composer.e(colorSchemeLocal), "<this>");
            composer.M(1712190039);
            // The name color comes from a color resource, not from the color scheme read above.
            long nameColor = P0.b_2.a(2131099922, composer);
            composer.V(false);
            F_2 nameStyle = ((f4_2) composer.e(g4_2.b)).l;
            W3_2.b(profile.name, null, nameColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0,
                    0, 65530);
            C0_2.a(composer, androidx.compose.foundation.layout.i_2.p(companion, 4));
            androidx.compose.ui.e_2 avatarModifier = androidx.compose.foundation.a_2.b(
                    W1.b_2.a(androidx.compose.foundation.layout.i_2.l(companion, 20), N.g_2.a),
                    H0.a_2.g((k0_2) composer.e(colorSchemeLocal), composer), d0_2.a);
            x0.b_2 placeholder = e0_2.j(2131231355, composer);
            // The placeholder image is shown while the profile image is missing or loading. The
            // avatar is clipped and filled with the scheme-derived color.
            A4.z_2.a(profile.image, avatarModifier, placeholder, composer, 48);
            composer.V(true);
        }
        Z.C0_2 restartScope = composer.X();
        if (restartScope != null) {
            restartScope.d = new DraftHeaderScope(profile, onCloseClick, modifier, changed);
        }
    }
}
