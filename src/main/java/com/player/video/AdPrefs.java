/*
 * Keeps the ad configuration and an interstitial counter in two private SharedPreferences files,
 * "demo" and "Count". Splash writes the network choice and the unit ids after fetching them. The
 * activities read them back to choose between AdMob and Facebook ads and to get each unit id.
 */
package com.player.video;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPrefs {
    String prefsName = "demo";
    String countPrefsName = "Count";
    SharedPreferences prefs, countPrefs;
    SharedPreferences.Editor prefsEditor, countEditor;

    /**
     * These key strings match the JSON field names that Splash reads from the ads object.
     */
    static String appIdKey = "g_app_id";
    static String bannerKey = "banner";
    static String interstitialKey = "interstrial";
    static String adMobNativeKey = "gl_native_key";
    static String fbBannerKey = "fb_banner";
    static String fbInterstitialKey = "fb_interstrial";
    static String nativeKey = "native";
    static String adsStatusKey = "ads_status";
    public static String interstitialCountKey = "interstitalAdCount";

    public AdPrefs(Context context) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        countPrefs = context.getSharedPreferences(countPrefsName, Context.MODE_PRIVATE);
        countEditor = countPrefs.edit();
    }

    public int getAdsStatus() {
        // Returns 0 when nothing is stored, and callers treat 0 as the AdMob path.
        return prefs.getInt(adsStatusKey,0);
    }

    public String getAdId(String adIdKey) {
        // Returns null if the key has never been saved.
        return prefs.getString(adIdKey, null);
    }

    public void setAdsStatus(int adStatus) {
        prefsEditor.putInt(adsStatusKey,adStatus);
        prefsEditor.apply();
    }

    /**
     * The AdMob native id is stored under gl_native_key and the Facebook native id under native.
     */
    public void saveAdIds(String appId,String adMobBannerId,String adMobInterId,String adMobNativeId, String fbBannerId,String fbInterId, String fbNativeId) {
        prefsEditor.putString(appIdKey,appId);
        prefsEditor.putString(bannerKey,adMobBannerId);
        prefsEditor.putString(interstitialKey,adMobInterId);
        prefsEditor.putString(adMobNativeKey,adMobNativeId);
        prefsEditor.putString(fbBannerKey,fbBannerId);
        prefsEditor.putString(fbInterstitialKey,fbInterId);
        prefsEditor.putString(nativeKey,fbNativeId);
        prefsEditor.apply();
    }

    public void incrementInterstitialCount() {
        // Read, add one and write back: a stored 4 becomes 5. A missing value counts as 0, so the
        // first call stores 1.
        int count = countPrefs.getInt(interstitialCountKey,0);
        count++;
        countEditor.putInt(interstitialCountKey,count);
        countEditor.apply();
    }

    public int getInterstitialCount() {
        return countPrefs.getInt(interstitialCountKey,0);
    }
}
