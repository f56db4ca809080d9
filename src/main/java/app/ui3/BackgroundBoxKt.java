package app.ui3;

import androidx.compose.ui.Modifier;
import alignment.Alignment;
import alignment.Alignments;
import app.ui.compose.ColorScheme;
import app.ui.compose.ColorSchemeKt;
import app.util2.MiscUtilsKt;
import collections.CollectionsKt;
import compose.ComposableLambda;
import foundation.Boxes;
import foundation.PaddingValues;
import graphics.Brush;
import graphics.Timestamp;
import helpers.NodeHelpers;
import internal.Intrinsics;
import layout.ComposeUiNode;
import layout.LayoutNodeConstructor;
import layout.SetCompositeKeyHashLambda;
import measure.MeasurePolicy;
import res.ColorResources;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImpl;

public final class BackgroundBoxKt {
   /**
    * Each parameter takes a three-bit slot of `changed` and `dirty`, starting at bit 1. In a slot,
    * 2 means unchanged, 4 means changed, and 6 means settled without a comparison. Bit 0 is kept
    * apart.
    */
   public static final void BackgroundBox(Modifier modifier, Alignment contentAlignment, long color, PaddingValues padding, ComposableLambda content, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = composer.startRestartGroup(1883644505);
      int modifierDefault = defaults & 1;
      int dirty;
      Modifier modifierValue;
      if (modifierDefault != 0) {
         // A defaulted modifier is marked settled (6), so it is never compared.
         dirty = changed | 6;
         modifierValue = modifier;
      } else if ((changed & 6) == 0) {
         modifierValue = modifier;
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         modifierValue = modifier;
         dirty = changed;
      }

      int alignmentDefault = defaults & 2;
      Alignment alignmentValue;
      if (alignmentDefault != 0) {
         dirty |= 0x30;
         alignmentValue = contentAlignment;
      } else if ((changed & 0x30) == 0) {
         alignmentValue = contentAlignment;
         dirty |= composerImpl.changed(contentAlignment) ? 32 : 16;
      } else {
         alignmentValue = contentAlignment;
      }

      if ((changed & 0x180) == 0) {
         int colorFlags;
         // The color is compared only when the caller passed one. A defaulted color counts as
         // unchanged (128).
         if ((defaults & 4) == 0 && composerImpl.changed(color)) {
            colorFlags = 256;
         } else {
            colorFlags = 128;
         }

         dirty |= colorFlags;
      }

      // 0xc00 marks the padding slot as settled, so padding alone never stops a skip.
      int dirtyWithContent = dirty | 0xc00;
      if ((changed & 0x6000) == 0) {
         dirtyWithContent |= composerImpl.changedInstance(content) ? 16384 : 8192;
      }

      PaddingValues paddingValue;
      // Skips only when all five slots read unchanged and bit 0 is clear. 9362 = 2 + 16 + 128 +
      // 1024 + 8192.
      if ((dirtyWithContent & 0x2493) == 9362 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
         paddingValue = padding;
      } else {
         composerImpl.startDefaults();
         // With bit 0 set and defaults still valid, the defaults resolved last time are kept
         // rather than resolved again.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 4) != 0) {
               // The color slot is cleared because the color here was not supplied by the caller,
               // so its change state is unknown.
               dirtyWithContent &= ~0x380;
            }

            paddingValue = padding;
         } else {
            if (modifierDefault != 0) {
               modifierValue = Modifier.Companion.$$INSTANCE;
            }

            if (alignmentDefault != 0) {
               alignmentValue = Alignments.Defaults.TopStart;
            }

            if ((defaults & 4) != 0) {
               color = ColorResources.colorResource(2131099680, composerImpl);
               dirtyWithContent &= ~0x380;
            }

            paddingValue = androidx.compose.foundation.layout.g_2.a(0.0F, 0.0F, 3);
         }

         composerImpl.endDefaults();
         Modifier paddedModifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.i_2.c(modifierValue, 1.0F), paddingValue);
         // The two-stop brush runs from the given color to a color read from LocalColorScheme.
         Timestamp startColor = new Timestamp(color);
         long endColor = ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).a();
         Modifier backgroundModifier = androidx.compose.foundation.a_2.a(paddedModifier, Brush.Companion.b(CollectionsKt.listOf(new Timestamp[]{startColor, new Timestamp(endColor)}), 0.0F, 0.0F, 14));
         // This moves the content slot from bits 13-15 down to bits 10-12. The content call then
         // shifts it down 6 more bits. For example, 16384 becomes 2048, then 32.
         int contentFlags = dirtyWithContent & 0x70 | dirtyWithContent >> 3 & 0x1c00;
         MeasurePolicy measurePolicy = Boxes.measurePolicy(alignmentValue, false);
         int keyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier nodeModifier = androidx.compose.ui.c_2.c(composerImpl, backgroundModifier);
         LayoutNodeConstructor constructor = ComposeUiNode.Companion.Constructor;
         // The node is created on first composition and reused on later ones.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         MiscUtilsKt.updateIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
         MiscUtilsKt.updateIfChanged(composerImpl, locals, ComposeUiNode.Companion.SetResolvedCompositionLocals);
         SetCompositeKeyHashLambda setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
         // The key hash is written only on insert or when it differs from the remembered one.
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            NodeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
         }

         MiscUtilsKt.updateIfChanged(composerImpl, nodeModifier, ComposeUiNode.Companion.SetModifier);
         // After `>> 6 & 0x70`, the alignment bits fall out and only the content slot stays. The
         // scope argument is marked settled (6).
         content.invoke(androidx.compose.foundation.layout.d_2.a, composerImpl, contentFlags >> 6 & 0x70 | 6);
         composerImpl.end(true);
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The resolved values are captured here, so a re-run of this scope starts from them.
         scope.block = new BackgroundBoxContent(modifierValue, alignmentValue, color, paddingValue, content, changed, defaults);
      }

   }
}
