package app.ui3;

import androidx.compose.ui.Modifier;
import alignment.Alignment;
import alignment.Alignments;
import app.ui.compose.ColorScheme;
import app.ui.compose.ColorSchemeKt;
import app.ui.compose.TextComposables;
import app.ui.compose.TypeScale;
import app.ui.compose.TypeScaleKt;
import app.util2.MiscUtilsKt;
import compose.ComposableLambda;
import compose.ComposeHelpers;
import draw.ClipKt;
import font.TextWeight;
import foundation.Arrangement;
import foundation.ColumnKt;
import foundation.ColumnMeasurePolicy;
import foundation.ColumnScopeInstance;
import gif.GifDrawableEncoder;
import graphics.RectangleShapeKt;
import helpers.NodeHelpers;
import internal.Intrinsics;
import layout.ComposeUiNode;
import layout.LayoutNodeConstructor;
import layout.SetCompositeKeyHashLambda;
import layout.SetMeasurePolicyLambda;
import layout.SetModifierLambda;
import layout.SetResolvedCompositionLocalsLambda;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.ProvidableCompositionLocal;
import runtime.RecomposeScopeImpl;
import shapes.RoundedCornerShapeKt;
import text.FontFamily;

import java.util.List;
import java.util.Locale;

public final class SectionsKt {
   /**
    * Wraps SectionRow, giving each slot flag a single-instance modifier and a two-row body.
    */
   public static final void TitledSection(Modifier.Companion modifier, String title, String subtitle, ComposableLambda content, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = composer.startRestartGroup(-442851041);
      // Slot 1 is marked settled. Title and subtitle are compared into slots 2 and 3.
      int dirty = changed | 0x30 | (composerImpl.changed(title) ? 256 : 128);
      int subtitleDefault = defaults & 8;
      int dirtyWithSubtitle;
      String subtitleValue;
      if (subtitleDefault != 0) {
         dirtyWithSubtitle = dirty | 0xc00;
         subtitleValue = subtitle;
      } else {
         subtitleValue = subtitle;
         dirtyWithSubtitle = dirty | (composerImpl.changed(subtitle) ? 2048 : 1024);
      }

      Modifier.Companion modifierValue;
      // Same five-slot skip test as BackgroundBox: 9362 means every slot is unchanged and bit 0 is
      // clear.
      if ((dirtyWithSubtitle & 0x2493) == 9362 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
         modifierValue = modifier;
      } else {
         // The modifier's type has a single instance, so the companion is used directly.
         modifierValue = Modifier.Companion.$$INSTANCE;
         if (subtitleDefault != 0) {
            subtitleValue = null;
         }

         ComposableLambda rowContent = ComposeHelpers.rememberComposableLambdaCached(-545687431, new SectionSlotContent(content, 0), composerImpl);
         // Shifting right by 3 moves the title and subtitle flags into SectionRow's slots 1 and 2.
         // For example, title changed is 256, which becomes 32. 0xc06 marks the modifier and
         // content slots as settled.
         int shifted = dirtyWithSubtitle >> 3;
         SectionRow(modifierValue, title, subtitleValue, rowContent, composerImpl, shifted & 0x70 | 0xc06 | shifted & 0x380, 0);
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new TitledSectionContent(modifierValue, title, subtitleValue, content, changed, defaults);
      }

   }

