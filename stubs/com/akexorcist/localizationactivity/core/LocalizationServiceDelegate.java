// Small working replacement for the Localization library's service delegate (the library is not served by the registry): gives a service the app's language.
package com.akexorcist.localizationactivity.core;

import android.app.Service;
import android.content.Context;
import android.content.res.Resources;

public class LocalizationServiceDelegate {
    private final Service service;

    public LocalizationServiceDelegate(Service service) {
        this.service = service;
    }

    public Resources getResources(Resources resources) {
        return new LocalizationApplicationDelegate().getResources(service.getApplicationContext(), resources);
    }

    public Context getBaseContext(Context baseContext) {
        return LocalizationApplicationDelegate.localized(baseContext);
    }

    public Context getApplicationContext(Context applicationContext) {
        return LocalizationApplicationDelegate.localized(applicationContext);
    }
}
