/*
 * Holds three constant int arrays of ids as shared static fields: two with a single entry each and
 * one with eighteen entries.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] firstAttrs = {2130969288};
    public static final int[] secondAttrs = {2130969811};

    public static final int[] styleableAttrs = {
        2130970127, 2130970128, 2130970131, 2130970132, 2130970134, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139, 2130970140, 2130970141, 2130970142, 2130970143, 2130970144, 2130970145, 2130970146, 2130970147
    };
}
