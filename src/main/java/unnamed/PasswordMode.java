/*
 * Four modes, None to MacAdress, with ordinals 0 to 3.
 */
package unnamed;

public enum PasswordMode {
   None,
   PasswordToggle,
   ClearText,
   MacAdress
}
