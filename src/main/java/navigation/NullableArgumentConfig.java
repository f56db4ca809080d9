/*
 * Two configuration blocks chosen by kind. Kind 0 declares a nullable string navigation argument.
 * Any other kind defines keyframes for an arc animation, and the argument must be the matching
 * keyframes config or the cast fails.
 */
package navigation;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import progress.ProgressEasings;

public final class NullableArgumentConfig implements Function1 {
    public final int kind;

    public NullableArgumentConfig(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                NavArgumentBuilder $this$navArgument = (NavArgumentBuilder) o;
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                // Unlike AnyArgumentConfig, this also sets nullable to true before assigning the
                // same NavType.StringType type.
                $this$navArgument.setNullable(true);
                $this$navArgument.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            default: {
                KeyframesSpec.KeyframesSpecConfig<Float> $this$keyframes = (KeyframesSpec.KeyframesSpecConfig<Float>) o;
                Intrinsics.checkNotNullParameter($this$keyframes, "$this$keyframes");
                // The keyframes are 0 at 666 ms, exactly half of 1332, with arcEasing on the
                // segment that follows, and 290 at the full 1332 ms.
                $this$keyframes.setDurationMillis(1332);
                $this$keyframes.with($this$keyframes.at(0.0F, 666), ProgressEasings.arcEasing);
                $this$keyframes.at(290.0F, $this$keyframes.getDurationMillis());
                return Unit.INSTANCE;
            }
        }
    }
}
