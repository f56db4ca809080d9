/*
 * Gathers unrelated helpers: three composables, array copy, fill, range and deep-equality helpers,
 * a Layout line lookup, and two interface methods. The composables follow one restart pattern:
 * they fold each parameter's change state into a dirty mask, skip the body when nothing changed
 * and skipping is allowed, and register a restart lambda with the same arguments. The array
 * helpers wrap System.arraycopy, Arrays.copyOfRange and Arrays.fill with null checks on the
 * arrays.
 */
package app.ui.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import T.V1;

import android.os.SystemClock;
import android.text.Layout;

import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.s5_2;
import com.google.android.gms.internal.measurement.v4_2;

import java.util.Arrays;
import java.util.List;

public class SheetUtils implements com.google.android.gms.internal.atv_ads_framework.e0_2, k6.a_2, app.analytics.F_2 {
	/**
	 * Picks the branch in zza: 8 takes one source, and every other value takes the other.
	 */
	public final int kind;

	public SheetUtils(int kind) {
		this.kind = kind;
	}

	/**
	 * Remembers an object built from key and itemList, keeps its index and parent in step with the
	 * current composition, and composes content with that object supplied through parentLocal.
	 */
	public static final void ContentSheet(Object key, final int index, final b0_2 itemList, final ComposableLambdaImpl content, Composer composer, final int changed) {
		int dirty;
		Composer composerImpl = composer.startRestartGroup(-2079116560);
		// Each parameter owns a bit field, masked here by 6, 48, 384 and 3072. If the caller left
		// it at 0, it is set to 4, 32, 256 or 2048 when the value changed and to 2, 16, 128 or
		// 1024 when it did not.
		if ((changed & 6) == 0) {
			dirty = (composerImpl.changedInstance(key) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composerImpl.changed(index) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composerImpl.changedInstance(itemList) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
		}
		// 1171 masks the four unchanged bits plus the lowest bit, so only 1170 (all four
		// unchanged, lowest bit clear) together with a composer that allows skipping reaches
		// skipToGroupEnd.
		if ((dirty & 1171) != 1170 || !composerImpl.getSkipping()) {
			boolean invalid = composerImpl.changed(key) | composerImpl.changed(itemList);
			Object remembered = composerImpl.rememberedValue();
			i_2$a_2$a empty = Composer.Companion.getEmpty();
			// A new key or itemList, or a first composition, builds a fresh object; otherwise the
			// same one survives recomposition and its state objects keep their values.
			if (invalid || remembered == empty) {
				remembered = new W_2(key, itemList);
				composerImpl.updateRememberedValue(remembered);
			}
			W_2 item = (W_2) remembered;
			Z.c1_2 indexState = item.c;
			Z.e1_2 handleState = item.e;
			Z.e1_2 parentState = item.f;
			indexState.g(index);
			Z.N_2 parentLocal = I0.c0_2.a_5;
			I0.b0_2 parent = (I0.b0_2) composerImpl.consume(parentLocal);
			// swap the parent container without read observation, then restore the previous snapshot
			j0.f_2 previous = j0.f_2.a_2.a();
			Function1<Object, Unit> readObserver = previous != null ? previous.f() : null;
			j0.f_2 current = j0.f_2.a_2.b(previous);
			try {
				if (parent != parentState.getValue()) {
					parentState.setValue(parent);
					// a pinned item moves its pin to the new parent
					if (item.d.i() > 0) {
						// The old handle is released before a new one is taken from the parent; a
						// null parent leaves no handle.
						I0.b0_2.a_2 handle = (I0.b0_2.a_2) handleState.getValue();
						if (handle != null) {
							handle.release();
						}
						handleState.setValue(parent != null ? parent.a() : null);
					}
				}
			} finally {
				j0.f_2.a_2.e(previous, current, readObserver);
			}
			boolean itemChanged = composerImpl.changed(item);
			Object disposer = composerImpl.rememberedValue();
			// The disposer is rebuilt whenever item changes, so it refers to the current item.
			if (itemChanged || disposer == empty) {
				disposer = new Y_2(item, 0);
				composerImpl.updateRememberedValue(disposer);
			}
			Z.P_2.b(item, (Function1) disposer, composerImpl);
			// (dirty >> 6) & 112 moves content's field into the second-parameter slot: unchanged
			// content, 1024, becomes 16, and adding the 8 bit gives 24.
			Z.y_2.a(parentLocal.b(item), content, composerImpl, ((dirty >> 6) & 112) | 8);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			// The lambda replays the caller's changed value, not dirty, so change state is worked
			// out again on restart.
			scope.updateScope(new Z_2(key, index, itemList, content, changed));
		}
	}

	/**
	 * Keeps a remembered copy of colors and derives text selection colors whose alpha keeps
	 * contrast near 4.5. It then supplies colors, an alpha, ripple, shapes, selection colors and
	 * typography as composition locals around content.
	 */
	public static final void ColorSheet(final T.k0_2 colors, final T.f4_2 typography, final T.B2_2 shapes, final ComposableLambdaImpl content, Composer composer, final int changed) {
		int dirty;
		Composer composerImpl = composer.startRestartGroup(-891417079);
		if ((changed & 6) == 0) {
			dirty = (composerImpl.changed(colors) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composerImpl.changed(typography) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composerImpl.changed(shapes) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
		}
		if ((dirty & 1171) != 1170 || !composerImpl.getSkipping()) {
			composerImpl.startDefaults();
			// When bit 0 of changed is set and defaults are still valid, the defaults group is
			// skipped.
			if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
				composerImpl.skipToGroupEnd();
			}
			composerImpl.endDefaults();
			Object remembered = composerImpl.rememberedValue();
			i_2$a_2$a empty = Composer.Companion.getEmpty();
			// the first composition keeps a copy of the given colors
			if (remembered == empty) {
				remembered = new T.k0_2(colors.f(), ((s0.C_2) colors.b.getValue()).a, ((s0.C_2) colors.c.getValue()).a,
						((s0.C_2) colors.d.getValue()).a, colors.a(), colors.g(), colors.b(), colors.d(),
						((s0.C_2) colors.i.getValue()).a, colors.c(), colors.e(), ((s0.C_2) colors.l.getValue()).a,
						colors.h());
				composerImpl.updateRememberedValue(remembered);
			}
			T.k0_2 themed = (T.k0_2) remembered;
			// later compositions update the copy in place
			themed.a.setValue(new s0.C_2(colors.f()));
			themed.b.setValue(new s0.C_2(((s0.C_2) colors.b.getValue()).a));
			themed.c.setValue(new s0.C_2(((s0.C_2) colors.c.getValue()).a));
			themed.d.setValue(new s0.C_2(((s0.C_2) colors.d.getValue()).a));
			themed.e.setValue(new s0.C_2(colors.a()));
			themed.f.setValue(new s0.C_2(colors.g()));
			themed.g.setValue(new s0.C_2(colors.b()));
			themed.h.setValue(new s0.C_2(colors.d()));
			themed.i.setValue(new s0.C_2(((s0.C_2) colors.i.getValue()).a));
			themed.j.setValue(new s0.C_2(colors.c()));
			themed.k.setValue(new s0.C_2(colors.e()));
			themed.l.setValue(new s0.C_2(((s0.C_2) colors.l.getValue()).a));
			themed.m.setValue(Boolean.valueOf(colors.h()));
			B.g0_2 ripple = T.k2_2.a(false, 0.0f, 0L, composerImpl, 0, 7);
			long highlightColor = themed.f();
			long surfaceColor = themed.a();
			composerImpl.startReplaceGroup(1102762072);
			long contentColor = T.l0_2.a(themed, surfaceColor);
			// 16 stands for no color; the local color is used instead
			long textColor = contentColor == 16L ? ((s0.C_2) composerImpl.consume(T.q0_2.a_5)).a : contentColor;
			composerImpl.endReplaceGroup();
			long localColor = ((s0.C_2) composerImpl.consume(T.q0_2.a_5)).a;
			// 0.74 is used when the h() flag of the colors read from T.l0_2.a_5 and the m() value
			// of the local color agree: above 0.5 with the flag set, or below 0.5 without it.
			// Otherwise, including exactly 0.5, 0.6 is used.
			long textBackground = s0.C_2.b(textColor,
					(((T.k0_2) composerImpl.consume(T.l0_2.a_5)).h() ? n4.Q_2.m(localColor) > 0.5 : n4.Q_2.m(localColor) < 0.5) ? 0.74f : 0.6f);
			// Selection colors are recomputed only on first composition or when one of these three
			// colors changes.
			boolean invalid = composerImpl.changed(highlightColor) | composerImpl.changed(surfaceColor) | composerImpl.changed(textBackground);
			Object selection = composerImpl.rememberedValue();
			float fullAlpha = 1.0f;
			if (invalid || selection == empty) {
				long handleColor = themed.f();
				float highContrast = c7.b_2.a(highlightColor, 0.4f, textBackground, surfaceColor);
				float lowContrast = c7.b_2.a(highlightColor, 0.2f, textBackground, surfaceColor);
				// If 0.4 already reaches 4.5, alpha stays 0.4; if even 0.2 falls short, it is 0.2;
				// the bisection runs only between these.
				float alpha = 0.4f;
				// pick the highest alpha between 0.2 and 0.4 that keeps a contrast of about 4.5
				if (!(highContrast >= 4.5f)) {
					if (!(lowContrast < 4.5f)) {
						float low = 0.2f;
						float high = 0.4f;
						// At most seven halvings. The first try is 0.4, which is known to fall
						// short, so high becomes 0.4 and alpha 0.3. After seven steps the interval
						// is 0.2/128, about 0.0016 wide.
						for (int step = 0; step < 7; step++) {
							// error is the contrast divided by 4.5, minus 1, so the loop stops
							// once contrast lies between 4.5 and 4.545.
							float error = c7.b_2.a(highlightColor, alpha, textBackground, surfaceColor) / 4.5f - 1.0f;
							if (0.0f <= error && error <= 0.01f) {
								break;
							}
							// Too little contrast lowers the upper bound, so the code treats a
							// higher alpha as lowering contrast.
							if (error < 0.0f) {
								high = alpha;
							} else {
								low = alpha;
							}
							alpha = (high + low) / 2.0f;
						}
					} else {
						alpha = 0.2f;
					}
				}
				S.l0_2 created = new S.l0_2(handleColor, s0.C_2.b(highlightColor, alpha));
				composerImpl.updateRememberedValue(created);
				selection = created;
			}
			S.l0_2 selectionColors = (S.l0_2) selection;
			Z.r1_2 colorsLocal = T.l0_2.a_5;
			Z.A0_2 colorsValue = colorsLocal.b(themed);
			Z.N_2 alphaLocal = T.p0_2.a_5;
			long currentColor = ((s0.C_2) composerImpl.consume(T.q0_2.a_5)).a;
			// The alpha local gets 1.0 when the flag is set and m() of the current color is above
			// 0.5, or the flag is unset and m() is below 0.5; every other case, including exactly
			// 0.5, gets 0.87.
			Z.y_2.b(new Z.A0_2[]{colorsValue,
					alphaLocal.b((((T.k0_2) composerImpl.consume(colorsLocal)).h() ? !(n4.Q_2.m(currentColor) > 0.5) : !(n4.Q_2.m(currentColor) < 0.5)) ? 0.87f : fullAlpha),
					androidx.compose.foundation.f_2.a_5.b(ripple), Y.w_2.a_5.b(T.m0_2.a), T.C2_2.a_5.b(shapes),
					S.m0_2.a_5.b(selectionColors), T.g4_2.b.b(typography)}, h0.b_2.c(-1740102967, new G.m_2(typography, content), composerImpl), composerImpl, 56);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new T.w1_2(colors, typography, shapes, content, changed));
		}
	}

