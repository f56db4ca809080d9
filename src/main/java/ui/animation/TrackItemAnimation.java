package ui.animation;

import A.m1_2;
import A.s0_2;

import app.player.GraphicsLayerBlock;
import app.player.LayoutStateBlock;

import K0.D_2$a;
import K0.g_2$a_2$a;

import Z.C0_2;
import Z.i_2$a_2$a;
import Z.w0_2;

import androidx.compose.ui.ZIndexElement;

import com.google.android.gms.internal.measurement.Y1_2;

public final class TrackItemAnimation {
    // Draws the dragged or released item above the others; every other item animates into place.
    public static final void animatedTrackItem(I.t_2 itemScope, TrackLabels labels, int index, androidx.compose.ui.e_2 modifier, h0.a_2 content, Z.i_2 composer, int changed) {
        lc.l_2.g(itemScope, "<this>");
        Z.k_2 restartGroup = composer.q(1302469088);
        int dirty;
        // Each parameter has a 3-bit slot in changed. When a slot is 0 the argument is compared
        // here: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.L(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.m(labels) ? 32 : 16;
        }
        // The modifier slot is always set to 0xc00 without comparing the argument.
        int dirtyFlags = ((changed & 0x180) == 0 ? dirty | (restartGroup.j(index) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyFlags |= restartGroup.m(content) ? 16384 : 8192;
        }
        androidx.compose.ui.e_2 usedModifier;
        // Skips only if bit 0 is clear and every slot reads "unchanged". 9362 is
        // 2+16+128+1024+8192.
        if ((dirtyFlags & 0x2493) == 9362 && restartGroup.t()) {
            restartGroup.y();
            usedModifier = modifier;
        } else {
            usedModifier = androidx.compose.ui.e_2.a_2.w;
            Integer draggingIndex = (Integer) labels.draggingIndex.getValue();
            boolean isDragged;
            if (draggingIndex == null || index != draggingIndex.intValue()) {
                isDragged = false;
            } else {
                isDragged = true;
            }
            i_2$a_2$a empty = Z.i_2.a_2.a;
            androidx.compose.ui.e_2 itemModifier;
            if (isDragged) {
                // Every M(key) is closed by V(false) on the same branch; the groups must stay
                // balanced on all three paths.
                restartGroup.M(2004631258);
                ZIndexElement element = new ZIndexElement(1.0F);
                restartGroup.M(-350974308);
                boolean labelsChanged = restartGroup.m(labels);
                Object block = restartGroup.g();
                // The remembered layer block is rebuilt only when labels changed or the slot is
                // still empty.
                if (labelsChanged || block == empty) {
                    block = new GraphicsLayerBlock(labels, 1);
                    restartGroup.E(block);
                }
                kc.l_2 layerBlock = (kc.l_2) block;
                restartGroup.V(false);
                itemModifier = androidx.compose.ui.graphics.a_2.a(element, layerBlock);
                restartGroup.V(false);
            } else {
                Integer releasedIndex = (Integer) labels.releasedIndex.getValue();
                if (releasedIndex == null || index != releasedIndex.intValue()) {
                    restartGroup.M(2005146323);
                    restartGroup.V(false);
                    // Items that are neither dragged nor released get placement animations, all
                    // built with 400f.
                    s0_2 enterSpec = A.o_2.c(400.0F, null, 5);
                    Object thresholds = m1_2.a;
                    long threshold = Y1_2.b(1, 1);
                    itemModifier = itemScope.a(enterSpec, A.o_2.c(400.0F, new f1.h_2(threshold), 1), A.o_2.c(400.0F, null, 5));
                } else {
                    restartGroup.M(2004913358);
                    ZIndexElement element = new ZIndexElement(1.0F);
                    restartGroup.M(-350965208);
                    boolean labelsChanged = restartGroup.m(labels);
                    Object block = restartGroup.g();
                    if (labelsChanged || block == empty) {
                        block = new LayoutStateBlock(labels, 3);
                        restartGroup.E(block);
                    }
                    kc.l_2 layerBlock = (kc.l_2) block;
                    restartGroup.V(false);
                    itemModifier = androidx.compose.ui.graphics.a_2.a(element, layerBlock);
                    restartGroup.V(false);
                }
            }
            I0.J_2 measurePolicy = G.j_2.e(l0.b_2.a_2.a, true);
            int keyHash = restartGroup.P;
            w0_2 locals = restartGroup.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(restartGroup, itemModifier);
            K0.g_2.b_4.getClass();
            D_2$a constructor = K0.g_2.a_2.b_4;
            restartGroup.s();
            // O is true while inserting, so a new node is created; otherwise the existing node is
            // reused.
            if (restartGroup.O) {
                restartGroup.F(constructor);
            } else {
                restartGroup.C();
            }
            I.N_2.e(restartGroup, measurePolicy, K0.g_2.a_2.g_4);
            I.N_2.e(restartGroup, locals, K0.g_2.a_2.f_4);
            g_2$a_2$a keyHashSetter = K0.g_2.a_2.j;
            // The key hash is written only on insert or when the stored value differs.
            if (restartGroup.O || !lc.l_2.b(restartGroup.g(), keyHash)) {
                E2.e_2.g(keyHash, restartGroup, keyHash, keyHashSetter);
            }
            I.N_2.e(restartGroup, materialized, K0.g_2.a_2.d_4);
            // Shifts content's flag bits (13 to 15) right by 9 into bits 4 to 6 of the flags
            // passed to content.
            content.h(isDragged, restartGroup, dirtyFlags >> 9 & 0x70);
            restartGroup.V(true);
        }
        C0_2 scope = restartGroup.X();
        if (scope != null) {
            // The restart re-invokes with the original changed flags rather than the computed
            // dirty ones.
            scope.d = new TrackItemAnimationRestart(itemScope, labels, index, usedModifier, content, changed);
        }
    }
}
