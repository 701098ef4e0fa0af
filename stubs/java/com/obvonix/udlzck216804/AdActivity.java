/*
 * Stand-in for the ad SDK (the ad network is not rebuilt): the activity that hosts a full-screen
 * ad. Nothing starts it here, since no ad is ever served.
 */
package com.obvonix.udlzck216804;

import android.app.Activity;

public class AdActivity extends Activity {
}
