/*
 * Fluent builder whose withKey and withValue return a builder for chaining, and build yields a
 * QueryBuilder.
 */
package unnamed;

public interface RequestBuilder {
    QueryBuilder build();

    RequestBuilder withKey(String key);

    RequestBuilder withValue(String value);
}
