package com.ixdato.bigsuper;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    public static final String tag = "SplashActivity";
    private TextView mTextViewVersion;
    private boolean isFirst = false;
    private boolean isPremium = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try{
            setContentView(R.layout.activity_splash);
        } catch (Exception ex){
            Logcat.e(tag, "home error " + ex.toString());
        }

        try {
            getSupportActionBar().hide();
        } catch (Exception ex) {
        }
    }

    private void navigateToApp() {
        if (Utility.getAdvertisingID(this) != null && !Utility.getAdvertisingID(this).equals("")) {
            sendToTheHome();
        } else {
            new AsyncTask<Context, Void, String>() {
                @Override
                protected String doInBackground(Context... params) {
                    Context context = params[0];
                    String adId = Utility.generateAdvertisingId(context);
                    Logcat.e("info", "GoogleAdId read " + adId);
                    Utility.setAdvertisingID(context, adId);
                    return adId;
                }

                @Override
                protected void onPostExecute(String id) {
                    Logcat.e("gpsadid", "id->" + id);
                    Utility.setAdvertisingID(SplashActivity.this, id);
                    sendToTheHome();
                }
            }.execute(SplashActivity.this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logcat.e("SplashActivity", "onStart");
        // if activity is in foreground (or in backstack but partially visible) launch the same
        // activity will skip splash for it
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setupVersionDetails();
        Branch branch = Branch.getInstance();
        branch.initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                if (error == null) {
                    Logcat.e("BRANCH SDK", referringParams.toString());
                    JSONObject sessionParams = Branch.getInstance().getLatestReferringParams();
                    Logcat.e("sessions params :", sessionParams.toString());
                    processDeepLinkParams(sessionParams);
                } else {
                    Logcat.e("BRANCH SDK", error.getMessage());
                }
                navigateToApp();
            }
        }, getIntent().getData(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        this.setIntent(intent);
    }


    public void processDeepLinkParams(JSONObject sessionParams) {
        try {
            try {

                //main deeplink
                if (sessionParams.has(Constants.KEY_OPEN) && sessionParams.get(Constants.KEY_OPEN).toString().equals("true")) {
                    isPremium = false;
                    Utility.setDeeplinkUser(this, true);
                    Utility.setPremiumUser(this, true);
                    try {
                        Utility.getRURLFromDeeplink(sessionParams, this);
                    } catch (Exception EE) {
                    }
                    Utility.readReportToFB(this, sessionParams);
                    Utility.readOpenExt(this, sessionParams);
                }
            } catch (Exception rfb) {
            }

            //for secondary deeplink
            if (!Utility.isPremiumUser(this)) {
                if (sessionParams.has(Constants.KEY_OPENP) && sessionParams.get(Constants.KEY_OPENP).toString().equals(Constants.KEY_BSEX)) {
                    Utility.setDeeplinkUser(this, true);
                    try {
                        Utility.getReferringLinkFromDeeplink(sessionParams, this);
                    } catch (Exception cc) {
                    }
                    Utility.readLogs(sessionParams);
                    if (sessionParams != null) {
                        try {
                            if (sessionParams.has(Constants.KEY_LOADB) && !sessionParams.isNull(Constants.KEY_LOADB)) {
                                String loadBUrl = "https://" + sessionParams.get(Constants.KEY_LOADB).toString();
                                Utility.setLoadURL(this, loadBUrl);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                if (sessionParams.has(Constants.KEY_OPEN) && sessionParams.get(Constants.KEY_OPEN).toString().equals("false")) {
                    Utility.setDeeplinkUser(this, true);
                    Utility.setPremiumUser(this, false);
                    isFirst = true;
                }
            }

        } catch (JSONException e) {
            Logcat.e("json problem", e.toString());
        }
    }

    private void sendToTheHome() {
        if (Utility.isDeeplinkUser(this)) {
            if (Utility.isPremiumUser(this)) {
                Utility.setJoinThankYou(SplashActivity.this, true);
                if (Utility.isOpenExt(this)) {
                    Utility.openExternal(this, isPremium);
                } else {
                    Utility.openInapp(this, isPremium);
                }
            } else if (isFirst) {
                isFirst = false;
                //open inapp to load app
                startActivity(new Intent(this, GameSuperBoxActivity.class));
            } else {
                //else check the premium user status and open external link accordingly
                Utility.openExternal(this, Utility.isPremiumUser(SplashActivity.this));
            }
        } else {
            //open inapp to load app
            startActivity(new Intent(this, GameSuperBoxActivity.class));
        }
        finish();
    }

    /**
     * Method to set current version details
     */
    public void setupVersionDetails() {
        try {
            mTextViewVersion = findViewById(R.id.textview_version);
            mTextViewVersion.setText("Version: 1.0");
        } catch (Exception e) {
        }
    }
}
