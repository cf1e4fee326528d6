/*
 * Creates five Name identifiers once (message, replaceWith, level, expression and imports), so
 * callers share these instances instead of building the names again.
 */
package unnamed;

public abstract class DeprecatedNames {

    public static final Name MESSAGE = Name.identifier("message");
    public static final Name REPLACE_WITH = Name.identifier("replaceWith");
    public static final Name LEVEL = Name.identifier("level");
    public static final Name EXPRESSION = Name.identifier("expression");
    public static final Name IMPORTS = Name.identifier("imports");
}