   /**
    * Lays out an optional uppercase title, then a clipped inner column for `content`, then an
    * optional subtitle below it.
    */
   public static final void SectionRow(Modifier modifier, String title, String subtitle, ComposableLambda content, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = composer.startRestartGroup(457009788);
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

      int titleDefault = defaults & 2;
      String titleValue;
      if (titleDefault != 0) {
         dirty |= 0x30;
         titleValue = title;
      } else if ((changed & 0x30) == 0) {
         titleValue = title;
         dirty |= composerImpl.changed(title) ? 32 : 16;
      } else {
         titleValue = title;
      }

      int subtitleDefault = defaults & 4;
      String subtitleValue;
      if (subtitleDefault != 0) {
         dirty |= 0x180;
         subtitleValue = subtitle;
      } else if ((changed & 0x180) == 0) {
         subtitleValue = subtitle;
         dirty |= composerImpl.changed(subtitle) ? 256 : 128;
      } else {
         subtitleValue = subtitle;
      }

      int dirtyWithContent = (changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(content) ? 2048 : 1024) : dirty;
      // Only four slots are checked here. 1170 = 2 + 16 + 128 + 1024, with bit 0 clear.
      if ((dirtyWithContent & 0x493) == 1170 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
         if (modifierDefault != 0) {
            modifierValue = companion;
         }

         String subtitleText = null;
         if (titleDefault != 0) {
            // A defaulted title becomes null, and no title text is emitted.
            titleValue = null;
         }

         if (subtitleDefault == 0) {
            subtitleText = subtitleValue;
         }

         Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(8);
         Alignment.Horizontal start = Alignments.Defaults.Start;
         ColumnMeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composerImpl, 6);
         int outerKeyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier outerModifier = androidx.compose.ui.c_2.c(composerImpl, modifierValue);
         LayoutNodeConstructor constructor = ComposeUiNode.Companion.Constructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         SetMeasurePolicyLambda setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
         MiscUtilsKt.updateIfChanged(composerImpl, outerPolicy, setMeasurePolicy);
         SetResolvedCompositionLocalsLambda setCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
         MiscUtilsKt.updateIfChanged(composerImpl, outerLocals, setCompositionLocals);
         SetCompositeKeyHashLambda setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), outerKeyHash)) {
            NodeHelpers.applyCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setCompositeKeyHash);
         }

         SetModifierLambda setModifier = ComposeUiNode.Companion.SetModifier;
         MiscUtilsKt.updateIfChanged(composerImpl, outerModifier, setModifier);
         // The group wraps the optional title so the slot structure matches whether or not it is
         // drawn.
         composerImpl.startReplaceGroup(894600167);
         if (titleValue != null) {
            long titleColor = GifDrawableEncoder.onSurfaceColor((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme), composerImpl);
            TextWeight titleWeight = TextWeight.Strong;
            Modifier titleModifier = androidx.compose.foundation.layout.g_2.h(companion, 16, 0.0F, 2);
            FontFamily titleStyle = ((TypeScale) composerImpl.consume(TypeScaleKt.LocalTypeScale)).sectionFont;
            // Locale.ROOT keeps the uppercasing independent of the device locale.
            String upperTitle = titleValue.toUpperCase(Locale.ROOT);
            TextComposables.StyledText(upperTitle, titleModifier, titleColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 196656, 0, 65496);
         }

         composerImpl.end(false);
         // The inner column's chain does not include the caller's modifier. That modifier goes on
         // the outer column only.
         Modifier clippedModifier = ClipKt.clip(androidx.compose.foundation.layout.i_2.a, RoundedCornerShapeKt.RoundedCornerShape(10));
         ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
         Modifier backgroundModifier = androidx.compose.foundation.a_2.b(clippedModifier, ((ColorScheme) composerImpl.consume(localColorScheme)).g(), RectangleShapeKt.RectangleShape);
         float horizontalPadding = 16;
         Modifier innerModifier = androidx.compose.foundation.layout.g_2.h(backgroundModifier, horizontalPadding, 0.0F, 2);
         // The content slot at bits 10-12 becomes bits 4-6 after `>> 6`. For example, 2048 becomes
         // 32.
         int contentFlags = dirtyWithContent & 0x1c00;
         ColumnMeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, composerImpl, 0);
         int innerKeyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier innerNodeModifier = androidx.compose.ui.c_2.c(composerImpl, innerModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         MiscUtilsKt.updateIfChanged(composerImpl, innerPolicy, setMeasurePolicy);
         MiscUtilsKt.updateIfChanged(composerImpl, innerLocals, setCompositionLocals);
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
            NodeHelpers.applyCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash);
         }

         MiscUtilsKt.updateIfChanged(composerImpl, innerNodeModifier, setModifier);
         content.invoke(ColumnScopeInstance.INSTANCE, composerImpl, contentFlags >> 6 & 0x70 | 6);
         // This closes the inner column. The end at the bottom closes the outer one, so the order
         // must stay.
         composerImpl.end(true);
         composerImpl.startReplaceGroup(894619515);
         if (subtitleText != null) {
            long subtitleColor = GifDrawableEncoder.onSurfaceColor((ColorScheme) composerImpl.consume(localColorScheme), composerImpl);
            TextWeight subtitleWeight = TextWeight.Strong;
            TextComposables.StyledText(subtitleText, androidx.compose.foundation.layout.g_2.h(companion, horizontalPadding, 0.0F, 2), subtitleColor, 0L, subtitleWeight, 0L, null, 0L, 0, false,
                  0, 0, null, ((TypeScale) composerImpl.consume(TypeScaleKt.LocalTypeScale)).sectionFont, composerImpl, 196656, 0, 65496);
         }

         composerImpl.end(false);
         composerImpl.end(true);
         // The resolved subtitle is stored so the restart block captures it. It is null when
         // defaulted.
         subtitleValue = subtitleText;
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new SectionRowContent(modifierValue, titleValue, subtitleValue, content, changed, defaults);
      }

   }

   public static final void SectionList(List items, Modifier.Companion modifier, String title, ComposableLambda itemContent, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = composer.startRestartGroup(-132838026);
      int dirty;
      if ((changed & 6) == 0) {
         // The list is compared by instance, not by contents.
         dirty = changed | (composerImpl.changedInstance(items) ? 4 : 2);
      } else {
         dirty = changed;
      }

      int dirtyWithModifier = dirty | 0x30;
      int titleDefault = defaults & 4;
      int dirtyWithTitle;
      String titleValue;
      if (titleDefault != 0) {
         // 0x1b0 marks both the title and modifier slots settled when the title is defaulted.
         dirtyWithTitle = dirty | 0x1b0;
         titleValue = title;
      } else {
         titleValue = title;
         dirtyWithTitle = dirtyWithModifier | (composerImpl.changed(title) ? 256 : 128);
      }

      int dirtyWithContent = dirtyWithTitle | 0xc00;
      Modifier.Companion modifierValue;
      if ((dirtyWithContent & 0x2493) == 9362 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
         modifierValue = modifier;
      } else {
         modifierValue = Modifier.Companion.$$INSTANCE;
         titleValue = titleDefault != 0 ? null : titleValue;
         // 0xd86 = 0xc00 + 0x180 + 6. It settles content, the null subtitle and the modifier.
         // Title flags shift from slot 2 into slot 1.
         SectionRow(modifierValue, titleValue, null, ComposeHelpers.rememberComposableLambdaCached(974201180, new ItemListSectionContent(itemContent, items), composerImpl), composerImpl, dirtyWithContent >> 3 & 0x70 | 0xd86, 0);
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new SectionListContent(items, modifierValue, titleValue, itemContent, changed, defaults);
      }

   }
}
