/*
 * Supplies weight-named typefaces and applies the saved language. Each typeface method ignores its
 * context and returns only the platform default or default-bold face.
 */
package com.elvenia.admin.cellpoint.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

public class Global_Constants {

    public Typeface Light(Context context) {
        return Typeface.DEFAULT;
    }

    public Typeface Regular(Context context) {
        return Typeface.DEFAULT;
    }

    public Typeface Medium(Context context) {
        return Typeface.DEFAULT;
    }

    public Typeface Semibold(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public Typeface Bold(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public Typeface Heavy(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    /**
     * Reads the code stored under "Lang" in the private "MyPref_lang" preferences; when it is
     * unset, setLocale returns without changing anything.
     */
    public void locale(Activity activity) {
        LocaleHelper.setLocale(activity, activity.getSharedPreferences("MyPref_lang", 0).getString("Lang", ""));
    }
}
