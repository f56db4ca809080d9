/*
 * Lays out titled card sections. SectionRow emits a column spaced by 8 holding an optional
 * uppercase title, a full-width rounded surface column with 16 of horizontal padding for the
 * content, and an optional subtitle below. TitledSection and SectionList both end in SectionRow:
 * TitledSection passes a lambda that calls its content for indices 0 and 1, and SectionList passes
 * one that calls the item content per element with dividers between. Each function folds its
 * arguments into a dirty bitmask, skips when everything is unchanged, and registers a restart
 * lambda with the resolved arguments, while updateIfChanged performs the node writes.
 */
package app.ui3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import compose.bridge.ComposeBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class SectionsKt {
   /**
    * Any modifier passed in is replaced by Modifier.Companion when the body runs. Bit 8 of
    * defaults marks the subtitle as omitted, which turns it into null.
    */
   public static final void TitledSection(Modifier.Companion modifier, String title, String subtitle, ComposableLambda content, Composer composer, int changed, int defaults) {
      Composer composerImpl = composer.startRestartGroup(-442851041);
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
      if ((dirtyWithSubtitle & 0x2493) == 9362 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
         modifierValue = modifier;
      } else {
         modifierValue = Modifier.Companion;
         if (subtitleDefault != 0) {
            subtitleValue = null;
         }

         // SectionSlotContent kind 0 turns content into a two-item body, calling it with index 0
         // and then 1 and placing a divider between them.
         ComposableLambda rowContent = ComposableLambdaKt.rememberComposableLambda(-545687431, true, new SectionSlotContent(content, 0), composerImpl, 54);
         int shifted = dirtyWithSubtitle >> 3;
         // Shifting by three moves title's 0x180 bits into SectionRow's title slot (0x30) and
         // subtitle's 0xc00 bits into its subtitle slot (0x180). The value 0xc06 marks modifier
         // and the remembered row lambda as static.
         SectionRow(modifierValue, title, subtitleValue, rowContent, composerImpl, shifted & 0x70 | 0xc06 | shifted & 0x380, 0);
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TitledSectionContent(modifierValue, title, subtitleValue, content, changed, defaults));
      }

   }

   /**
    * Bits 1, 2 and 4 of defaults mark modifier, title and subtitle as omitted. Omitted text
    * becomes null, and null text is not drawn.
    */
   public static final void SectionRow(Modifier modifier, String title, String subtitle, ComposableLambda content, Composer composer, int changed, int defaults) {
      Composer composerImpl = composer.startRestartGroup(457009788);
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
      // The 0x493 mask keeps bit 0 and the low bit of the four slots, and 1170 (0x492) is that
      // mask without bit 0. The body is skipped only when modifier, title, subtitle and content
      // are all same or static and nothing is forced.
      if ((dirtyWithContent & 0x493) == 1170 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Modifier.Companion companion = Modifier.Companion;
         if (modifierDefault != 0) {
            modifierValue = companion;
         }

         String subtitleText = null;
         if (titleDefault != 0) {
            titleValue = null;
         }

         // A defaulted subtitle stays null even when a value was passed, because only a
         // non-default subtitle is copied to subtitleText.
         if (subtitleDefault == 0) {
            subtitleText = subtitleValue;
         }

         Arrangement.HorizontalOrVertical spacing = ComposeBridge.spacedBy(8f);
         Alignment.Horizontal start = Alignment.Companion.getStart();
         MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composerImpl, 6);
         int outerKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier outerModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierValue);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         // These node setters and the constructor are fetched once and reused for the inner column
         // below.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         updateIfChanged(composerImpl, outerPolicy, setMeasurePolicy);
         Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         updateIfChanged(composerImpl, outerLocals, setCompositionLocals);
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), outerKeyHash)) {
            composerImpl.updateRememberedValue(outerKeyHash);
            composerImpl.apply(outerKeyHash, setCompositeKeyHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         updateIfChanged(composerImpl, outerModifier, setModifier);
         // The replace group keeps the slot layout stable whether or not the title is emitted.
         composerImpl.startReplaceGroup(894600167);
         if (titleValue != null) {
            long titleColor = theme.ThemeColors.onSurface((Colors) composerImpl.consume(ColorsKt.getLocalColors()), composerImpl);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            Modifier titleModifier = ComposeBridge.padding(companion, 16, 0.0F, 16, 0.0F);
            TextStyle titleStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getCaption();
            // Locale.ROOT makes the uppercase title independent of the device locale.
            String upperTitle = titleValue.toUpperCase(Locale.ROOT);
            ComposeBridge.sectionText(upperTitle, titleModifier, titleColor, titleWeight, titleStyle, composerImpl, 0);
         }

         composerImpl.endReplaceGroup();
         // Clipping comes before the rectangular surface background, so the background is drawn
         // with the 10 rounded corners.
         Modifier clippedModifier = ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ComposeBridge.roundedCornerShape(10f));
         ProvidableCompositionLocal localColorScheme = ColorsKt.getLocalColors();
         Modifier backgroundModifier = ComposeBridge.background(clippedModifier, ((Colors) composerImpl.consume(localColorScheme)).getSurface(), RectangleShapeKt.getRectangleShape());
         float horizontalPadding = 16;
         Modifier innerModifier = ComposeBridge.padding(backgroundModifier, horizontalPadding, 0.0F, horizontalPadding, 0.0F);
         int contentFlags = dirtyWithContent & 0x1c00;
         MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composerImpl, 0);
         int innerKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier innerNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         updateIfChanged(composerImpl, innerPolicy, setMeasurePolicy);
         updateIfChanged(composerImpl, innerLocals, setCompositionLocals);
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
            composerImpl.updateRememberedValue(innerKeyHash);
            composerImpl.apply(innerKeyHash, setCompositeKeyHash);
         }

         updateIfChanged(composerImpl, innerNodeModifier, setModifier);
         // Only content's bits are kept (0x1c00) and moved to slot 1 of the lambda call, with the
         // scope passed as static. For example, an unchanged content (0x400) gives 0x16.
         content.invoke(ColumnScopeInstance.INSTANCE, composerImpl, contentFlags >> 6 & 0x70 | 6);
         composerImpl.endNode();
         composerImpl.startReplaceGroup(894619515);
         if (subtitleText != null) {
            long subtitleColor = theme.ThemeColors.onSurface((Colors) composerImpl.consume(localColorScheme), composerImpl);
            FontWeight subtitleWeight = FontWeight.Companion.getBold();
            ComposeBridge.sectionText(subtitleText, ComposeBridge.padding(companion, horizontalPadding, 0.0F, horizontalPadding, 0.0F), subtitleColor, subtitleWeight,
                  ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getCaption(), composerImpl, 0);
         }

         composerImpl.endReplaceGroup();
         // The inner column is closed before the subtitle, so the subtitle is a child of the outer
         // column, placed below the card.
         composerImpl.endNode();
         // Writing back the resolved subtitle means the restart lambda receives null when the
         // subtitle was defaulted.
         subtitleValue = subtitleText;
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SectionRowContent(modifierValue, titleValue, subtitleValue, content, changed, defaults));
      }

   }

   /**
    * Items are compared by instance, and bit 4 of defaults marks the title as omitted. The
    * modifier slot is fixed at static and the modifier is replaced by Modifier.Companion.
    */
   public static final void SectionList(List items, Modifier.Companion modifier, String title, ComposableLambda itemContent, Composer composer, int changed, int defaults) {
      Composer composerImpl = composer.startRestartGroup(-132838026);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (composerImpl.changedInstance(items) ? 4 : 2);
      } else {
         dirty = changed;
      }

      int dirtyWithModifier = dirty | 0x30;
      int titleDefault = defaults & 4;
      int dirtyWithTitle;
      String titleValue;
      if (titleDefault != 0) {
         // When the title is defaulted, 0x1b0 marks both the modifier slot (0x30) and the title
         // slot (0x180) as static without comparing them.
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
         modifierValue = Modifier.Companion;
         titleValue = titleDefault != 0 ? null : titleValue;
         // Title's 0x180 bits shift into SectionRow's 0x30 slot. The value 0xd86 marks modifier,
         // the null subtitle and the row lambda as static, and the list has no subtitle.
         SectionRow(modifierValue, titleValue, null, ComposableLambdaKt.rememberComposableLambda(974201180, true, new ItemListSectionContent(itemContent, items), composerImpl, 54), composerImpl, dirtyWithContent >> 3 & 0x70 | 0xd86, 0);
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SectionListContent(items, modifierValue, titleValue, itemContent, changed, defaults));
      }

   }

   /** Sets a node's property through the applier only on insert or when the value changed. */
   private static void updateIfChanged(Composer composer, Object value, Function2 block) {
      // Each call reads and writes the next remembered slot, so the calls must happen in the same
      // order on every composition.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
         composer.updateRememberedValue(value);
         composer.apply(value, block);
      }
   }
}
