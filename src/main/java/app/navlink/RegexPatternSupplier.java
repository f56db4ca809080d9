/*
 * Supplies source.c compiled as a regex, returning null when that string is null; flag 2 is
 * Pattern.CASE_INSENSITIVE.
 */
package app.navlink;

import kc.Function0;
import lc.Lambda;

import java.util.regex.Pattern;

public final class RegexPatternSupplier extends Lambda implements Function0<Pattern> {
    public final w_2 source;

    public RegexPatternSupplier(w_2 source) {
        super(0);
        this.source = source;
    }

    @Override // kc.Function0
    public final Pattern c() {
        String str = this.source.c;
        if (str != null) {
            return Pattern.compile(str, 2);
        }
        return null;
    }
}
