/*
 * Restart lambda shared by four composables and chosen by kind. The same three Object fields take
 * different roles in each branch, so each constructor caller must store values whose types match
 * the casts in that kind's branch.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import labels.LabelsKt;
import mimedex.MimeDexKt;
import mimedex.SearchItem;
import ui.home.carousel.CarouselKt;

public final class MultiSlotContent implements Function2 {
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * This constructor always selects kind 1, the Carousel branch, with first, second and third as
	 * list, lambda and modifier.
	 */
	public MultiSlotContent(MediaItemList first, Function2 second, Modifier third, int changed) {
		kind = 1;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		int kind = this.kind;
		Composer composerValue = (Composer) composer;
		// Kind 0 runs AdViewHost, 1 runs Carousel and 2 runs MimeDexItemRow. Any other value falls
		// to TwoLineLabel, whose two strings come from second then first.
		switch (kind) {
			case 0: {
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
				ComposableLambda third = (ComposableLambda) this.third;
				AdComposables.AdViewHost((Function2) second, (ComposableLambda) first, third, composerValue, updatedFlags);
				return Unit.INSTANCE;
			}
			case 1: {
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
				CarouselKt.Carousel((MediaItemList) first, (Function2) second, (Modifier) this.third, composerValue, updatedFlags);
				return Unit.INSTANCE;
			}
			case 2: {
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
				Modifier modifier = (Modifier) first;
				Function0 action = (Function0) this.third;
				MimeDexKt.MimeDexItemRow((SearchItem) second, modifier, action, composerValue, updatedFlags);
				return Unit.INSTANCE;
			}
			default: {
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
				LabelsKt.TwoLineLabel((String) second, (String) first, (Modifier) this.third, composerValue, updatedFlags);
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * General constructor. The caller picks kind and must order second, first and third to fit
	 * that branch's casts.
	 */
	public MultiSlotContent(Object second, Object first, Object third, int changed, int kind) {
		this.kind = kind;
		this.second = second;
		this.first = first;
		this.third = third;
	}
}
