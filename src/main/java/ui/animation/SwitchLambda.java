package ui.animation;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import app.filter.FilterForm;
import app.imagecard.ScrollToPage;

import j$.time.LocalDate;

/**
 * variant decides how owner, value and the argument are cast. A mismatched combination throws
 * ClassCastException only when the lambda is called.
 */
public final class SwitchLambda implements Function1 {
	public final int variant;
	public final Object owner;
	public final Object value;

	public SwitchLambda(int variant, Object owner, Object value) {
		this.variant = variant;
		this.owner = owner;
		this.value = value;
	}

	@Override
	public final Object invoke(Object it) {
		switch (variant) {
			case 0: {
				Intrinsics.checkNotNullParameter((DisposableEffectScope) it, "$this$DisposableEffect");

				// The ListenerRemover gets this same instance. IntentConsumer keeps Object
				// equality, so only this instance can be removed again.
				IntentConsumer intentConsumer = new IntentConsumer((MutableState) value);
				e.j_2 activity = (e.j_2) owner;
				activity.G.add(intentConsumer);
				return new ListenerRemover(activity, intentConsumer);
			}
			case 1: {
				int page = ((Integer) it).intValue();
				ScrollToPage scrollToPage = new ScrollToPage((K.b_2) value, page, null);
				BuildersKt.launch$default((Bc.c_2) owner, null, null, scrollToPage, 3);
				return Unit.INSTANCE;
			}
			default: {
				FilterForm.DateField field = (FilterForm.DateField) it;
				Intrinsics.checkNotNullParameter(field, "f");
				// optional comes from owner, not from f. The copy keeps f's own optional flag.
				boolean optional = ((FilterForm.DateField) owner).optional;
				LocalDate selectedValue = (LocalDate) value;
				// A Required error appears only for a non-optional field with no date selected.
				ValidationError.Required error = !optional && selectedValue == null ? ValidationError.Required.INSTANCE : null;
				String label = field.label;
				Intrinsics.checkNotNullParameter(label, "label");
				String key = field.key;
				Intrinsics.checkNotNullParameter(key, "key");

				return new FilterForm.DateField(
					error,
					field.id,
					field.optional,
					label,
					selectedValue,
					key);
			}
		}
	}
}