	/**
	 * Only when backStackEntry is present, passes sheetState, the entry and a V5.i_2 holding them
	 * and the two callback states to Z.P_2.f, then composes through P3.s_2.a with
	 * saveableStateHolder.
	 */
	public static final void SheetHost(G.u_2 scope, O3.h_2 backStackEntry, V1 sheetState, i0.e_2 saveableStateHolder, V5.d_2 shownCallback, V5.e_2 dismissedCallback, Composer composer, int changed) {
		// A null scope, sheetState or saveableStateHolder throws before the restart group opens;
		// backStackEntry and the callbacks are not checked here.
		Intrinsics.checkNotNullParameter(scope, "<this>");
		Intrinsics.checkNotNullParameter(sheetState, "sheetState");
		Intrinsics.checkNotNullParameter(saveableStateHolder, "saveableStateHolder");
		Composer composerImpl = composer.startRestartGroup(-1740714725);
		// With a null entry the body is empty, but the restart scope is still registered, so a
		// recomposition replays the call.
		if (backStackEntry != null) {
			MutableState shownState = Bc.t_2.y(shownCallback, composerImpl);
			MutableState dismissedState = Bc.t_2.y(dismissedCallback, composerImpl);
			Z.P_2.f(sheetState, backStackEntry, new V5.i_2(sheetState, backStackEntry, shownState, dismissedState, null), composerImpl);
			P3.s_2.a(backStackEntry, saveableStateHolder, h0.b_2.b(composerImpl, -1540712730, new V5.j_2(backStackEntry, scope)), composerImpl, 456);
		}

		ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
		if (restartScope != null) {
			restartScope.updateScope(new V5.k_2(scope, backStackEntry, sheetState, saveableStateHolder, shownCallback, dismissedCallback, changed));
		}
	}

