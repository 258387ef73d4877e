package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity, which no registry reachable here serves:
 * a plain Activity, enough for ShowData to run as its subclass.
 */
public class AppCompatActivity extends Activity {
}
