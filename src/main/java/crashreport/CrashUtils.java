/*
 * Static helpers grouped in one class: building a rectangle from packed offset and size values,
 * turning a text field value into an ExtractedText, updating a two-tracker sample state, drawing
 * paragraph lines, attaching a hover icon, a degree-two least-squares fit, appending values to a
 * StringBuilder, argument and state checks, and closing a resource against an existing failure.
 * The least-squares fit builds a QR factorization with Gram-Schmidt and then back-substitutes,
 * calling dotProduct throughout. An instance also serves as a small callback whose kind field
 * picks which supplier zza reads.
 */
package crashreport;

import E0.x_2;

import O.n0_2;

import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement;
import androidx.media3.common.ParserException;

import com.google.android.gms.internal.measurement.A5_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.z5_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public class CrashUtils implements w7.g_2, app.analytics.F_2 {

    public final int kind;

    public CrashUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Left and top come straight from the two components of offset, and right and bottom add the
     * two extents read from size; for example, offset (10, 20) with size (30, 40) gives the
     * rectangle (10, 20, 40, 60).
     */
    public static final r0.d_2 toRect(long offset, long size) {
        return new r0.d_2(
                r0.c_2.e(offset),
                r0.c_2.f(offset),
                r0.c_2.e(offset) + r0.f_2.e(size), //width
                r0.c_2.f(offset) + r0.f_2.c(size) //height
        );
    }

    /**
     * The whole text is always reported: startOffset is 0 and partialStartOffset is -1, which in
     * ExtractedText means the full text is included rather than a changed range. Flag value 1,
     * ExtractedText's single-line flag, is set only when the newline check on the text returns
     * false.
     */
    public static final ExtractedText toExtractedText(Z0.O_2 textFieldValue) {
        ExtractedText ret = new ExtractedText();
        ret.text = textFieldValue.a.w;
        ret.startOffset = 0;
        ret.partialEndOffset = textFieldValue.a.w.length();
        ret.partialStartOffset = -1;
        ret.selectionStart = T0.E_2.e(textFieldValue.b);
        ret.selectionEnd = T0.E_2.d(textFieldValue.b);
        ret.flags = !uc.m_2.y(textFieldValue.a.w, '\n') ? 1 : 0;

        return ret;
    }

    /**
     * A first reset clears both trackers and the stored time when E0.p_2.a holds. When E0.p_2.c is
     * false, samples are added. When it is true and the gap since the stored time exceeds 40,
     * everything is cleared again; for example, a stored time of 100 and an event at 150 give a
     * gap of 50, so both trackers reset.
     */
    public static final void updateSelection(
            F0.d_2 state,
            x_2 eventCommand
    ) {
        if (E0.p_2.a(eventCommand)) {
            J.a0_2.r(state.a.b, null);
            state.a.c = 0;
            J.a0_2.r(state.b.b, null);
            state.b.c = 0;
            state.c = 0;
        }
        final long last = eventCommand.b;

        if (!E0.p_2.c(eventCommand)) {
            // Add the historical samples first, then the current one.
            List composingChanges = eventCommand.k;
            if (composingChanges == null) {
                // A missing historical list is replaced by a fallback list, so the loop below
                // never reads from null.
                composingChanges = Yb.w_2.w;
            }
            for (int i = 0, len = composingChanges.size(); i < len; i++) {
                final E0.f_2 change = (E0.f_2) composingChanges.get(i);
                state.a(change.a, change.c);
            }
            state.a(last, eventCommand.l);
        }
        // Reset both trackers when more than 40 has passed since the previous event.
        if (E0.p_2.c(eventCommand) && last - state.c > 40) {
            J.a0_2.r(state.a.b, null);
            state.a.c = 0;
            J.a0_2.r(state.b.b, null);
            state.b.c = 0;
            state.c = 0;
        }

        // The time is stored only after the gap check, because that check compares against the
        // previous event's time; storing it earlier would make the gap always zero.
        state.c = last;
    }

    /**
     * Each line draws at the current canvas origin, and the canvas then moves down by that line's
     * height. The sum of heights is undone at the end, so the canvas ends where it started;
     * heights 10 and 12 give moves of +10 and +12, then -22.
     */
    public static final void drawParagraphLines(T0.k_2 paragraph, s0.w_2 canvas, s0.u_2 brush, float alpha, s0.h0_2 shadow, e1.h_2 decorations, N6.f_2 drawStyle) {
        var lines = paragraph.h;
        float totalHeight = 0.0f;
        for (int i = 0, s = lines.size(); i < s; i++) {
            var line = (T0.m_2) lines.get(i);
            line.a.l(canvas, brush, alpha, shadow, decorations, drawStyle);
            canvas.p(0.0f, line.a.d());
            totalHeight += line.a.d();
        }
        canvas.p(0.0f, -totalHeight);
    }

    public static Modifier pointerHoverIcon(Modifier modifier, E0.c_2 icon) {
        return modifier.then(new PointerHoverIconModifierElement(icon));
    }

    /**
     * Determines the coefficients of a polynomial fit, using the Gram-Schmidt process.
     * <p>
     * The fitted polynomial has a degree of at most two.
     *
     * @param x            The x-coordinates of the data points.
     * @param y            The y-coordinates of the data points.
     * @param n            The number of data points.
     * @param coefficients The output array to store the coefficients.
     */
    public static final void solveLeastSquares(
            float[] x,
            float[] y,
            int n,
            float[] coefficients
    ) {
        if (n == 0) {
            // Zero points are reported through H0.a_2.m before any array is sized from n.
            H0.a_2.m("At least one point must be provided");
        }
        // The degree is one less than the point count, capped at two: n = 1 gives a constant, n =
        // 2 a line, and three or more a quadratic. Only coefficients 0..m are written, so the
        // output array needs at least m + 1 slots, and x and y need at least n entries.
        int m = Math.min(n - 1, 2);
        // Known that 0 <= m <= 2

        // Compute the powers of x up to degree m
        int polynomialTerms = m + 1;  // A polynomial of degree m will have m + 1 terms
        // Row j holds x^j for each point; a point with x = 2 gives the column 1, 2, 4.
        float[][] xPowers = new float[polynomialTerms][n];
        for (int i = 0; i < n; i++) {
            xPowers[0][i] = 1.0f;
            for (int j = 1; j < polynomialTerms; j++) {
                xPowers[j][i] = xPowers[j - 1][i] * x[i];
            }
        }

        float[][] q = new float[polynomialTerms][n];
        float[][] r = new float[polynomialTerms][polynomialTerms];

        for (int i = 0; i < polynomialTerms; i++) {
            float[] qi = q[i];
            float[] xi = xPowers[i];
            System.arraycopy(xi, 0, qi, 0, n);
            // Remove the components along the previous basis vectors.
            for (int j = 0; j < i; j++) {
                float[] qj = q[j];
                float dot = dotProduct(qi, qj);
                for (int l = 0; l < n; l++) {
                    qi[l] -= dot * qj[l];
                }
            }

            float normI = (float) Math.sqrt(dotProduct(qi, qi));
            // The norm floor keeps the division finite when a column is dependent on earlier ones,
            // for example when every x is equal. The matching diagonal entry of R then stays near
            // zero rather than producing NaN here.
            if (normI < 1e-6f) normI = 1e-6f;
            float normalization = 1.0f / normI;
            for (int j = 0; j < n; j++) {
                qi[j] *= normalization;
            }

            // R is upper triangular: entry (i, j) is the projection of x^j onto q_i for j >= i,
            // which is why back substitution can run from the last row upward.
            float[] ri = r[i];
            for (int j = 0; j < polynomialTerms; j++) {
                // Zero out the lower triangular part of R
                ri[j] = j < i ? 0 : dotProduct(qi, xPowers[j]);
            }
        }

        // Solve for coefficients in R.c = Q^T * y
        for (int i = m; -1 < i; i--) {
            float[] qi = q[i];
            float qtY = dotProduct(qi, y); // (Q^T * y)_i

            // Subtract the contribution of other coefficients
            float[] ri = r[i];
            for (int j = m; j > i; j--) {
                qtY -= ri[j] * coefficients[j];
            }
            coefficients[i] = qtY / ri[i];
        }
    }

    /**
     * Returns the dot product of two vectors.
     */
    public static final float dotProduct(float[] u, float[] v) {
        // The length is taken from u alone, so v must be at least as long; every caller here
        // passes vectors of length n.
        int n = u.length;
        float sum = 0;
        for (int i = 0; i < n; i++) {
            sum += u[i] * v[i];
        }
        return sum;
    }

    public static void appendValue(StringBuilder builder, Object value, kc.l_2 valueTransform) throws IOException {
        // A transform, when given, decides the text for every value, including null. Without one,
        // null and CharSequence values are appended as is (StringBuilder writes null as "null"), a
        // Character is appended as a single char, and anything else is appended through
        // String.valueOf.
        if (valueTransform != null) {
            builder.append((CharSequence) valueTransform.a(value));
        } else {
            if (value == null ? true : value instanceof CharSequence) {
                builder.append((CharSequence) value);
            } else if (value instanceof Character) {
                builder.append(((Character) value).charValue());
            } else {
                builder.append((CharSequence) String.valueOf(value));
            }
        }
    }

    public static void checkState(String expression, boolean condition) throws ParserException {
        if (!condition) {
            // The message is the expression text, handed to ParserException.a with no cause.
            throw ParserException.a(null, expression);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked ones included,
     * leaves this method unchanged without being declared. The RuntimeException return type lets
     * callers write "throw rethrow(e)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    // Closes the resource; a failure while closing is attached to the given cause when there is one.
    public static final void closeQuietly(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // Without a cause, a failure in close is not caught here and reaches the outer
                // handler. With a cause, the close failure goes to C.l_2.b together with the cause
                // and is not rethrown.
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable th) {
                        C.l_2.b(cause, th);
                    }
                }
            }
        } catch (Throwable th2) {
            // Anything thrown, including an IOException from close, is rethrown as is, even though
            // the method declares no checked exceptions.
            throw rethrow(th2);
        }
    }

    /**
     * Going by the messages, a is minLines and b is maxLines: both must be positive, and a must
     * not exceed b. For example, (0, 3) fails the first check and (4, 2) fails the second.
     */
    public static final void checkLineRange(int a, int b) {
        if (a <= 0 || b <= 0) {
            throw new IllegalArgumentException((N8.c_2.a(a, b, "both minLines ", " and maxLines ", " must be greater than zero")).toString());
        } else if (a > b) {
            throw new IllegalArgumentException(n0_2.k(a, b, "minLines ", " must be less than or equal to maxLines ").toString());
        }
    }

    @Override
    public w7.h_2 b(Object o) {
        // The argument is ignored; every call hands Boolean.TRUE to w7.k_2.e.
        return w7.k_2.e(Boolean.TRUE);
    }

    @Override
    public Object zza() {
        // Kind 10 reads its value through the A5_2.x supplier; every other kind reads through
        // s4_2.x.
        return switch (kind) {
            case 10 -> ((z5_2) A5_2.x.get()).zzg();
            default -> ((v4_2) s4_2.x.get()).zzax();
        };
    }
}
