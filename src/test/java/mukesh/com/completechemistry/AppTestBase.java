package mukesh.com.completechemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Starts the app as a user does, from the launcher activity, and follows its navigation.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the navigation entry with this name. */
    protected static void navigate(MainActivity main, String name) {
        ListView drawer = main.findViewById(R.id.left_drawer);
        ListAdapter adapter = drawer.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, drawer);
            if (name.contentEquals(((TextView) row.findViewById(R.id.navigation_name)).getText())) {
                drawer.performItemClick(row, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no navigation entry " + name);
    }

    protected static Fragment shownSection(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the item at this position of a list or grid. */
    protected static void tapItem(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Asserts that the last tap started this screen, and opens it with the tap's intent. */
    protected static <T extends Activity> T open(Activity from, Class<T> screen) {
        return start(from, screen).get();
    }

    /** As open, but hands back the controller, for a screen that a test recreates. */
    protected static <T extends Activity> ActivityController<T> start(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    protected static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    protected static void tap(Activity activity, int button) {
        ((Button) activity.findViewById(button)).performClick();
        idle();
    }

    /**
     * Taps the toolbar's Up arrow: it is taken and goes up to the launch screen. Robolectric does
     * not carry out the system's part, which closes the screen.
     */
    protected static void tapUp(Activity activity) {
        assertTrue("Up was not taken", shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), activity.getParentActivityIntent().getComponent().getClassName());
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String loadedPage(WebView webView) {
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    protected static String asset(Activity activity, String name) throws Exception {
        try (InputStream in = activity.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
