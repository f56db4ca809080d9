package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import progress.ProgressEasings;

public final class NullableArgumentConfig implements Function1 {
    public final int $r8$classId;

    public NullableArgumentConfig(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.$r8$classId) {
            case 0: {
                O3.g_2 $this$navArgument = (O3.g_2) o;
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                O3.f_2.a_2 builder = $this$navArgument.a;
                // Unlike AnyArgumentConfig, this also sets b to true before assigning the same
                // O3.U_2.k type.
                builder.b = true;
                builder.a = (O3.U_2<Object>) (O3.U_2) O3.U_2.k;
                return Unit.INSTANCE;
            }
            default: {
                A.a0_2.b_2 $this$keyframes = (A.a0_2.b_2) o;
                Intrinsics.checkNotNullParameter($this$keyframes, "$this$keyframes");
                // The total is 1332. The first keyframe, at 666, is exactly half of it, and the
                // last sits at the full duration with value 290.
                $this$keyframes.a = 1332;
                $this$keyframes.a(0.0F, 666).c = ProgressEasings.arcEasing;
                $this$keyframes.a(290.0F, $this$keyframes.a);
                return Unit.INSTANCE;
            }
        }
    }
}
