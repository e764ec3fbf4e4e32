/*
 * Launches the app as the launcher would. It resolves the manifest's launcher intent and builds
 * that activity through setup. It then checks the activity is Ibnalwan, with an action bar and one
 * empty LinearLayout as its content.
 */
package ahmed.alqadhi.com.pharmcy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1, and the README's start command: opens the app through the launcher intent of its manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class IbnalwanTest {

    @Test
    public void launcherOpensIbnalwanWithItsLayoutUnderAnActionBar() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest has no launcher activity", launch);

        // The class comes from the intent rather than naming Ibnalwan, so a manifest pointing
        // elsewhere fails the class check.
        Class<? extends Activity> launched =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launched, launch).setup().get();

        assertEquals(Ibnalwan.class, activity.getClass());
        assertNotNull(((AppCompatActivity) activity).getSupportActionBar());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // android.R.id.content holds the inflated layout as its one child, which has no children
        // of its own.
        assertEquals(1, content.getChildCount());
        LinearLayout layout = (LinearLayout) content.getChildAt(0);
        assertEquals(0, layout.getChildCount());
    }
}
