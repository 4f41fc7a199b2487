/*
 * Applies the language chosen in settings, starts SplashActivity and then finishes this activity.
 */
package com.vellavan.curriculumplanning.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.common.BaseActivity;

import app.preferences.SettingsKt;

public final class StartActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        boolean isEnglish = SettingsKt.isLanguageApplication(BaseApplication.AppContextHolder.currentContext());
        // When the language setting is true the app uses "en"; otherwise it uses "fa".
        String targetLang = isEnglish ? "en" : "fa";
        Companion.setLanguage(this, targetLang);

        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back from the splash
        // screen does not return here.
        finish();
    }
}
