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

import com.a.a.a.l;
import com.a.a.a_2;
import com.a.a.j;
import com.a.a.m;
import com.a.a.p;
import com.a.a.s;
import com.a.a.t;
import com.a.a.u;
import com.a.a.v;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.videoplayer.axvideoplayer.R;

import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends AppCompatActivity {
    String logTag="SplashScreen";
    AdPrefs prefs;

    public void showErrorDialog(String title, String msg) {

        View dialogView = getLayoutInflater().inflate(R.layout.alter_no_internet, null);
        TextView ok,notnow, txttitle, txtmsg;
        ok = (TextView) dialogView.findViewById(R.id.btn_retry);
        notnow =(TextView) dialogView.findViewById(R.id.btn_notnow);
        txttitle = (TextView) dialogView.findViewById(R.id.txt_title);
        txtmsg = (TextView) dialogView.findViewById(R.id.txt_msg);

        txttitle.setText(title);
        txtmsg.setText(msg);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setCancelable(false);

        AlertDialog alterDialog = builder.create();
        alterDialog.show();
        alterDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alterDialog.dismiss();
                fetchAdConfig();
            }
        });

        notnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alterDialog.dismiss();
                finish();
            }
        });

    }

    public void fetchAdConfig() {
        String AD_URL = "http://" + System.getProperty("ad.config.host", "203.0.113.10") + "/game_store/service/ads/602";

        l stringReq = new l(
                AD_URL,
                new p.b<String>() {
                    @Override
                    public void a(String response) {
                        Log.d(logTag, response.toString());

                        //JSON Parsing Here
                        try {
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

                            prefs.setAdsStatus(Integer.parseInt(adsStatus));
                            prefs.saveAdIds(gAppId,adMobBannerId,adMobInterId,adMobNativeId,fbBannerId,fbInterId,fbNativeId);


                            if (adsStatus.equals("0")) {
                                com.google.android.gms.ads.l.a(Splash.this,gAppId);
                                AdMobInterstitialAds.getInstance().loadInterstitial(Splash.this);
                            } else {
                                FacebookInterstitialAds.getInstance().loadInterstitial(Splash.this);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("responseData", e.toString());
                        }

                        Intent intent = new Intent(Splash.this,MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                },
                new p.a() {
                    @Override
                    public void a(u error) {
                        if (error instanceof j) {
                            showErrorDialog("No Intenet Connection !", "Check your connection and \n try again.");
                        } else if (error instanceof s) {
                            showErrorDialog("Server Error !", "Check your connection and \n try again.");
                        } else if (error instanceof a_2) {
                            showErrorDialog("Server Error !", "Check your connection and \n try again.");
                        } else if (error instanceof m) {
                            showErrorDialog("Server Error !", "Check your connection and \n try again.");
                        } else if (error instanceof com.a.a.l) {
                            showErrorDialog("Server Coonection Error !", "Check your connection and \n try again.");
                        } else if (error instanceof t) {
                            showErrorDialog("Connection Timeout error !", "Check your connection and \n try again.");
                        }
                        v.b(logTag, "Error: " + error.getMessage());
                    }
                });

        int socketTimeout = 10000;//10 seconds
        com.a.a.e policy = new com.a.a.e(socketTimeout, 1, 1.0F);
        stringReq.a(policy);
        com.a.a.a.m.a(this).a(stringReq);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        prefs = new AdPrefs(this);
        fetchAdConfig();

        AudienceNetworkAds.initialize(this);
        AudienceNetworkAds.isInAdsProcess(this);

        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
    }

}
