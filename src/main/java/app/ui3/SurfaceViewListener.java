/*
 * Single Function1 whose behavior is picked by kind: kind 0 is a semantics block that copies an
 * AccessoryContent's description into the semantics, and any other kind hands a non-null
 * SurfaceView to the player held by a PlayerState. The target must match the kind, an Accessory
 * for 0 and a PlayerState otherwise, or the cast throws.
 */
package app.ui3;

import android.view.SurfaceView;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.playback.PlayerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SurfaceViewListener implements Function1 {
    public final int kind;
    public final Object target;

    public SurfaceViewListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object currentTarget = this.target;
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                Accessory accessory = (Accessory) currentTarget;
                // Accessories other than AccessoryContent leave the semantics untouched.
                if (accessory instanceof Accessory.AccessoryContent) {
                    String contentDescription = ((Accessory.AccessoryContent) accessory).contentDescription;
                    // The semantics delegate property 0 of SemanticsPropertiesKt: stateDescription, a String.
                    SemanticsPropertyKey<String> contentDescriptionKey = SemanticsProperties.INSTANCE.getStateDescription();
                    // getClass here only forces a null check on the key.
                    contentDescriptionKey.getClass();
                    semantics.set(contentDescriptionKey, contentDescription);
                }
                return Unit.INSTANCE;
            default:
                SurfaceView surface = (SurfaceView) obj;
                // A null surface is ignored, so the player's surface is left as it was.
                if (surface != null) {
                    ((PlayerState) currentTarget).player.setSurfaceView(surface);
                }
                return Unit.INSTANCE;
        }
    }
}
