/*
 * Composable body of the grid's header item. It emits a column layout node inline and, inside it,
 * the list title read from uiStateFlow, followed by a spacer of height 8. The node is built by
 * hand. It opens a reusable node and creates it on first insertion or reuses it afterwards. Then
 * it pushes the measure policy, composition locals, key hash and modifier into the node only when
 * each differs from its stored value. It emits the children and closes the node.
 */
package app.ui.nav;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui3.MediaItemList;
import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import widgets.SliderKt;

public final class GridItemLambda implements Function3 {
   public final State uiStateFlow;

   public GridItemLambda(State uiStateFlow) {
      this.uiStateFlow = uiStateFlow;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      LazyGridItemScope itemScope = (LazyGridItemScope)scopeArg;
      Composer composer = (Composer)composerArg;
      // changed carries the change bits the caller passes for this call.
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // Skips the body when (changed & 0x11) equals 16 and the composer is skipping.
      if ((changed & 0x11) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier modifier = Modifier.Companion;
         // The column stacks its children from the top and aligns them to the start edge.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
         // The applier must be an Applier; otherwise invalidApplier() throws and the method ends.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         // Pairs with endNode below. The title and spacer emitted between the two calls become the
         // column's children.
         composer.startReusableNode();
         // On first composition a node is made from nodeFactory; on later passes the existing node
         // is reused.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
         // The measure policy is pushed into the node only on insertion or when the remembered one
         // differs, so an unchanged policy costs no node update. The locals and modifier below
         // follow the same rule.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) {
            composer.updateRememberedValue(measurePolicy);
            composer.apply(measurePolicy, measurePolicySetter);
         }
         Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), locals)) {
            composer.updateRememberedValue(locals);
            composer.apply(locals, localsSetter);
         }
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // keyHash is written only when inserting or the stored value differs from it.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
            composer.apply(keyHash, setKeyHash);
         }

         Function2 materializedSetter = ComposeUiNode.Companion.getSetModifier();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) {
            composer.updateRememberedValue(materialized);
            composer.apply(materialized, materializedSetter);
         }
         // Padding values 4, 0, 4, 0 are passed through ComposeBridge.padding around the title.
         Modifier titleModifier = ComposeBridge.padding(modifier, 4, 0.0F, 4, 0.0F);
         // The title is read from the State during composition, so a new MediaItemList title
         // recomposes this item.
         SliderKt.Title(((MediaItemList)this.uiStateFlow.getValue()).title, titleModifier, composer, 48);
         SpacerKt.Spacer(ComposeBridge.height(modifier, 8), composer, 0);
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
