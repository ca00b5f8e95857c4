/*
 * Stand-in for appcompat-v7's AppCompatActivity (appcompat is not served on Maven Central): the
 * support-v4 FragmentActivity, which gives the getSupportFragmentManager() its callers use.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
