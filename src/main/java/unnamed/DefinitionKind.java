/*
 * Lists the three definition kinds: Singleton, Factory and Scoped.
 */
package unnamed;

public enum DefinitionKind {
    Singleton,
    Factory,
    Scoped
}
