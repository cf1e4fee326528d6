/*
 * A stateless singleton aggregation that accepts only instruments whose type ordinal is 0 to 4 and
 * rejects every other type.
 */
package unnamed;

public final class SumAggregation implements AggregationSpec, AggregatorProvider {
    public static final SumAggregation INSTANCE = new SumAggregation();

    @Override
    public final boolean accepts(InstrumentInfo instrument) {
        int ordinal = instrument.type.ordinal();
        return ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4;
    }

    public final String toString() {
        return "SumAggregation";
    }
}
