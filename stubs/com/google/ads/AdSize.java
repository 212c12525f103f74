// Stand-in for the legacy AdMob SDK (com.google.ads), which is not rebuilt: the banner size.
package com.google.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
