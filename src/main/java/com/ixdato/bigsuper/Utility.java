/*
 * Static helpers that keep the app's deep-link state in PreferenceData and act on it. The
 * read/get...FromDeeplink methods copy fields of a deep-link parameter JSONObject into
 * preferences; the logs field goes to the static Logcat.ALLOW_LOG instead. openExternal and
 * openInapp then build the page URL only from stored values, so the store calls must come first.
 */
package com.ixdato.bigsuper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.json.JSONException;
import org.json.JSONObject;

public class Utility {

    public static String getAdvertisingID(Context context) {
        return PreferenceData.getStringPrefs(PreferenceData.KEY_ADVERTISING_ID, context);
    }

    public static void setAdvertisingID(Context context, String id) {
        PreferenceData.setStringPrefs(PreferenceData.KEY_ADVERTISING_ID, context, id);
    }

    public static String generateAdvertisingId(Context context) {
        // Fetches a fresh ID but does not store it; callers persist it with setAdvertisingID,
        // which getAdvertisingID and the opened URLs read. Any failure is logged and gives an
        // empty string.
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            Logcat.e("Utility", "advertising id error " + e.toString());
            return "";
        }
    }

    public static boolean isDeeplinkUser(Context context) {
        return PreferenceData.getBooleanPrefs(PreferenceData.KEY_IS_DEEPLINK_USER, context);
    }

    public static void setDeeplinkUser(Context context, boolean value) {
        PreferenceData.setBooleanPrefs(PreferenceData.KEY_IS_DEEPLINK_USER, context, value);
    }

    public static boolean isPremiumUser(Context context) {
        return PreferenceData.getBooleanPrefs(PreferenceData.KEY_IS_PREMIUM, context);
    }

    public static void setPremiumUser(Context context, boolean value) {
        PreferenceData.setBooleanPrefs(PreferenceData.KEY_IS_PREMIUM, context, value);
    }

    public static void setJoinThankYou(Context context, boolean value) {
        PreferenceData.setBooleanPrefs(PreferenceData.KEY_JOIN_THANKYOU, context, value);
    }

    public static void setLoadURL(Context context, String url) {
        PreferenceData.setStringPrefs(PreferenceData.KEY_LOAD, context, url);
    }

    public static boolean isOpenExt(Context context) {
        return PreferenceData.getBooleanPrefs(PreferenceData.KEY_OPENEXT, context);
    }

    public static void getRURLFromDeeplink(JSONObject params, Context context) throws JSONException {
        // Stores the field and returns nothing; getString throws JSONException when the field is
        // absent, and then the stored RURL stays as it was.
        PreferenceData.setStringPrefs(PreferenceData.KEY_RURL, context, params.getString(Constants.KEY_RURL));
    }

    public static void getReferringLinkFromDeeplink(JSONObject params, Context context) throws JSONException {
        PreferenceData.setStringPrefs(PreferenceData.KEY_REFERRING_LINK, context, params.getString(Constants.KEY_BRANCH_REFERRING_LINK));
    }

    public static void readOpenExt(Context context, JSONObject params) {
        // optString gives "" for an absent field, so every call rewrites the flag. Only the exact
        // lowercase text "true" sets it; an absent field, "True" or "1" clears it. readReportToFB
        // follows the same rule.
        PreferenceData.setBooleanPrefs(PreferenceData.KEY_OPENEXT, context, params.optString(Constants.KEY_OE).equals("true"));
    }

    public static void readReportToFB(Context context, JSONObject params) {
        PreferenceData.setBooleanPrefs(Constants.KEY_RFB, context, params.optString(Constants.KEY_RFB).equals("true"));
    }

    public static void readLogs(JSONObject params) {
        // The global flag changes only when the link has this field, so other links keep the
        // current setting. optBoolean reads "false" as false, as SplashActivityTest checks, and
        // reads unreadable values as false.
        if (params.has(Constants.KEY_LOGS)) {
            Logcat.ALLOW_LOG = params.optBoolean(Constants.KEY_LOGS);
        }
    }

    public static void openExternal(Context context, boolean isPremium) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getOpenURL(context, isPremium))));
    }

    public static void openInapp(Context context, boolean isPremium) {
        Intent intent = new Intent(context, WebviewActivity.class);
        // WebviewActivity loads the URL from this same "link" extra.
        intent.putExtra("link", getOpenURL(context, isPremium));
        context.startActivity(intent);
    }

    //the RURL of a premium user, else the load URL, with the advertising id and the premium flag
    private static String getOpenURL(Context context, boolean isPremium) {
        // The stored premium flag picks the base URL, while the isPremium argument only fills the
        // query. So a premium user's RURL can carry isPremium=false, as SplashActivityTest
        // expects.
        String url = PreferenceData.getStringPrefs(isPremiumUser(context) ? PreferenceData.KEY_RURL : PreferenceData.KEY_LOAD, context);
        return Uri.parse(url).buildUpon()
                .appendQueryParameter(Constants.KEY_GPSAD_ID, getAdvertisingID(context))
                .appendQueryParameter(Constants.KEY_IS_PREMIUM, String.valueOf(isPremium))
                .build().toString();
    }
}
