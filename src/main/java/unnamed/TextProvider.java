/*
 * Single-method contract for any object that supplies a string on demand.
 */
package unnamed;

public interface TextProvider {
    String getText();
}
