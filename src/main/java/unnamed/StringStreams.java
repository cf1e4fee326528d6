/*
 * Converts a CharSequence's platform char stream into the j$ IntStream type through its wrapper's
 * convert call.
 */
package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class StringStreams {
    public static IntStream charStream(CharSequence charSequence) {
        java.util.stream.IntStream chars;
        // Each element is one UTF-16 char value, not a code point.
        chars = charSequence.chars();
        return IntStream$VivifiedWrapper.convert(chars);
    }
}
