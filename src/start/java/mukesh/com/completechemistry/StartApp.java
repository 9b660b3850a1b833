/*
 * The launch intent is matched against the package's manifest. The resolved class is then started
 * through its whole start-up lifecycle, and queued main-thread work is run before the screen is
 * read. The printout lists the toolbar title, each drawer entry numbered from 1, and the fragment
 * in the container.
 */
package mukesh.com.completechemistry;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric from the manifest's launcher activity and prints what the
 * launch screen shows. Not one of the tests: README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first matching activity; get(0) throws when the manifest declares no launcher
        // for this package.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends android.app.Activity> activityClass =
                Class.forName(info.activityInfo.name).asSubclass(android.app.Activity.class);
        android.app.Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        // Runs queued main-thread work, such as a fragment commit made during onCreate, so the
        // container is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        StringBuilder out = new StringBuilder("\n=== App started: " + activityClass.getSimpleName() + " ===\n");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        out.append("Toolbar: ").append(toolbar.getTitle()).append(toolbar.getLogo() != null ? " (with logo)" : "").append('\n');
        out.append("Navigation:\n");
        ListView drawer = activity.findViewById(R.id.left_drawer);
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row to read the name from.
            TextView name = drawer.getAdapter().getView(i, null, drawer).findViewById(R.id.navigation_name);
            out.append("  ").append(i + 1).append(". ").append(name.getText()).append('\n');
        }
        // The cast requires the launcher to be MainActivity, and the container must hold a
        // fragment or the next line fails.
        Fragment shown = ((MainActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
        out.append("Section shown: ").append(shown.getClass().getSimpleName()).append('\n');
        System.out.println(out);
    }
}
