// Replacement for the B4A runtime's keywords, written for this project from the calls that the
// generated code makes.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final File File = new File();
    private static final Random random = new Random();

    public static class Colors {
        public static final int Transparent = 0, Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000,
                Yellow = 0xFFFFFF00, Cyan = 0xFF00FFFF, Magenta = 0xFFFF00FF, DarkGray = 0xFF444444;
    }

    public static class Gravity {
        public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
                CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
    }

    public static class DialogResponse {
        public static final int POSITIVE = -1, NEGATIVE = -2, CANCEL = -3;
    }

    public static void Log(String message) {
        BA.LogInfo(message);
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static void Msgbox(String message, String title, BA ba) {
        Msgbox.show(ba, title, message, null, "OK", "", "");
    }

    public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
            Bitmap icon, BA ba) {
        // The icon argument is dropped here, so the dialog shows no icon, unlike B4A, which draws
        // it beside the title.
        return Msgbox.show(ba, title, message, null, positive, cancel, negative);
    }

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Starts an activity given by its module's class or by an Intent. */
    public static void StartActivity(BA ba, Object activity) {
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity);
        ba.context.startActivity(intent);
    }

    /** Views here redraw once the running sub returns; nothing else waits on this. */
    public static void DoEvents() {
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static int Abs(int value) {
        return Math.abs(value);
    }

    /** A random integer from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    public static List ArrayToList(String[] values) {
        List list = new List();
        list.Initialize();
        for (String v : values)
            list.Add(v);
        return list;
    }

    public static List ArrayToList(int[] values) {
        List list = new List();
        list.Initialize();
        for (int v : values)
            list.Add(v);
        return list;
    }

    /** The view that raised the event now running. */
    public static Object Sender(BA ba) {
        return ba.getSender();
    }
}
