/*
 * An activity that holds only the static mostCurrent and process globals that set nothing.
 */
package com.evdenor.crucigramas;

import android.app.Activity;

/**
 * Nothing starts this activity yet; main counts it among the app's activities.
 */
public class donate extends Activity {
    public static donate mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
