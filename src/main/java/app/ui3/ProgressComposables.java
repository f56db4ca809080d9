package app.ui3;

public final class ProgressComposables {
    public static final void ProgressSlider(float progress, Z.i0_2 progressSliderSpec, kc.l_2<? super Float, Float> transform, Z.i_2 composer, int changed) {
        Z.k_2 restartComposer = composer.q(-647938679);
        // progress uses 4/2 and transform uses 256/128. progressSliderSpec contributes no bits, so
        // it can never force a rerun.
        int dirty = changed | (restartComposer.h(progress) ? 4 : 2) | (restartComposer.m(transform) ? 256 : 128);
        // 147 keeps bits 0, 1, 4 and 7. Skipping needs exactly 146 = 128 + 16 + 2.
        if ((dirty & 147) != 146 || !restartComposer.t()) {
            restartComposer.M(1938323070);
            // The remembered lambda is rebuilt only when progress reads 4 or transform reads 256.
            // A new spec alone keeps the old lambda and its old spec.
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 896) == 256);
            Object remembered = restartComposer.g();
            if (invalid || remembered == Z.i_2.a_2.a) {
                remembered = new ProgressSliderLambda(progress, progressSliderSpec, transform);
                restartComposer.E(remembered);
            }
            kc.a_2 effect = (kc.a_2) remembered;
            restartComposer.V(false);
            Z.M_2 marker = Z.P_2.a;
            restartComposer.w(effect);
        } else {
            restartComposer.y();
        }
        Z.C0_2 scope = restartComposer.X();
        if (scope != null) {
            // The restart passes the original changed value, not dirty.
            scope.d = new ProgressSliderScope(progress, progressSliderSpec, transform, changed);
        }
    }

    public static final void ProgressIndicator(ProgressState state, float progress, kc.l_2 onProgressChange, androidx.compose.ui.e_2 modifier, long trackColor, long indicatorColor, Z.i_2 composer, int changed) {
        int dirty;
        lc.l_2.g(state, "state");
        lc.l_2.g(onProgressChange, "onProgressChange");
        Z.k_2 restartComposer = composer.q(2025798777);
        // Slots that the caller already filled are kept as they are; only zero slots are computed
        // here.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.L(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.h(progress) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.m(onProgressChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.L(modifier) ? 2048 : 1024;
        }
        // Both color slots always take their low "same" values (8192 and 65536), never a changed
        // value.
        if ((changed & 24576) == 0) {
            dirty |= 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= 65536;
        }
        // 74898 = 65536 + 8192 + 1024 + 128 + 16 + 2, meaning every slot holds its low value and
        // bit 0 is clear.
        if ((74899 & dirty) == 74898 && restartComposer.t()) {
            restartComposer.y();
        } else {
            restartComposer.q0();
            int contentFlags;
            // When bit 0 of changed is clear or c0() is true, the trackColor and indicatorColor
            // arguments are overwritten with scheme colors.
            if ((changed & 1) == 0 || restartComposer.c0()) {
                Z.r1_2 colorSchemeLocal = T.l0_2.a_5;
                trackColor = s0.C_2.b(H0.a_2.k((T.k0_2) restartComposer.e(colorSchemeLocal), restartComposer), 0.25f);
                indicatorColor = H0.a_2.e((T.k0_2) restartComposer.e(colorSchemeLocal), restartComposer);
                // 0x7e000 clears bits 13–18, the two color slots.
                contentFlags = dirty & ~0x7e000;
            } else {
                restartComposer.y();
                contentFlags = dirty & ~0x7e000;
            }
            restartComposer.W();
            // (contentFlags >> 9) & 14 moves the modifier slot from bits 10–12 down to bits 1–3;
            // 3072 is a fixed flag.
            G.p_2.a(modifier, null, h0.b_2.c(1729426275, new ProgressIndicatorContent(progress, onProgressChange, state, trackColor, indicatorColor), restartComposer), restartComposer, ((contentFlags >> 9) & 14) | 3072, 6);
        }
        Z.C0_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new ProgressIndicatorScope(state, progress, onProgressChange, modifier, trackColor, indicatorColor, changed);
        }
    }

    public static final ProgressState rememberProgressState(Z.i_2 composer) {
        composer.M(1827012995);
        composer.M(-528772282);
        Object remembered = composer.g();
        // A new state is created only while the slot holds the empty marker; later calls return
        // the stored one.
        if (remembered == Z.i_2.a_2.a) {
            remembered = new ProgressState();
            composer.E(remembered);
        }
        ProgressState progressState = (ProgressState) remembered;
        composer.D();
        composer.D();
        return progressState;
    }
}
