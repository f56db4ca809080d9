/*
 * Immutable label and value pair for one select option, with value equality over both strings.
 */
package eu.obvano.core.model;

import java.util.Objects;

/**
 * One choice of a select field in a form: label is shown, value is what the form sends.
 */
public final class FormOption {
    public final String label;
    public final String value;

    public FormOption(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FormOption)) return false;
        FormOption o = (FormOption) other;
        // Both fields go through Objects.equals, so two options with the same value but different
        // labels are unequal, while two null labels match.
        return Objects.equals(this.label, o.label)
                && Objects.equals(this.value, o.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, value);
    }

    @Override
    public String toString() {
        return "FormOption(label=" + this.label + ", value=" + this.value + ")";
    }
}
