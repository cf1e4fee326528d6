/*
 * Contract for objects that expose an int number.
 */
package unnamed;

public interface Numbered {
    int getNumber();
}
