/*
 * One Function1 with three behaviours chosen by variant, each reading owner and value as different
 * types. Variant 0 registers a new-intent listener on a ComponentActivity inside a
 * DisposableEffect and returns its remover. Variant 1 launches a coroutine in a CoroutineScope
 * that moves a PagerState to the given page. Any other value rebuilds a date form field with the
 * selected date and a required error when one applies.
 */
package ui.animation;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.pager.PagerState;
import app.form.FormField;
import app.saved.SavedScreenItemEffect;

import java.time.LocalDate;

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

				// The listener reads the MutableState on each intent, so the activity keeps one
				// listener while the handler inside the state may change.
				IntentConsumer intentConsumer = new IntentConsumer((MutableState) value);
				ComponentActivity activity = (ComponentActivity) owner;
				activity.addOnNewIntentListener(intentConsumer);
				return new ListenerRemover(activity, intentConsumer);
			}
			case 1: {
				int page = ((Integer) it).intValue();
				SavedScreenItemEffect scrollToPage = new SavedScreenItemEffect((PagerState) value, page);
				// launch returns at once and the effect runs later in the scope, so invoke returns
				// before the page changes.
				BuildersKt.launch((CoroutineScope) owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
						(scope, continuation) -> scrollToPage.run(continuation));
				return Unit.INSTANCE;
			}
			default: {
				FormField.DateField field = (FormField.DateField) it;
				Intrinsics.checkNotNullParameter(field, "f");
				boolean optional = ((FormField.DateField) owner).optional;
				LocalDate selectedValue = (LocalDate) value;
				// The error is set only when the owner field is not optional and no date is
				// selected; for example, a required field with a null date gets
				// FieldError.Required, while an optional one gets null.
				FieldError.Required error = !optional && selectedValue == null ? FieldError.Required.INSTANCE : null;
				String label = field.label;
				Intrinsics.checkNotNullParameter(label, "label");
				String key = field.key;
				Intrinsics.checkNotNullParameter(key, "key");

				// The copy keeps the incoming field's id, optional flag, label and key, and
				// replaces only the error and the value.
				return new FormField.DateField(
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