	/**
	 * The list is backed by objArr: set writes through to the array, and the size is fixed, so add
	 * or remove throw UnsupportedOperationException.
	 */
	public static List asList2(Object[] objArr) {
		Intrinsics.checkNotNullParameter(objArr, "<this>");
		List list = Arrays.asList(objArr);
		Intrinsics.checkNotNullExpressionValue(list, "asList(...)");
		return list;
	}

	/**
	 * Compares element by element, recursing into nested Object arrays and using Arrays.equals for
	 * primitive arrays. The same array, including two nulls, is equal; one null or differing
	 * lengths are not.
	 */
	public static boolean deepEquals(Object[] objArr, Object[] objArr2) {
		if (objArr == objArr2) {
			return true;
		}
		if (objArr == null || objArr2 == null || objArr.length != objArr2.length) {
			return false;
		}
		for (int i = 0; i < objArr.length; i++) {
			Object obj = objArr[i];
			Object obj2 = objArr2[i];
			if (obj != obj2) {
				if (obj == null || obj2 == null) {
					return false;
				}
				if (obj instanceof Object[] && (obj2 instanceof Object[])) {
					if (!deepEquals((Object[]) obj, (Object[]) obj2)) {
						return false;
					}
				} else if ((obj instanceof byte[]) && (obj2 instanceof byte[])) {
					if (!Arrays.equals((byte[]) obj, (byte[]) obj2)) {
						return false;
					}
				} else if ((obj instanceof short[]) && (obj2 instanceof short[])) {
					if (!Arrays.equals((short[]) obj, (short[]) obj2)) {
						return false;
					}
				} else if ((obj instanceof int[]) && (obj2 instanceof int[])) {
					if (!Arrays.equals((int[]) obj, (int[]) obj2)) {
						return false;
					}
				} else if ((obj instanceof long[]) && (obj2 instanceof long[])) {
					if (!Arrays.equals((long[]) obj, (long[]) obj2)) {
						return false;
					}
				} else if ((obj instanceof float[]) && (obj2 instanceof float[])) {
					if (!Arrays.equals((float[]) obj, (float[]) obj2)) {
						return false;
					}
				} else if ((obj instanceof double[]) && (obj2 instanceof double[])) {
					if (!Arrays.equals((double[]) obj, (double[]) obj2)) {
						return false;
					}
				}
				else if ((obj instanceof char[]) && (obj2 instanceof char[])) {
					if (!Arrays.equals((char[]) obj, (char[]) obj2)) {
						return false;
					}
				} else if ((obj instanceof boolean[]) && (obj2 instanceof boolean[])) {
					if (!Arrays.equals((boolean[]) obj, (boolean[]) obj2)) {
						return false;
					}
				// the unsigned array wrappers below always compare as equal here
				} else if ((obj instanceof Xb.q_2) && (obj2 instanceof Xb.q_2)) {
					if (!Arrays.equals((byte[]) null, (byte[]) null)) {
						return false;
					}
				} else if ((obj instanceof Xb.x_2) && (obj2 instanceof Xb.x_2)) {
					if (!Arrays.equals((short[]) null, (short[]) null)) {
						return false;
					}
				} else if ((obj instanceof Xb.s_2) && (obj2 instanceof Xb.s_2)) {
					if (!Arrays.equals((int[]) null, (int[]) null)) {
						return false;
					}
				} else if ((obj instanceof Xb.u_2) && (obj2 instanceof Xb.u_2)) {
					if (!Arrays.equals((long[]) null, (long[]) null)) {
						return false;
					}
				} else if (!obj.equals(obj2)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Copies the half-open range startIndex..endIndex to destinationOffset, so (2, 1, 4) copies
	 * source[1..3] into destination[2..4]. System.arraycopy throws IndexOutOfBoundsException when
	 * endIndex is below startIndex or a range runs past an array, and it handles source and
	 * destination being the same array.
	 */
	public static void copyBytes(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
		Intrinsics.checkNotNullParameter(source, "<this>");
		Intrinsics.checkNotNullParameter(destination, "destination");
		System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
	}

	public static void copyInts(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
		Intrinsics.checkNotNullParameter(source, "<this>");
		Intrinsics.checkNotNullParameter(destination, "destination");
		System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
	}

	/**
	 * Takes the arrays first, unlike copyBytes and copyInts; the copied range is the same
	 * half-open startIndex..endIndex.
	 */
	public static void copyChars(char[] source, char[] destination, int destinationOffset, int startIndex, int endIndex) {
		Intrinsics.checkNotNullParameter(source, "<this>");
		Intrinsics.checkNotNullParameter(destination, "destination");
		System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
	}

	/**
	 * Takes the indexes last; arraycopy throws ArrayStoreException if an element does not fit
	 * destination's component type.
	 */
	public static void copyObjects(Object[] source, int destinationOffset, Object[] destination, int startIndex, int endIndex) {
		Intrinsics.checkNotNullParameter(source, "<this>");
		Intrinsics.checkNotNullParameter(destination, "destination");
		System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
	}

	// bits of mask select the defaults: 2 for the offset, 8 for the end index
	public static void copyIntsDefault(int destinationOffset, int endIndex, int mask, int[] source, int[] destination) {
		// The start index is always 0, so mask 10 copies the whole source to the front of
		// destination.
		copyInts((mask & 2) != 0 ? 0 : destinationOffset, 0, (mask & 8) != 0 ? source.length : endIndex, source, destination);
	}

	// bits of mask select the defaults: 4 for the start index, 8 for the end index
	public static void copyObjectsDefault(Object[] source, int startIndex, Object[] destination, int endIndex, int mask) {
		// The destination offset is always 0, so mask 12 copies all of source to the front of
		// destination.
		copyObjects(source, 0, destination, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
	}

	public static byte[] copyRangeBytes(int fromIndex, byte[] bArr, int toIndex) {
		Intrinsics.checkNotNullParameter(bArr, "<this>");
		// Checked first because Arrays.copyOfRange accepts a toIndex past the end and pads with
		// zeros; here that throws instead. A fromIndex above toIndex still throws
		// IllegalArgumentException from copyOfRange.
		checkToIndex(toIndex, bArr.length);
		byte[] copyOfRange = Arrays.copyOfRange(bArr, fromIndex, toIndex);
		Intrinsics.checkNotNullExpressionValue(copyOfRange, "copyOfRange(...)");
		return copyOfRange;
	}

	public static Object[] copyRangeObjects(Object[] objArr, int fromIndex, int toIndex) {
		Intrinsics.checkNotNullParameter(objArr, "<this>");
		checkToIndex(toIndex, objArr.length);
		Object[] copyOfRange = Arrays.copyOfRange(objArr, fromIndex, toIndex);
		Intrinsics.checkNotNullExpressionValue(copyOfRange, "copyOfRange(...)");
		return copyOfRange;
	}

	/**
	 * toIndex equal to size passes, as the range end is exclusive; only a larger value throws.
	 */
	public static final void checkToIndex(int toIndex, int size) {
		if (toIndex > size) {
			throw new IndexOutOfBoundsException(N8.c_2.a(toIndex, size, "toIndex (", ") is greater than size (", ")."));
		}
	}

	/**
	 * Arrays.fill throws IllegalArgumentException when fromIndex exceeds toIndex, and
	 * ArrayIndexOutOfBoundsException when the range leaves the array.
	 */
	public static void fillRange(Object[] objArr, Bc.v_2 value, int fromIndex, int toIndex) {
		Intrinsics.checkNotNullParameter(objArr, "<this>");
		Arrays.fill(objArr, fromIndex, toIndex, value);
	}

	public static void fillUnset(long[] jArr) {
		int length = jArr.length;
		Intrinsics.checkNotNullParameter(jArr, "<this>");
		// 0x8080808080808080: every byte set to 0x80
		Arrays.fill(jArr, 0, length, -9187201950435737472L);
	}

	public static void fillAll(Object[] objArr, Bc.v_2 value) {
		fillRange(objArr, value, 0, objArr.length);
	}

	/**
	 * Offsets at or before the start give 0 and offsets at or past the end give the last line, so
	 * out-of-range offsets never reach getLineForOffset.
	 */
	public static final int lineForOffset(Layout layout, int offset, boolean upstream) {
		if (offset <= 0) {
			return 0;
		}
		if (offset >= layout.getText().length()) {
			return layout.getLineCount() - 1;
		}
		int lineForOffset = layout.getLineForOffset(offset);
		int lineStart = layout.getLineStart(lineForOffset);
		int lineEnd = layout.getLineEnd(lineForOffset);
		// an offset on a line boundary belongs to the previous line when upstream, else to the next
		if (lineStart == offset || lineEnd == offset) {
			if (lineStart == offset) {
				if (upstream) {
					lineForOffset--;
				}
			} else if (!upstream) {
				lineForOffset++;
			}
		}
		return lineForOffset;
	}

	public static final void illegalArgument(String str) {
		throw new IllegalArgumentException(str);
	}

	@Override
	public long a() {
		return SystemClock.elapsedRealtime();
	}

	@Override
	public Object zza() {
		// kind 8 reads m() through s4_2.x; every other kind reads zza() through p5_2.x.
		switch (kind) {
			default:
				return ((s5_2) p5_2.x.get()).zza();
			case 8:
				return ((v4_2) s4_2.x.get()).m();
		}
	}
}
