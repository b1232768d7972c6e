/*
 * Drives the app inside Robolectric the way a device and its user would. newProcess resets the
 * static state that marks a new process. launch and follow open screens the way Android would
 * after each startActivity, and tap and answerDialogs stand in for the user's finger. Dialogs
 * reach the test through Msgbox.waitStep, which newProcess sets to fail and answerDialogs sets to
 * answer.
 */
package com.evdenor.crucigramas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.Msgbox;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The device the app runs on in the tests: processes, screens, and a user who taps and answers dialogs. */
class Device {
    /**
     * The controller of the screen opened last, which leave tears down.
     */
    static ActivityController<? extends Activity> screen;

    /** A new process: every module runs its process globals and creates its BA again. A dialog fails the test. */
    static void newProcess() throws Exception {
        Msgbox.waitStep = () -> {
            throw new AssertionError("a dialog that nobody answers: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        };
        // With isFirst true again, each activity's next onCreate builds a new processBA, and its
        // create runs with firstTime true.
        for (Class<?> module : new Class<?>[] { main.class, menu.class, abrircruci.class, jugar.class })
            module.getDeclaredField("isFirst").setBoolean(null, true);
        java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
        // The field is private, hence setAccessible; clearing it marks the process globals as not
        // yet run.
        run.setAccessible(true);
        run.setBoolean(null, false);
    }

    /** Starts the app from the launcher, as Android does, and returns the screen it ends up on. */
    static Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evdenor.crucigramas");
        // The launcher activity is main; follow goes on to the screen that main starts.
        return follow(open(main.class, launcher));
    }

    static <T extends Activity> T open(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        screen = controller;
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Opens the last activity that the given one started, and so on while they start others. */
    static Activity follow(Activity from) {
        Intent last = null;
        // Every started intent is drained and only the last one is followed, so earlier intents do
        // not linger for the next follow.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null;)
            last = i;
        // An intent without a component, such as one that only carries a URI, ends the chain.
        if (last == null || last.getComponent() == null)
            return from;
        try {
            return follow(open(Class.forName(last.getComponent().getClassName()).asSubclass(Activity.class), last));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The user leaves the screen on top. */
    static void leave() {
        // The whole teardown runs, so onPause raises activity_pause and onDestroy clears
        // previousOne.
        screen.pause().stop().destroy();
    }

    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user answers every dialog with the given button, after doing what the test asks; returns their messages. */
    static List<String> answerDialogs(int button, Consumer<AlertDialog> beforeAnswer) {
        List<String> messages = new ArrayList<>();
        Msgbox.waitStep = () -> {
            // More than 20 dialogs means one that keeps coming back, which would otherwise never
            // end.
            if (messages.size() > 20)
                throw new AssertionError("a dialog keeps coming back");
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            messages.add(String.valueOf(shadowOf(dialog).getMessage()));
            beforeAnswer.accept(dialog);
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        };
        // The list fills as dialogs appear later, so callers read it after acting.
        return messages;
    }
}
