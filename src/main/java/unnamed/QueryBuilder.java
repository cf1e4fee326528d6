/*
 * Fluent builder that collects an optional lower and upper string bound for one key, then asks the
 * store for a query over that key and range. Bounds stay null until they are set. build and
 * buildTyped differ only in the type they cast the result to, and the contract setters delegate to
 * the with-methods and return this same builder.
 */
package unnamed;

import java.util.Comparator;

public final class QueryBuilder implements QueryBuilderContract {
    public String lowerBound;
    public String upperBound;
    public final Store store;
    public final String key;

    public QueryBuilder(Store store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override // unnamed.QueryBuilderContract
    public Query build() {
        Comparator comparator = StringComparator.DEFAULT;
        return (Query) this.store.query(this.key, this.lowerBound, this.upperBound);
    }

    public TypedQuery buildTyped() {
        Comparator comparator = StringComparator.DEFAULT;
        return (TypedQuery) this.store.query(this.key, this.lowerBound, this.upperBound);
    }

    public QueryBuilder withLowerBound(String lowerBound) {
        this.lowerBound = lowerBound;
        return this;
    }

    public QueryBuilder withUpperBound(String upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    @Override // unnamed.QueryBuilderContract
    public QueryBuilderContract setLowerBound(String lowerBound) {
        return withLowerBound(lowerBound);
    }

    @Override // unnamed.QueryBuilderContract
    public QueryBuilderContract setUpperBound(String upperBound) {
        return withUpperBound(upperBound);
    }
}
