// Stand-in for the AdMob interstitial add-on (an ad service, not rebuilt here): it loads no ad, so it
// never raises <event>_adloaded, and Show has nothing to show.
package mobi.mindware.admob.interstitial;

import anywheresoftware.b4a.BA;

public class AdmobInterstitialsAds {
    public void Initialize(BA ba, String eventName, String adUnitId) {
    }

    public void LoadAd(BA ba) {
    }

    public void Show(BA ba) {
    }
}
