// Plain stand-in for the Facebook Audience Network SDK: ads load at once, with no content.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
