// Plain stand-in for the Facebook Audience Network SDK: ads load at once, with no content.
package com.facebook.ads;

public interface Ad {
}
