/*
 * Declares five static composition locals for theme values and AppTheme, which picks a light or
 * dark palette and provides colors, spacing, shapes and dimens to content. Unless stored defaults
 * are reused, AppTheme takes dark mode from the configuration's night bits and overwrites the
 * darkTheme argument.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ThemeProviderKt {
    public static final StaticLocal localThemeColors;
    public static final StaticLocal localThemeColorsAlt;
    public static final StaticLocal localShapes;
    public static final StaticLocal localSpacing;
    public static final StaticLocal localDimens;

    static {
        ObjectFactory objectFactory = new ObjectFactory(17);
        localThemeColors = new StaticLocal(objectFactory);
        ObjectFactory objectFactory2 = new ObjectFactory(18);
        localThemeColorsAlt = new StaticLocal(objectFactory2);
        ObjectFactory objectFactory3 = new ObjectFactory(19);
        localShapes = new StaticLocal(objectFactory3);
        ObjectFactory objectFactory4 = new ObjectFactory(20);
        localSpacing = new StaticLocal(objectFactory4);
        ObjectFactory objectFactory5 = new ObjectFactory(21);
        localDimens = new StaticLocal(objectFactory5);
    }

    public static final void AppTheme(boolean darkTheme, ComposableContent content, ComposerState composer, int i) {
        composer.startRestartGroup(-1801700925);
        int i2;
        // The darkTheme slot is set to 2 (unchanged) without asking the composer, since its value
        // is recomputed below.
        if ((i & 6) == 0) {
            i2 = i | 2;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(content) ? 32 : 16;
        }
        // 19 = 1+2+16; 18 means bit 0 is clear and darkTheme and content are both unchanged.
        if ((i2 & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 of i set and valid defaults, the passed darkTheme is kept. Otherwise it
            // comes from uiMode & 48 == 32: uiMode 0x21 gives dark and 0x11 gives light.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32) {
                darkTheme = true;
            } else {
                darkTheme = false;
            }
            // Clears the darkTheme slot; only the content slot (112) is passed on, together with
            // 8.
            int flags = i2 & ~14;
            composer.endDefaults();
            ThemeColors colors = darkTheme ? ThemePalettes.darkColors : ThemePalettes.lightColors;
            ThemeShapes shapes = darkTheme ? ThemePalettes.darkShapes : ThemePalettes.lightShapes;
            ProvidedLocal colorsValue = localThemeColors.provide(colors);
            ThemeSpacing spacing = SpacingDefaults.spacing();
            ProvidedLocal spacingValue = localSpacing.provide(spacing);
            ProvidedLocal shapesValue = localShapes.provide(shapes);
            ThemeDimens dimens = DimensDefaults.DIMENS;
            CoreHelpers.provideLocals(new ProvidedLocal[]{colorsValue, spacingValue, shapesValue, localDimens.provide(dimens)}, content, composer, (flags & 112) | 8);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved darkTheme is stored for restart together with the original i.
            scope.block = new ThemeRestart(darkTheme, content, i, 1);
        }
    }
}
