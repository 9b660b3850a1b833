package mukesh.com.completechemistry;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * What each screen does first: its toolbar with the logo as the action bar, the banner ad where the
 * layout has one, and a screen view sent under the screen's class name.
 */
final class ScreenSetup {

    private ScreenSetup() {
    }

    /**
     * Returns the screen's banner, or null when its layout has none, so that onDestroy can release
     * it.
     */
    static AdView setUp(AppCompatActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        toolbar.setLogo(R.drawable.logo);
        toolbar.setLogoDescription(activity.getResources().getString(R.string.logo_desc));

        AdView adView = activity.findViewById(R.id.adView);
        if (adView != null) {
            adView.loadAd(new AdRequest.Builder().build());
        }

        Tracker mTracker = ((AnalyticsApplication) activity.getApplication()).getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(activity.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        return adView;
    }
}
