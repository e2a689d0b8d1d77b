/*
 * Robolectric tests click the main screen's buttons and read the Intent each click starts. For the
 * formula buttons, they then open CalculationActivity with that Intent and check its title, hint,
 * picture, result and worked solution. The result is expected to change as soon as the field's
 * text changes, with no button press. The share, rate and privacy tests check the Intents the main
 * screen builds, including the rate button's fallback to the web listing.
 */
package com.briberel.maths_formula_circle_formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CircleFormulaTest {
    private static final String PACKAGE = "com.briberel.maths_formula_circle_formula";
    private static final String LISTING = "https://play.google.com/store/apps/details?id=" + PACKAGE;

    /**
     * JUnit makes a new instance for each test method, so every test starts with its own freshly
     * created MainActivity.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    /** Taps a button of the main screen and returns the Intent that it starts. */
    private Intent tap(int buttonId) {
        main.findViewById(buttonId).performClick();
        // This takes the oldest started Intent not yet read, so each tap is read once; it returns
        // null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the formula screen that a main-screen button starts. */
    private CalculationActivity open(int buttonId) {
        // The formula screen gets exactly the Intent the button sent, and setup() runs it through
        // create, start and resume so its views exist.
        return Robolectric.buildActivity(CalculationActivity.class, tap(buttonId)).setup().get();
    }

    /**
     * The result is read straight after setText, so this only works while the screen recomputes
     * during the text change itself.
     */
    private static String type(Activity screen, String value) {
        ((EditText) screen.findViewById(R.id.EditText_value)).setText(value);
        return ((TextView) screen.findViewById(R.id.textview_final)).getText().toString();
    }

    private static String solution(Activity screen) {
        return ((TextView) screen.findViewById(R.id.textview_ans)).getText().toString();
    }

    @Test
    public void areaFromTheRadius() {
        CalculationActivity screen = open(R.id.areaOfCircle);
        assertEquals("Area Of Circle (A)", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals("Enter The Radius (R)", ((EditText) screen.findViewById(R.id.EditText_value)).getHint().toString());
        assertEquals(R.drawable.area, shadowOf(((ImageView) screen.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        // For a radius of 2, 3.14159 × 2 × 2 gives 12.56636.
        assertEquals("= 12.56636", type(screen, "2"));
        assertTrue(solution(screen).contains("( 3.14159 )*( 2.0 )*( 2.0 )"));
    }

    @Test
    public void radiusFromTheArea() {
        CalculationActivity screen = open(R.id.radiusOfCircle);
        assertEquals("Enter The Area (A)", ((EditText) screen.findViewById(R.id.EditText_value)).getHint().toString());
        // Dividing 12.56636 by 3.14159 gives 4, and its square root is 2.0.
        assertEquals("= 2.0", type(screen, "12.56636"));
        assertTrue(solution(screen).contains("√( 12.56636 )/( 3.14159 )"));
    }

    @Test
    public void diameterFromTheRadius() {
        CalculationActivity screen = open(R.id.diameterOfCircle);
        // A lone dot shows no result, while ".5" parses as 0.5 and doubles to 1.0.
        assertEquals("", type(screen, "."));
        assertEquals("= 1.0", type(screen, ".5"));
    }

    @Test
    public void circumferenceFromTheRadius() {
        CalculationActivity screen = open(R.id.circumferenceOfCircle);
        // 2 × 3.14159 × 10 gives 62.8318.
        assertEquals("= 62.8318", type(screen, "10"));
        assertTrue(solution(screen).contains("( 2 )*( 3.14159 )*( 10.0 )"));
    }

    @Test
    public void emptiedFieldKeepsTheLastSolution() {
        CalculationActivity screen = open(R.id.diameterOfCircle);
        type(screen, "2");
        String shown = solution(screen);
        // After 2 gives 4.0, clearing the field leaves both that result and its solution in place.
        assertEquals("= 4.0", type(screen, ""));
        assertEquals(shown, solution(screen));
    }

    @Test
    public void shareOffersTheStoreLink() {
        // Share starts a chooser that wraps the send Intent, and it also shows a toast.
        Intent chooser = tap(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Circle Formula", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(LISTING));
        assertEquals("Share", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheStoreApp() {
        // Activities are not checked here, so the store-app Intent counts as started even though
        // nothing handles it.
        Intent rate = tap(R.id.rating);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), rate.getData());
    }

    @Test
    public void rateFallsBackToTheWebListing() {
        shadowOf(main.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(LISTING));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(Uri.parse(LISTING), tap(R.id.rating).getData());
    }

    @Test
    public void privacyOpensThePolicy() {
        Intent privacy = tap(R.id.privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://privacy.example/p/privacy-policy.html"), privacy.getData());
    }
}
