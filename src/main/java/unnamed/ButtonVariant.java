/*
 * Defines three fixed button variant instances, PRIMARY, SECONDARY and TERTIARY, each created once
 * when the class loads.
 */
package unnamed;

public final class ButtonVariant extends VariantBase
{
    public static final ButtonVariant PRIMARY;
    public static final ButtonVariant SECONDARY;
    public static final ButtonVariant TERTIARY;

    static {
        PRIMARY = new ButtonVariant();
        SECONDARY = new ButtonVariant();
        TERTIARY = new ButtonVariant();
    }
}
