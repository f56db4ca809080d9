/*
 * Emits, directly through the composer, a Column that fills the space it is given: an optional
 * LoginMessageView at the top, a weighted spacer, and a text button at the bottom when enabled.
 * The layout node is created on first composition and reused afterwards, and each of its
 * properties is pushed to the node only when the node is new or the property has changed.
 */
package app.login;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoginContentColumn
implements Function2 {
  public final LoginMessage message;
  public final boolean enabled;
  public final Function0<Unit> onClick;
  public final Function0<Unit> onDismiss;

  public LoginContentColumn(LoginMessage message, boolean bl, Function0<Unit> function0, Function0<Unit> function02) {
    this.message = message;
    this.enabled = bl;
    this.onClick = function0;
    this.onDismiss = function02;
  }

  @Override
  public Object invoke(Object object, Object object2) {
    Composer composer = (Composer)object;
    // Only the value 2 in the low two flag bits, with composer.getSkipping() true, takes the
    // skipToGroupEnd() path; any other value emits the whole column.
    if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Modifier.Companion companion = Modifier.Companion;
      // fillMaxSize with fraction 1.0 gives the column the full width and height, which leaves
      // room for the weighted spacer to push the button down.
      Modifier fillElement = SizeKt.fillMaxSize(companion, 1.0f);
      // Top arrangement with start alignment stacks the children from the top start corner.
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      // materializeModifier resolves any composed modifier elements against this composer before
      // the modifier is applied to the node.
      Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
      Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
      // throw null ends this branch even if invalidApplier() returns.
      if (!(composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      // startReusableNode opens the node group that endNode closes at the end of this branch;
      // while inserting, a new node is created from the ComposeUiNode constructor, and otherwise
      // the existing node is reused.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      // The four remembered values (measure policy, composition locals, key hash and modifier) are
      // read from slots in this fixed order, so the blocks must not be reordered; each value is
      // applied to the node only when the node is new or the stored value differs.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) {
        composer.updateRememberedValue(measurePolicy);
        composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      }
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) {
        composer.updateRememberedValue(localMap);
        composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      }
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is written when composer.getInserting() holds or when the stored value
      // differs from keyHash.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        composer.updateRememberedValue(keyHash);
        composer.apply(keyHash, setKeyHash);
      }
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), modifier)) {
        composer.updateRememberedValue(modifier);
        composer.apply(modifier, ComposeUiNode.Companion.getSetModifier());
      }
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // Each startReplaceGroup call is closed by an endReplaceGroup call after its conditional
      // content, so the group stays balanced whether or not the content is emitted.
      composer.startReplaceGroup(100040083);
      LoginMessage message = this.message;
      if (message != null) {
        LoginMessageViewKt.LoginMessageView(message, this.onDismiss, null, composer, 0);
      }
      composer.endReplaceGroup();
      // Weight 1 with fill set to true gives the spacer all of the height left over, which places
      // the button at the bottom of the column.
      SpacerKt.Spacer(columnScope.weight(companion, 1.0f, true), composer, 0);
      composer.startReplaceGroup(100051005);
      if (this.enabled) {
        Function3 buttonLabel = LoginComposables.primaryButtonLabelLambda;
        // When enabled is false, no button is emitted at all, not a disabled one; when it is
        // emitted, it calls onClick and takes its label from
        // LoginComposables.primaryButtonLabelLambda.
        ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, buttonLabel, composer, 805306368, 510);
      }
      composer.endReplaceGroup();
      composer.endNode();
    }
    return Unit.INSTANCE;
  }
}
