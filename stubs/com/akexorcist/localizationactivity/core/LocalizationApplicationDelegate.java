// Small working replacement for the Localization library's application delegate (the library is not served by the registry): keeps the app's language and applies it to contexts and resources.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocalizationApplicationDelegate {
    static final String PREFERENCES = "localization";
    static final String KEY_LANGUAGE = "language";

    /** Stores the language to use while none has been chosen. */
    public void setDefaultLanguage(Context context, String language) {
        if (stored(context) == null) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, language).apply();
        }
        Locale.setDefault(new Locale(language(context)));
    }

    public Context attachBaseContext(Context base) {
        return localized(base);
    }

    public Context getApplicationContext(Context applicationContext) {
        return localized(applicationContext);
    }

    public Resources getResources(Context base, Resources resources) {
        Locale locale = new Locale(language(base));
        if (locale.equals(resources.getConfiguration().getLocales().get(0))) {
            return resources;
        }
        return localized(base).getResources();
    }

    public void onConfigurationChanged(Context context) {
        Locale.setDefault(new Locale(language(context)));
    }

    static String stored(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
    }

    static String language(Context context) {
        String language = stored(context);
        return language != null ? language : Locale.getDefault().getLanguage();
    }

    static Context localized(Context context) {
        Locale locale = new Locale(language(context));
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
