/*
 * Maps each color token to a color value read from theme objects supplied through a Composer.
 * resolveColor opens an outer group, selects a branch by ordinal, opens that branch's own group,
 * reads one field from the consumed theme object, closes the branch group and then closes the
 * outer group before returning the color.
 */
package unnamed;

/**
 * The order of these constants matters: resolveColor switches on ordinal(), so inserting or
 * reordering constants shifts which theme field each one receives.
 */
public enum ColorToken {
    GREEN,
    PINK,
    YELLOW,
    PURPLE,
    BLUE,
    VIOLET,
    MALACHITE,
    LIGHT_GREEN,
    TEXT,
    LIVE,
    POSITIVE,
    NEGATIVE;

    /**
     * Returns the color as a long. TEXT is the only case that reads the Typography object from
     * localThemeColors; every other case reads a ConstantColors field from localThemeColorsAlt. On
     * the returning path each startGroup has a matching endGroup(false), and the inner group is
     * always closed before the outer one at the end, so the groups stay nested.
     */
    public final long resolveColor(Composer composer) {
        composer.startGroup(1572311333);
        long color;
        switch (ordinal()) {
            case 0:
                composer.startGroup(819815437);
                color = ((ConstantColors) composer.consume(ThemeProviderKt.localThemeColorsAlt)).labelText1;
                composer.endGroup(false);
                break;
            case 1:
                composer.startGroup(819817389);
                color = ((ConstantColors) composer.consume(ThemeProviderKt.localThemeColorsAlt)).labelText2;
                composer.endGroup(false);
                break;
            case 2:
                composer.startGroup(819819405);
                color = ((ConstantColors) composer.consume(ThemeProviderKt.localThemeColorsAlt)).labelText3;
                composer.endGroup(false);
                break;
            case 3:
                composer.startGroup(819821421);
                color = ((ConstantColors) composer.consume(ThemeProviderKt.localThemeColorsAlt)).labelText4;
                composer.endGroup(false);
                break;
            case 4:
                composer.startGroup(819823373);
                color = ((ConstantColors) composer.consume(ThemeProviderKt.localThemeColorsAlt)).labelText5;
                composer.endGroup(false);
                break;
            case 5:
                composer.startGroup(819825389);
                color = ((ConstantColors) composer.consume(ThemeProviderKt.localThemeColorsAlt)).labelText6;
                composer.endGroup(false);
                break;
            case 6:
                composer.startGroup(819827501);
                color = ((ConstantColors) composer.consume(ThemeProviderKt.localThemeColorsAlt)).labelText7;
                composer.endGroup(false);
                break;
            case 7:
                composer.startGroup(819829677);
                color = ((ConstantColors) composer.consume(ThemeProviderKt.localThemeColorsAlt)).labelText1;
                composer.endGroup(false);
                break;
            case 8:
                composer.startGroup(819831378);
                color = ((Typography) composer.consume(ThemeProviderKt.localThemeColors)).text;
                composer.endGroup(false);
                break;
            case 9:
                composer.startGroup(819833491);
                color = ((ConstantColors) composer.consume(ThemeProviderKt.localThemeColorsAlt)).live;
                composer.endGroup(false);
                break;
            case 10:
                composer.startGroup(819835763);
                color = ((ConstantColors) composer.consume(ThemeProviderKt.localThemeColorsAlt)).live;
                composer.endGroup(false);
                break;
            case 11:
                composer.startGroup(819838035);
                color = ((ConstantColors) composer.consume(ThemeProviderKt.localThemeColorsAlt)).live;
                composer.endGroup(false);
                break;
            // Cases 0 through 11 cover all twelve constants, so this branch is reached only if a
            // constant is added without a matching case; it throws the value built by
            // ColorMath.noMatchingBranch.
            default:
                throw ColorMath.noMatchingBranch(819814144, composer, false);
        }
        composer.endGroup(false);
        return color;
    }
}
