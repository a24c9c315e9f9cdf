// Stand-in for the Branch deep-link SDK (its service can't be had here): the referring
// parameters are made from the link itself, each query parameter and "~referring_link".
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    private static Branch instance;
    private JSONObject latestReferringParams = new JSONObject();

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static Branch getInstance() {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    /**
     * Calls back at once with the link's own query parameters; the Branch SDK fetches them from
     * its service and calls back later.
     */
    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        JSONObject params = new JSONObject();
        if (data != null) {
            try {
                for (String name : data.getQueryParameterNames()) {
                    params.put(name, data.getQueryParameter(name));
                }
                params.put("~referring_link", data.toString());
            } catch (JSONException e) {
                callback.onInitFinished(params, new BranchError(e.toString()));
                return false;
            }
        }
        latestReferringParams = params;
        callback.onInitFinished(params, null);
        return true;
    }

    public JSONObject getLatestReferringParams() {
        return latestReferringParams;
    }
}
