/*
 * Immutable keyboard configuration: single-line mode, capitalization, auto-correct, keyboard type,
 * IME action and hint locales, with a shared DEFAULT instance. Equality and text output treat
 * capitalization, keyboard type and action as value codes, comparing and printing them through
 * their helper classes.
 */
package unnamed;

public final class ImeOptions {
    /**
     * DEFAULT allows multiple lines, uses capitalization code 0, keeps auto-correct on, uses
     * keyboard type and action code 1, and has no hint locales.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, LocaleListHolder.EMPTY);
    public final boolean autoCorrect;
    public final int capitalization;
    public final LocaleListHolder hintLocales;
    public final int imeAction;
    public final int keyboardType;
    public final boolean singleLine;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleListHolder hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImeOptions)) {
            return false;
        }
        ImeOptions other2 = (ImeOptions) other;
        // Each int field is compared through its value helper rather than with ==, and any
        // mismatch returns false before the locales are checked.
        if (this.singleLine != other2.singleLine || !CapitalizationValue.isEqual(this.capitalization, other2.capitalization) || this.autoCorrect != other2.autoCorrect || !KeyboardTypeValue.isEqual(this.keyboardType, other2.keyboardType) || !ImeActionValue.isEqual(this.imeAction, other2.imeAction)) {
            return false;
        }
        return Checks.areEqual(null, null) && Checks.areEqual(this.hintLocales, other2.hintLocales);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false. The final factor, 961, is 31
        // squared, so it advances the hash over a slot that adds 0 before the locale list's hash
        // is added.
        int i = (((((this.singleLine ? 1231 : 1237) * 31 + this.capitalization) * 31 + (this.autoCorrect ? 1231 : 1237)) * 31 + this.keyboardType) * 31 + this.imeAction) * 961;
        return this.hintLocales.locales.hashCode() + i;
    }

    @Override
    public final String toString() {
        // platformImeOptions always prints as null, because the class has no such field.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + CapitalizationValue.describe(this.capitalization) + ", autoCorrect=" + this.autoCorrect + ", keyboardType="
                + KeyboardTypeValue.describe(this.keyboardType) + ", imeAction=" + ImeActionValue.describe(this.imeAction) + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ")";
    }
}
