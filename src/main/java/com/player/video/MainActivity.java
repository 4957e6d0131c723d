/*
 * Home screen that shows a native ad, sets up push notifications and offers start, rate and share
 * buttons. onCreate reads the stored ads status to load either an AdMob native ad into the
 * template view or a Facebook native ad into the native ad layout. The shared outer container is
 * made visible only by a successful load callback. The start button shows an interstitial from the
 * matching network and opens ShowFolder from its finish callback. Back must be pressed twice
 * within two seconds to leave.
 */
package com.player.video;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.onesignal.OneSignal;
import com.videoplayer.axvideoplayer.R;

public class MainActivity extends AppCompatActivity {

    ImageView startButton, rateButton, shareButton;
    AdPrefs prefs;
    private final String logTag = MainActivity.class.getSimpleName();
    private NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;
    RelativeLayout relativeNativeContainer;
    TemplateView templateView;


    /**
     * Loads a Facebook native ad for the given placement id and renders it into nativeAdLayout
     * when it arrives. Failures are only logged, so the containers keep whatever visibility the
     * layout gives them.
     */
    private void loadFacebookNativeAd(String placementId) {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(logTag, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // The outer container and the Facebook layout are made visible only here, after a
                // successful load.
                relativeNativeContainer.setVisibility(View.VISIBLE);
                nativeAdLayout.setVisibility(View.VISIBLE);

                // Native ad is loaded and ready to be displayed
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");

                View adView = NativeAdView.render(MainActivity.this, nativeAd);

                // Dynamically convert 250 dp to its equivalent px, based on the device's screen density.
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        250, getResources().getDisplayMetrics());

                nativeAdLayout.addView(adView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height));
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(logTag, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(logTag, "Native ad impression logged!");
            }
        });

        nativeAd.loadAd();

    }

    /**
     * Uses the stored AdMob native unit id and shows the loaded ad in templateView. The load
     * listener, the options and the ad listener are attached to the builder before build() creates
     * the loader.
     */
    public void loadAdmobNativeAd() {

        // Ad loader for the AdMob native ad unit; a loaded ad is shown in the template view.
        AdLoader.Builder builder = new AdLoader.Builder(this, prefs.getAdId(AdPrefs.adMobNativeKey));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                // The outer container is shared with the Facebook path, so it is revealed here as
                // well as in the Facebook callback.
                relativeNativeContainer.setVisibility(View.VISIBLE);
                templateView.setVisibility(View.VISIBLE);
                // Show the ad
                templateView.setNativeAd(ad);
            }
        });

        // Native ad options with default settings.
        NativeAdOptions nativeOptions = new NativeAdOptions.Builder().build();

        builder.withNativeAdOptions(nativeOptions);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Load failures are ignored.
            }
        };

        //Load the ad.
        AdLoader adLoader = builder.withAdListener(adListener).build();
        AdRequest request = new AdRequest.Builder().build();
        adLoader.loadAd(request);
    }

    /**
     * Set by the first back press and cleared by a delayed task; while it is true, the next back
     * press leaves.
     */
    boolean exitPending = false;

    /**
     * The first press shows a toast and sets the flag. A second press within 2000 ms runs the
     * default back handling, which closes the activity. Otherwise the Handler, bound to the main
     * thread's looper, clears the flag and the cycle starts over.
     */
    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit",
                    Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        nativeAdLayout = findViewById(R.id.native_ad_container);
        templateView = findViewById(R.id.my_template);
        relativeNativeContainer = findViewById(R.id.relative_native);

        // prefs must exist before the ad choice below and before the start button's listener,
        // which reads the status again on every tap.
        prefs = new AdPrefs(this);

        if (prefs.getAdsStatus() == 0) {
            loadAdmobNativeAd();
        } else {
            loadFacebookNativeAd(prefs.getAdId(AdPrefs.nativeKey));
        }

        // Notifications that arrive while the app is in the foreground are still shown as system
        // notifications. The device is unsubscribed when notifications are turned off.
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();

        startButton = findViewById(R.id.iv_start);
        rateButton = findViewById(R.id.iv_rate);
        shareButton = findViewById(R.id.iv_Share);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ShowFolder opens only when the chosen interstitial helper calls onAdFinished, so
                // navigation waits on that callback.
                if (prefs.getAdsStatus() == 0) {
                    AdMobInterstitialAds.getInstance().showInterstitial(new AdMobInterstitialAds.AdFinishListener() {
                        @Override
                        public void onAdFinished() {
                            Intent intent = new Intent(MainActivity.this, ShowFolder.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    FacebookInterstitialAds.getInstance().showInterstitial(new FacebookInterstitialAds.AdFinishListener() {
                        @Override
                        public void onAdFinished() {
                            Intent intent = new Intent(MainActivity.this, ShowFolder.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market: scheme opens this app's page in an installed store app. With none
                // installed, startActivity throws ActivityNotFoundException and a toast is shown
                // instead.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                        uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainActivity.this, " unable to find market app",
                            Toast.LENGTH_LONG).show();
                }
            }

        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Sends plain text with the app name as subject and a store link built from
                    // the package name, offered through a chooser. Any exception is caught and
                    // nothing is shown.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT,
                            getResources().getString(R.string.app_name));
                    String shareText = "\nInstall this beautiful app to enjoy video.\n\n";
                    shareText = shareText
                            + "https://play.google.com/store/apps/details?id="
                            + getPackageName() + "\n\n";
                    i.putExtra(Intent.EXTRA_TEXT, shareText);
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) {
                }
            }

        });
    }
}
