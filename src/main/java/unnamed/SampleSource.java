/*
 * Extends ModifierElement with five measurement operations. createPeriod returns a MeasureOutcome
 * for an item under packed long constraints, and four methods each return an int for an item and a
 * given size within an environment.
 */
package unnamed;

public interface SampleSource extends ModifierElement {
   MeasureOutcome createPeriod(MeasureContext context, MeasurableItem item, long constraints);

   int readFormat(MeasureEnvironment environment, MeasurableItem item, int size);

   int readBuffer(MeasureEnvironment environment, MeasurableItem item, int size);

   int skipData(MeasureEnvironment environment, MeasurableItem item, int size);

   int peekSample(MeasureEnvironment environment, MeasurableItem item, int size);
}
