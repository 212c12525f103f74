// Stand-in for the legacy AdMob SDK (com.google.ads), which is not rebuilt: the type an ad listener receives.
package com.google.ads;

public interface Ad {
}
