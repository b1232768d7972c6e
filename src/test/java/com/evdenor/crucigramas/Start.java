/*
 * Launches the app in a fresh process and prints, with no assertions, where it ends up. It prints
 * the B4A log lines, the splash label, the latest toast and the resulting activity with its title.
 * It then prints the text of every shown TextView under the window, which print finds depth-first.
 */
package com.evdenor.crucigramas;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The app's start on these machines (README): launches main as Android does and prints where it ends up. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Device.newProcess();
        Activity screen = Device.launch();
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("B4A"))
            System.out.println("B4A: " + line.msg);
        System.out.println("== Splash: \"" + main.mostCurrent._labelversion.getText() + "\"");
        System.out.println("== Toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        System.out.println("== Screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
        print(screen.getWindow().getDecorView());
    }

    private static void print(View v) {
        // isShown also skips views inside a hidden ancestor.
        if (v instanceof TextView && v.isShown())
            System.out.println("   [" + ((TextView) v).getText() + "]");
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i));
    }
}
