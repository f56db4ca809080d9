package navigation;

import detail.DetailState;
import detail.DetailViewModel;
import detail.RecordFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model.ContentType;
import state.DevicesState;

/**
 * $r8$classId 0 posts a confirmation result. Any other value starts recording through a
 * DetailViewModel.
 */
public final class ResultOrRecordAction implements Function0<Unit> {
    public final int $r8$classId;
    public final Object $target;

    @Override
    public final Unit invoke() {
        switch (this.$r8$classId) {
            case 0: {
                O3.h_2 entry = ((O3.P_2) this.$target).n();
                // Nothing is written when n() returns null or the entry's f() handle is null.
                if (entry != null) {
                    androidx.lifecycle.I_2 savedStateHandle = entry.f();
                    if (savedStateHandle != null) {
                        // Stores TRUE under "confirmation_result" on the entry returned by n().
                        savedStateHandle.e(Boolean.TRUE, "confirmation_result");
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                DetailViewModel this$0 = (DetailViewModel) this.$target;
                DevicesState value = (DevicesState) this$0._isRecordable.getValue();
                // Recording starts only when three conditions hold: the state is Loaded, the item
                // type is Recording or TV, and the loaded data is non-null. Otherwise the call
                // does nothing.
                if (value instanceof DevicesState.Loaded) {
                    ContentType recording = ContentType.Recording;
                    ContentType itemType = this$0.itemType;
                    if (itemType == recording || itemType == ContentType.TV) {
                        DetailState state = (DetailState) ((DevicesState.Loaded) value).data;
                        if (state != null) {
                            l2.a_2 scope = androidx.lifecycle.U_2.a(this$0);
                            RecordFunction block = new RecordFunction(this$0, state, null);
                            // Launched in the view model's scope on ioContext, not on the calling
                            // thread.
                            Ad.b_2.m(scope, this$0.ioContext, null, block, 2);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ResultOrRecordAction(Object obj, int i) {
        this.$r8$classId = i;
        this.$target = obj;
    }
}
