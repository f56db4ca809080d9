package app.ui3;

import T.W3_2;
import Xb.Unit;
import Z.Composer;
import androidx.compose.ui.Modifier;
import kc.Function1;
import kc.Function2;

public final class AnimatedTextComposable implements Function2 {
    public final float startScale;
    public final float endScale;
    public final String text;

    public AnimatedTextComposable(float f, float f2, String str) {
        this.startScale = f;
        this.endScale = f2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the caller marks nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.t()) {
            composer.y();
        } else {
            Modifier.a_2 companion = Modifier.a_2.w;
            composer.M(1153842371);
            float scalePressState = this.startScale;
            // The layer block is cached and rebuilt only when startScale or endScale changes.
            // startScale becomes the layer's alpha and endScale its scale.
            boolean h = composer.h(scalePressState);
            float f2 = this.endScale;
            boolean g = h | composer.h(f2);
            Object next = composer.g();
            if (g || next == Composer.a_2.a) {
                next = new AlphaScaleLayer(scalePressState, f2);
                composer.E(next);
            }
            Function1 changeListener = (Function1) next;
            composer.D();
            Modifier motionLayout = androidx.compose.ui.graphics.a_2.a(companion, changeListener);
            W3_2.b(this.text, motionLayout, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120828);
        }
        return Unit.a;
    }
}
