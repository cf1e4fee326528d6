/*
 * Holds a single shared zG0, built once at class load from six short strings.
 */
package unnamed;

public abstract class SegmentNames {
    public static final zG0 SEGMENTS = zG0.Q("s", "e", "o", "nm", "m", "hd");
}
