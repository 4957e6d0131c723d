/*
 * Startup screen that downloads the ad configuration and then moves on to MainActivity. onCreate
 * creates AdPrefs and starts fetchAdConfig, a Volley GET. The response is parsed, saved through
 * AdPrefs and used to preload an interstitial from the chosen network, and then MainActivity
 * starts and the splash finishes. A network failure instead shows a dialog whose retry button
 * calls fetchAdConfig again and whose other button finishes this activity.
 */
package com.player.video;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.videoplayer.axvideoplayer.R;

import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends AppCompatActivity {
    String logTag="SplashScreen";
    AdPrefs prefs;

    /**
     * Shows the given title and message in a custom dialog that back presses and outside taps
     * cannot dismiss, so the user must choose retry or not now.
     */
    public void showErrorDialog(String title, String msg) {

        View dialogView = getLayoutInflater().inflate(R.layout.alter_no_internet, null);
        TextView ok,notnow, txttitle, txtmsg;
        ok = dialogView.findViewById(R.id.btn_retry);
        notnow = dialogView.findViewById(R.id.btn_notnow);
        txttitle = dialogView.findViewById(R.id.txt_title);
        txtmsg = dialogView.findViewById(R.id.txt_msg);

        txttitle.setText(title);
        txtmsg.setText(msg);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry dismisses the dialog before starting a fresh request, and a new failure
                // opens a new dialog.
                alertDialog.dismiss();
                fetchAdConfig();
            }
        });

        notnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
            }
        });

    }

    public void fetchAdConfig() {
        // The host comes from the ad.config.host system property when it is set, otherwise from
        // the default; the rest of the path is fixed.
        String AD_URL = "http://" + System.getProperty("ad.config.host", "203.0.113.10") + "/game_store/service/ads/602";

        StringRequest stringReq = new StringRequest(
                AD_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(logTag, response);

                        //JSON Parsing Here
                        try {
                            // Every field is read before anything is saved. A missing key throws
                            // JSONException, leaves the stored config unchanged and skips the
                            // interstitial preload.
                            JSONObject jsonObj = new JSONObject(response);
                            String status = jsonObj.getString("status");
                            String message = jsonObj.getString("message");

                            JSONObject adObj = jsonObj.getJSONObject("ads");

                            String gAppId = adObj.getString("g_app_id");
                            String adMobBannerId = adObj.getString("banner");
                            String adMobInterId = adObj.getString("interstrial");
                            String adMobNativeId = adObj.getString("gl_native_key");
                            String fbBannerId = adObj.getString("fb_banner");
                            String fbInterId = adObj.getString("fb_interstrial");
                            String fbNativeId = adObj.getString("native");
                            String adsStatus = adObj.getString("ads_status");
                            String gfVersion = adObj.getString("version");

                            // The status is saved before the ids. Later screens treat a stored 0
                            // as AdMob and any other value as Facebook.
                            prefs.setAdsStatus(Integer.parseInt(adsStatus));
                            prefs.saveAdIds(gAppId,adMobBannerId,adMobInterId,adMobNativeId,fbBannerId,fbInterId,fbNativeId);


                            // The string "0" picks AdMob, which is initialised with the fetched
                            // app id before its interstitial loads. Any other value preloads a
                            // Facebook interstitial instead.
                            if (adsStatus.equals("0")) {
                                MobileAds.initialize(Splash.this,gAppId);
                                AdMobInterstitialAds.getInstance().loadInterstitial(Splash.this);
                            } else {
                                FacebookInterstitialAds.getInstance().loadInterstitial(Splash.this);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("responseData", e.toString());
                        }

                        // Reached after both a successful parse and a JSONException, so a
                        // malformed response still leads to MainActivity.
                        Intent intent = new Intent(Splash.this,MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // In Volley, NoConnectionError is a subclass of NetworkError, so it is
                        // tested first to get its own title. An error of any type not listed here
                        // only reaches the log below.
                        if (error instanceof NoConnectionError) {
                            showErrorDialog("No Intenet Connection !", "Check your connection and \n try again.");
                        } else if (error instanceof ServerError) {
                            showErrorDialog("Server Error !", "Check your connection and \n try again.");
                        } else if (error instanceof AuthFailureError) {
                            showErrorDialog("Server Error !", "Check your connection and \n try again.");
                        } else if (error instanceof ParseError) {
                            showErrorDialog("Server Error !", "Check your connection and \n try again.");
                        } else if (error instanceof NetworkError) {
                            showErrorDialog("Server Coonection Error !", "Check your connection and \n try again.");
                        } else if (error instanceof TimeoutError) {
                            showErrorDialog("Connection Timeout error !", "Check your connection and \n try again.");
                        }
                        VolleyLog.d(logTag, "Error: " + error.getMessage());
                    }
                });

        // Each attempt gets a 10000 ms socket timeout, with Volley's default retry count and
        // backoff multiplier. Running out of attempts raises TimeoutError and its dialog.
        int socketTimeout = 10000;//10 seconds
        stringReq.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new request queue is created on each call, including each retry from the dialog.
        Volley.newRequestQueue(this).add(stringReq);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // prefs is assigned before the request starts because the response listener writes through
        // it. Volley delivers the response on the main thread after onCreate returns, so the
        // Audience Network setup below runs before it.
        prefs = new AdPrefs(this);
        fetchAdConfig();

        AudienceNetworkAds.initialize(this);
        AudienceNetworkAds.isInAdsProcess(this);

        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
    }

}
