/*
 * Groups of int ids kept as public static arrays of four, five and one elements.
 */
package unnamed;

public abstract class ThemeStyleAttrs {

    public static final int[] buttonStyleAttrs = {2130970263, 2130970264, 2130970266, 2130970269};

    public static final int[] cardStyleAttrs = {2130970265, 2130970267, 2130970270, 2130970271, 2130970272};

    public static final int[] iconStyleAttrs = {2130970268};
}
