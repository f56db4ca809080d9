/*
 * Draws a full-size box whose background is a vertical gradient from a caller color to the theme
 * background, inside optional padding, and places caller content in it at a chosen alignment.
 * BackgroundBox first builds a dirty bitmask from the caller's changed bits and its own
 * comparisons. When nothing changed and the composer is skipping, it skips the whole body.
 * Otherwise it resolves defaults, emits one layout node with its measure policy, locals, key hash
 * and modifier, and runs the content inside it, then gives its restart scope a
 * BackgroundBoxContent holding the resolved arguments.
 */
package app.ui3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import compose.bridge.ComposeBridge;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundBoxKt {
   /**
    * Bits 1, 2, 4 and 8 of defaults mark modifier, alignment, color and padding as omitted.
    * Changed uses three bits per parameter after the reserved bit 0, so modifier sits at 0x6,
    * alignment at 0x30, color at 0x180, padding at 0xc00 and content at 0x6000.
    */
   public static final void BackgroundBox(Modifier modifier, Alignment contentAlignment, long color, PaddingValues padding, ComposableLambda content, Composer composer, int changed, int defaults) {
      Composer composerImpl = composer.startRestartGroup(1883644505);
      int modifierDefault = defaults & 1;
      int dirty;
      Modifier modifierValue;
      if (modifierDefault != 0) {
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
         if ((defaults & 4) == 0 && composerImpl.changed(color)) {
            colorFlags = 256;
         } else {
            colorFlags = 128;
         }

         dirty |= colorFlags;
      }

      int dirtyWithContent = dirty | 0xc00;
      if ((changed & 0x6000) == 0) {
         dirtyWithContent |= composerImpl.changedInstance(content) ? 16384 : 8192;
      }

      PaddingValues paddingValue;
      // The 0x2493 mask keeps bit 0 and the low bit of each of the five slots, and 9362 is that
      // mask without bit 0. The body is therefore skipped only when nothing is forced and every
      // slot is same (2) or static (6); a slot at 4, meaning different, clears its low bit and
      // forces the body to run.
      if ((dirtyWithContent & 0x2493) == 9362 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
         paddingValue = padding;
      } else {
         composerImpl.startDefaults();
         // On a restart call (bit 0 set) with defaults still valid, default expressions are not
         // re-run. A defaulted color's slot is cleared because that color was never compared.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 4) != 0) {
               dirtyWithContent &= ~0x380;
            }

            paddingValue = padding;
         } else {
            if (modifierDefault != 0) {
               modifierValue = Modifier.Companion;
            }

            if (alignmentDefault != 0) {
               alignmentValue = Alignment.Companion.getTopStart();
            }

            if ((defaults & 4) != 0) {
               // An omitted color is read from a color resource through the composer. Its slot
               // bits are then cleared so it counts as uncertain.
               color = ColorResources_androidKt.colorResource(2131099680, composerImpl, 0);
               dirtyWithContent &= ~0x380;
            }

            paddingValue = (defaults & 8) != 0 ? ComposeBridge.paddingValues(0.0F, 0.0F) : padding;
         }

         composerImpl.endDefaults();
         // Size comes before padding and the background comes after it, so in Compose modifier
         // order the gradient fills only the area inside the padding.
         Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(modifierValue, 1.0F), paddingValue);
         Object startColor = ComposeBridge.boxColor(color);
         long endColor = ((Colors) composerImpl.consume(ColorsKt.getLocalColors())).getBackground();
         Modifier backgroundModifier = ComposeBridge.background(paddedModifier, ComposeBridge.verticalGradient(CollectionsKt.listOf(new Object[]{startColor, ComposeBridge.boxColor(endColor)})));
         int contentFlags = dirtyWithContent & 0x70 | dirtyWithContent >> 3 & 0x1c00;
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentValue, false);
         int keyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier nodeModifier = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) {
            composerImpl.updateRememberedValue(measurePolicy);
            composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         }
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) {
            composerImpl.updateRememberedValue(locals);
            composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         }
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            composerImpl.updateRememberedValue(keyHash);
            composerImpl.apply(keyHash, setCompositeKeyHash);
         }

         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), nodeModifier)) {
            composerImpl.updateRememberedValue(nodeModifier);
            composerImpl.apply(nodeModifier, ComposeUiNode.Companion.getSetModifier());
         }
         // Shifting 0x1c00 right by six moves content's bits into slot 1 of the lambda call and
         // drops alignment's bits, while the scope in slot 0 is passed as static (6). For example,
         // a changed content (0x4000) becomes 0x800 in contentFlags and 0x20 here, so the lambda
         // receives 0x26.
         content.invoke(BoxScopeInstance.INSTANCE, composerImpl, contentFlags >> 6 & 0x70 | 6);
         composerImpl.endNode();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      // The scope is null when nothing read in this group can invalidate it alone. Otherwise it
      // gets the resolved values together with the caller's original changed and defaults bits.
      if (scope != null) {
         scope.updateScope(new BackgroundBoxContent(modifierValue, alignmentValue, color, paddingValue, content, changed, defaults));
      }

   }

}
