/*
 * Draws the picture inside the profile image button by emitting two nested boxes directly, the way
 * Box does. The outer box has size 160 and bottom-centre alignment, and holds the state's image,
 * loaded asynchronously with crossfade and cropped to fill. Over the image, an overlay box whose
 * height fraction is 0.3 carries a vertical gradient, padding 8 and a string in the button text
 * style. For each box the code starts a reusable node and creates or reuses it. It then writes the
 * measure policy, composition locals, key hash and modifier, but only when inserting or when the
 * remembered value differs.
 */
package profile.ui;

import android.content.Context;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import compose.bridge.ComposeBridge;

public final class ProfileImagePreview implements kotlin.jvm.functions.Function2 {
  public final ProfileUiState state;

  public ProfileImagePreview(ProfileUiState state) {
    this.state = state;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

    // When the low two flag bits equal 2 and the composer is skipping, only skipToGroupEnd() runs and nothing is drawn. Any
    // other value draws the content.
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
      androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier sizeModifier = ComposeBridge.size(companion, 160);
      // propagateMinConstraints is false, so the image and the overlay may measure smaller than
      // the box's minimum size.
      androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
      int keyHash = composer.getCompoundKeyHash();

      androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      // Composed modifiers are resolved against this composer, so the node receives plain modifier
      // elements.
      androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, sizeModifier);

      // One node factory serves both boxes and is used again at the second startReusableNode.
      kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();

      // Both boxes require the applier to be an Applier. Otherwise invalidApplier() runs and null is thrown, so
      // nothing after this point executes.
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }

      // nodeFactory is used only while inserting. Otherwise useNode() is called instead.
      composer.startReusableNode();
      if (composer.getInserting()) composer.createNode(nodeFactory);
      else composer.useNode();

      kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      // Each of the four checks reads the next remembered slot in turn. They must stay in this
      // order so that each compares against the value stored for the same property last time.
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) {
        composer.updateRememberedValue(measurePolicy);
        composer.apply(measurePolicy, setMeasurePolicy);
      }

      kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) {
        composer.updateRememberedValue(localMap);
        composer.apply(localMap, setLocalMap);
      }

      kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is written while inserting or when the remembered value differs from it, so an unchanged key is
      // not written again.
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        composer.updateRememberedValue(keyHash);
        composer.apply(keyHash, setKeyHash);
      }

      kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) {
        composer.updateRememberedValue(materialized);
        composer.apply(materialized, setModifier);
      }

      androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
      androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1f);

      // A new request is built on every composition of this content, using LocalContext. Only data
      // and crossfade are set on it.
      coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
      requestBuilder.data(this.state.image);
      requestBuilder.crossfade(true);

      // The null content description leaves the image undescribed for accessibility services.
      ComposeBridge.AsyncImage(requestBuilder.build(), null, fillModifier, contentScale, composer, 0);

      // The overlay takes 0.3 of the height. Its brush runs from Color.Transparent to the colour
      // scheme's background.
      androidx.compose.ui.Modifier heightModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1f), 0.3f);
      long startColorValue = ComposeBridge.colorTransparent();
      Object startColor = ComposeBridge.boxColor(startColorValue);
      long endColorValue = ((androidx.compose.material.Colors) composer.consume(androidx.compose.material.ColorsKt.getLocalColors())).getBackground();

      // Padding comes after background, so the gradient fills the whole band and only the text is
      // inset by 8 on each side.
      androidx.compose.ui.Modifier overlayModifier = ComposeBridge.padding(ComposeBridge.background(heightModifier,
              ComposeBridge.verticalGradient(kotlin.collections.CollectionsKt.listOf(new Object[]{startColor, ComposeBridge.boxColor(endColorValue)}))), 8, 8, 8, 8);
      // Same alignment as the outer box, so the text sits at the bottom centre of the band.
      androidx.compose.ui.layout.MeasurePolicy overlayMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);

      int overlayKeyHash = composer.getCompoundKeyHash();

      androidx.compose.runtime.CompositionLocalMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier overlayMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, overlayModifier);

      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }

      composer.startReusableNode();
      if (composer.getInserting()) composer.createNode(nodeFactory);
      else composer.useNode();

      // The overlay reuses the setters fetched for the outer box, in the same order of slots.
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), overlayMeasurePolicy)) {
        composer.updateRememberedValue(overlayMeasurePolicy);
        composer.apply(overlayMeasurePolicy, setMeasurePolicy);
      }
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), overlayLocalMap)) {
        composer.updateRememberedValue(overlayLocalMap);
        composer.apply(overlayLocalMap, setLocalMap);
      }

      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), overlayKeyHash)) {
        composer.updateRememberedValue(overlayKeyHash);
        composer.apply(overlayKeyHash, setKeyHash);
      }

      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), overlayMaterialized)) {
        composer.updateRememberedValue(overlayMaterialized);
        composer.apply(overlayMaterialized, setModifier);
      }

      String str = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821343, composer, 0);

      // The text becomes a child of the overlay node because it is emitted before the first
      // endNode().
      androidx.compose.material.TextKt.Text(str, androidx.compose.ui.Modifier.Companion,
              ((androidx.compose.material.Typography) composer.consume(androidx.compose.material.TypographyKt.getLocalTypography())).getButton(), composer, 0);

      // The two endNode() calls close the overlay and then the outer box. They must stay paired with
      // the two startReusableNode() calls above.
      composer.endNode();
      composer.endNode();
    }
    return kotlin.Unit.INSTANCE;
  }
}
