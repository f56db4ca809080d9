package ui.animation;

import Z.m0_2;

import app.filter.FilterForm;
import app.imagecard.ScrollToPage;

import j$.time.LocalDate;

/**
 * variant decides how owner, value and the argument are cast. A mismatched combination throws
 * ClassCastException only when the lambda is called.
 */
public final class SwitchLambda implements kc.l_2 {
	public final int variant;
	public final Object owner;
	public final Object value;

	public SwitchLambda(int variant, Object owner, Object value) {
		this.variant = variant;
		this.owner = owner;
		this.value = value;
	}

	@Override
	public final Object a(Object it) {
		switch (variant) {
			case 0: {
				lc.l_2.g((Z.M_2) it, "$this$DisposableEffect");

				// The ListenerRemover gets this same instance. IntentConsumer keeps Object
				// equality, so only this instance can be removed again.
				IntentConsumer intentConsumer = new IntentConsumer((m0_2) value);
				e.j_2 activity = (e.j_2) owner;
				activity.G.add(intentConsumer);
				return new ListenerRemover(activity, intentConsumer);
			}
			case 1: {
				int page = ((Integer) it).intValue();
				ScrollToPage scrollToPage = new ScrollToPage((K.b_2) value, page, null);
				Ad.b_2.m((Bc.c_2) owner, null, null, scrollToPage, 3);
				return Xb.y_2.a;
			}
			default: {
				FilterForm.DateField field = (FilterForm.DateField) it;
				lc.l_2.g(field, "f");
				// optional comes from owner, not from f. The copy keeps f's own optional flag.
				boolean optional = ((FilterForm.DateField) owner).optional;
				LocalDate selectedValue = (LocalDate) value;
				// A Required error appears only for a non-optional field with no date selected.
				ValidationError.Required error = !optional && selectedValue == null ? ValidationError.Required.INSTANCE : null;
				String label = field.label;
				lc.l_2.g(label, "label");
				String key = field.key;
				lc.l_2.g(key, "key");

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
