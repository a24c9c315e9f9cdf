package com.ixdato.bigsuper;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceData {

    public static final String PREFS_SETTINGS = "gfzine";
    public static final String KEY_LOAD = "load";
    public static final String KEY_IS_PREMIUM = "isPremium";
    public static final String KEY_OPENEXT = "openExt";
    public static final String KEY_PACKAGE_ID = "packageId";
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_ADVERTISING_ID = "AdvertisingId";
    public static final String KEY_JOIN_THANKYOU = "jointhankyou";
    public static final String KEY_IS_DEEPLINK_USER = "isDeeplinkUser";
    public static final String KEY_RURL = "rURL";
    public static final String KEY_REFERRING_LINK = "referringLink";

    public static void clearPreference(Context context)
    {
        SharedPreferences settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
    }

    public static void setStringPrefs(String key, Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getStringPrefs(String key, Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }

    public static void setBooleanPrefs(String key, Context context, Boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBooleanPrefs(String key, Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        return settings.getBoolean(key, false);
    }

    public static void setIntPref(String key, Context context, int value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getIntPref(String key, Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        return settings.getInt(key, 0);
    }
}
