// Stand-in for the legacy AdMob SDK (com.google.ads), which is not rebuilt: a request for an ad.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
	}
}
