/*
 * Switches the app's language. A null or empty code changes nothing; any other code becomes the
 * JVM default locale and the context's resource configuration, so later resource lookups use it.
 */
package com.elvenia.admin.cellpoint.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleHelper {

    public static void setLocale(Context context, String lang) {
        if (lang == null || lang.equals("")) {
            return;
        }
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
