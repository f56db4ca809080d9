/*
 * Two zero-argument actions that share one target field. Kind 0 treats the target as a
 * NavHostController and writes a positive confirmation into the SavedStateHandle of the entry
 * below. Any other kind treats it as a DetailViewModel and launches a recording coroutine on its
 * viewModelScope and ioContext. That launch happens only when devices are Loaded, the item type is
 * Recording or TV, and the loaded data is non-null.
 */
package navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.detail.DetailState;
import app.detail.DetailViewModel;
import app.detail.RecordFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model.ContentType;
import app.state.DevicesState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 posts a confirmation result. Any other value starts recording through a
 * DetailViewModel.
 */
public final class ResultOrRecordAction implements Function0<Unit> {
    public final int kind;
    /**
     * Cast on each call to the type that the kind needs.
     */
    public final Object $target;

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                NavBackStackEntry entry = ((NavHostController) this.$target).getPreviousBackStackEntry();
                // Nothing is written when there is no entry below or it has no handle.
                if (entry != null) {
                    SavedStateHandle savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        // Stores TRUE under "confirmation_result" on the entry below.
                        savedStateHandle.set("confirmation_result", Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                DetailViewModel this$0 = (DetailViewModel) this.$target;
                // Any DevicesState other than Loaded leaves the call without effect.
                DevicesState value = (DevicesState) this$0._isRecordable.getValue();
                if (value instanceof DevicesState.Loaded) {
                    ContentType recording = ContentType.Recording;
                    ContentType itemType = this$0.itemType;
                    // Enum values are compared by identity; every other content type skips
                    // recording.
                    if (itemType == recording || itemType == ContentType.TV) {
                        DetailState state = (DetailState) ((DevicesState.Loaded) value).data;
                        if (state != null) {
                            CoroutineScope scope = ViewModelKt.getViewModelScope(this$0);
                            RecordFunction block = new RecordFunction(this$0, state, null);
                            // The returned Job is not kept, and the coroutine is cancelled along
                            // with the ViewModel's scope.
                            BuildersKt.launch(scope, this$0.ioContext, CoroutineStart.DEFAULT, block);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ResultOrRecordAction(Object obj, int i) {
        this.kind = i;
        this.$target = obj;
    }
}
