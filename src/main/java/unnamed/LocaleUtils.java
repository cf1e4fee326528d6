/*
 * Reads, copies and applies Android locale lists, converting between Configuration locales and
 * AppLocale language tags.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils {
    public static void copyLocaleIfChanged(Configuration source, Configuration target, Configuration result) {
        LocaleList sourceList = source.getLocales();
        LocaleList targetList = target.getLocales();

        // Writes target's locales, and its legacy single locale field, into result only when they
        // differ from source's; equal lists leave result unchanged.
        if (!ObjectsCompat.equals(targetList, sourceList)) {
            result.setLocales(targetList);
            result.locale = target.locale;
        }
    }

    public static AppLocale readLocale(Configuration configuration) {
        return AppLocale.fromTags(configuration.getLocales().toLanguageTags());
    }

    /**
     * Changes the process-wide default locale list, whereas applyLocale changes only the
     * configuration it is given.
     */
    public static void applyDefaultLocale(AppLocale locale) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locale.tags.get()));
    }

    public static void applyLocale(Configuration configuration, AppLocale locale) {
        configuration.setLocales(LocaleList.forLanguageTags(locale.tags.get()));
    }
}
