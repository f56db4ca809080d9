package navigation;

import android.content.Context;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import outline.HorizontalLinks;
import outline.VerticalLinks;

/**
 * Four configuration blocks selected by $r8$classId: 0, 1 and 2, with every other value falling
 * through to the constraint block.
 */
public final class ConfigLambda implements Function1 {
    public final int $r8$classId;

    public ConfigLambda(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.$r8$classId) {
            case 0:
                ((O3.a0_2) o).a = true;
                return Unit.INSTANCE;
            case 1: {
                Context context = (Context) o;
                Intrinsics.checkNotNullParameter(context, "it");
                // A new WebView is created on each call, tied to the context passed in.
                return new WebView(context);
            }
            case 2: {
                A.a0_2.b_2 $this$keyframes = (A.a0_2.b_2) o;
                Intrinsics.checkNotNullParameter($this$keyframes, "$this$keyframes");
                // Set first because every keyframe time below is computed from it. With 400 the
                // step is 400 / 10 = 40.
                $this$keyframes.a = 400;
                A.A_2 easing = new A.A_2(0.36F, 0.07F, 0.19F, 0.97F);
                // Alternating offsets at each tenth of the duration
                $this$keyframes.a(10.0F, $this$keyframes.a / 10).c = easing;
                // Integer math puts the steps at 40, 80, 120, 160, 200, 240 and 280. A duration
                // not divisible by 10 truncates the step, and the error grows with each multiple.
                $this$keyframes.a(-10.0F, $this$keyframes.a / 10 * 2).c = easing;
                $this$keyframes.a(-30.0F, $this$keyframes.a / 10 * 3).c = easing;
                $this$keyframes.a(30.0F, $this$keyframes.a / 10 * 4).c = easing;
                $this$keyframes.a(10.0F, $this$keyframes.a / 10 * 5).c = easing;
                $this$keyframes.a(-10.0F, $this$keyframes.a / 10 * 6).c = easing;
                $this$keyframes.a(-30.0F, $this$keyframes.a / 10 * 7).c = easing;
                return Unit.INSTANCE;
            }
            default: {
                l1.c_2 $this$constrain = (l1.c_2) o;
                Intrinsics.checkNotNullParameter($this$constrain, "$this$constrain");
                l1.d_2 parent = $this$constrain.b;
                l1.f_2.a_2 parentTop = parent.d;
                // Top, start and end are linked to the parent, and the bottom is left unlinked.
                // Afterwards b receives an l1.n_2 carrying "spread".
                HorizontalLinks.link($this$constrain.d, parentTop);
                l1.f_2.b_2 parentStart = parent.c;
                VerticalLinks.link($this$constrain.c, parentStart);
                l1.f_2.b_2 parentEnd = parent.e;
                VerticalLinks.link($this$constrain.e, parentEnd);
                $this$constrain.b(new l1.n_2(null, "spread"));
                return Unit.INSTANCE;
            }
        }
    }
}
