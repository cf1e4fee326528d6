/*
 * Forwards each event to element.a; element must be set before w runs.
 */
package unnamed;

public final class ObserverDelegate extends xk1 implements OE0 {
   public NE0 element;

   public final void w(LE0 event) {
      this.element.a.invoke(event);
   }
}
