/*
 * Interface that extends java.util.function.Function without adding methods.
 */
package unnamed;

import java.util.function.Function;

public interface Transformer2 extends Function {
    
}
