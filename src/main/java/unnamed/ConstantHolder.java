/*
 * Builds two shared ValueHolder instances once, at class load, one from each factory's singleton.
 */
package unnamed;

public abstract class ConstantHolder {
    public static final ValueHolder primaryHolder;
    public static final ValueHolder secondaryHolder;

    static {
        primaryHolder = new ValueHolder(PrimaryValueFactory.INSTANCE);
        secondaryHolder = new ValueHolder(SecondaryValueFactory.INSTANCE);
    }
}
