// Replacement for the B4A runtime's modal dialogs, written for this project: a dialog is shown and
// the call returns only once one of its buttons has been pressed, with that button's DialogResponse.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    /** One turn of the UI while a dialog waits: here the next message of the main queue. A test may replace it. */
    public static Runnable waitStep = Msgbox::runNextMessage;
    private static AlertDialog visible;
    private static int[] answer;

    public static int show(BA ba, CharSequence title, CharSequence message, View view, String positive,
            String cancel, String negative) {
        final int[] result = { Integer.MIN_VALUE };
        DialogInterface.OnClickListener pressed = (dialog, which) -> result[0] = which;
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message)
                .setView(view).setCancelable(false);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, pressed);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, pressed);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, pressed);
        AlertDialog previous = visible;
        int[] previousAnswer = answer;
        visible = builder.show();
        answer = result;
        while (result[0] == Integer.MIN_VALUE)
            waitStep.run();
        visible = previous;
        answer = previousAnswer;
        return result[0];
    }

    /** Closes the dialog on screen, as if it had been cancelled. */
    public static void dismiss(boolean closeNow) {
        if (visible == null)
            return;
        isDismissing = true;
        answer[0] = Common.DialogResponse.CANCEL;
        visible.dismiss();
    }

    private static void runNextMessage() {
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            Message m = (Message) next.invoke(Looper.myQueue());
            m.getTarget().dispatchMessage(m);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
