/*
 * Shows every crossword stored in the player's database as one list line of title and state, and
 * opens the board for the line tapped by storing its ID in main._numcruci and starting jugar. The
 * lifecycle methods keep one current instance in the static mostCurrent, which the static event
 * methods read for every view. onCreate posts WaitForLayout, which polls every 5 ms until the
 * layout has a width and then calls afterFirstLayout. That method raises globals, activity_create
 * and, on a first start, activity_resume; later returns raise activity_resume through
 * ResumeMessage from onResume.
 */
package com.evdenor.crucigramas;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

public class abrircruci extends Activity {
    /**
     * Static, so a WaitForLayout left from an older instance sees it too; onCreate clears it and
     * the first poll that finds a width sets it, so afterFirstLayout runs once per onCreate.
     */
    static boolean afterFirstLayout;
    public static abrircruci mostCurrent;
    /**
     * An instance paused without finishing; the next onCreate finishes it unless it is that same
     * instance, and onDestroy drops the reference.
     */
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    static boolean isFirst = true;
    /**
     * Null until afterFirstLayout, so onResume can tell a first start, whose resume
     * afterFirstLayout raises itself, from a return.
     */
    BA activityBA;
    ActivityWrapper _activity;
    BALayout layout;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listacrucigramas = null;
public com.evdenor.crucigramas.main _main = null;
public com.evdenor.crucigramas.generacion _generacion = null;
public com.evdenor.crucigramas.jugar _jugar = null;
public com.evdenor.crucigramas.menu _menu = null;
public com.evdenor.crucigramas.accesobd _accesobd = null;
public com.evdenor.crucigramas.donate _donate = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "com.evdenor.crucigramas",
                    "com.evdenor.crucigramas.abrircruci");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (abrircruci).");
                previous.finish();
            }
        }
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5L);
    }

    private void afterFirstLayout() {
        // A newer instance may have become current during the layout wait; then this one does
        // nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.evdenor.crucigramas", "com.evdenor.crucigramas.abrircruci");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        main.initializeProcessGlobals();
        // globals must come before activity_create: _globals makes the list wrapper that
        // _activity_create initializes, which would be null otherwise.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
        BA.LogInfo("** Activity (abrircruci) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (abrircruci) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    public static Class<?> getObject() {
        return abrircruci.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is still null when the pause comes before the first layout, and there is
        // nothing to report then.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (abrircruci) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing instance is not kept, so only one left in the background gets finished by
        // the next onCreate.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<>(this);
        Msgbox.isDismissing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null)
            BA.handler.post(new ResumeMessage(mostCurrent));
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._listacrucigramas.Initialize(mostCurrent.activityBA,"ListaCrucigramas");
// The list covers the whole activity; its event prefix ListaCrucigramas matches
// _listacrucigramas_itemclick below.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listacrucigramas.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
return "";
}
/**
 * The list is read again on every return, so it shows what has been played or generated since.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String[] _estados = null;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// ESTADO 0 is new, 1 started and 2 solved
_estados = new String[]{"Nuevo","Empezado","Resuelto"};
mostCurrent._listacrucigramas.Clear();
// Ordered by id, so list positions follow ids: with rows 1, 2 and 999002 the generated one is at
// position 2.
_c.setObject(mostCurrent._accesobd._crucigramasdbjug.ExecQuery("select * from soluciones order by id"));
_c.setPosition((int) (0));
while (_c.getPosition()<_c.getRowCount()) {
// Each line is Titulo plus the state word, with the ID as its value; ESTADO must be 0, 1 or 2 to
// index _estados. ID 1 with ESTADO 1 gives "Crucigrama 1 (Empezado)" and value 1.
mostCurrent._listacrucigramas.AddSingleLine2(_c.GetString("Titulo")+" ("+_estados[_c.GetInt("ESTADO")]+")",(Object)(_c.GetInt("ID")));
_c.setPosition((int) (_c.getPosition()+1));
 }
;
return "";
}
public static String  _globals() throws Exception{
mostCurrent._listacrucigramas = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * Plays the crossword chosen.
 */
public static String  _listacrucigramas_itemclick(int _position,Object _value) throws Exception{
// The line's value is the row ID, turned back into an int; the board started next opens the
// crossword with this number.
mostCurrent._main._numcruci = (int)(BA.ObjectToNumber(_value));
Common.StartActivity(mostCurrent.activityBA,(Object)(jugar.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

    private static class ResumeMessage implements Runnable {
        /**
         * Weak, so a queued message does not keep a finished activity alive; it acts only while
         * its activity is still current.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (abrircruci) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // Width 0 means the layout has not been measured yet; the same poll is posted again
            // after 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
