/*
 * Serves as the menu screen, where one click handler dispatches on the id of the tapped view. The
 * four formula views each open CalculationActivity with an "Id" extra that picks its formula. The
 * remaining views share a store link, open the store listing or open a privacy policy page.
 */
package com.briberel.maths_formula_circle_formula;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
    /**
     * The ids sent here are area 0, radius 1, diameter 2 and circumference 3, which differs from
     * the case order below. They must match the index order of CalculationActivity's arrays. A
     * view id not listed matches no case and does nothing.
     */
    public void ashuOnClick(View v) {
        switch (v.getId()) {
            case R.id.areaOfCircle:
                Intent i1 = new Intent(MainActivity.this, CalculationActivity.class);
                i1.putExtra("Id", 0);
                startActivity(i1);
                break;
            case R.id.diameterOfCircle:
                Intent i2 = new Intent(MainActivity.this, CalculationActivity.class);
                i2.putExtra("Id", 2);
                startActivity(i2);
                break;
            case R.id.radiusOfCircle:
                Intent i3 = new Intent(MainActivity.this, CalculationActivity.class);
                i3.putExtra("Id", 1);
                startActivity(i3);
                break;
            case R.id.circumferenceOfCircle:
                Intent i4 = new Intent(MainActivity.this, CalculationActivity.class);
                i4.putExtra("Id", 3);
                startActivity(i4);
                break;
            case R.id.share:
                // The package name forms the id parameter of the store link placed in the shared
                // text.
                String app_url = getApplicationContext().getPackageName();
                String AppName = getString(R.string.app_name);
                Toast.makeText(this, "Share", Toast.LENGTH_SHORT).show();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "App Name :- " + AppName + "\n\n" + "https://play.google.com/store/apps/details?id=" + app_url;
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, AppName);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Wrapping the intent in a chooser makes the user pick a target app on each share.
                startActivity(Intent.createChooser(sharingIntent, "Share Using"));
                break;
            case R.id.rating:
                String app_url1 = getApplicationContext().getPackageName();
                // The market: scheme is tried first, and it needs an installed app that handles
                // it. If none does, ActivityNotFoundException triggers a fallback to the same
                // listing over https.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + app_url1)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + app_url1)));
                }
                break;
            case R.id.privacy:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://privacy.example/p/privacy-policy.html")));
                break;
        }
    }
}
