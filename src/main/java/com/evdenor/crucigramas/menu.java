/*
 * Main menu: one button opens the crossword list, and the other generates a new 5 by 5 crossword
 * and, if that succeeds, opens the list too. Its lifecycle works as in abrircruci: WaitForLayout
 * polls until the layout has a width, afterFirstLayout raises globals, activity_create and the
 * first activity_resume, and later returns are raised by ResumeMessage. Button creation needs
 * _globals to run first, because it makes the wrappers that _activity_create initializes. The
 * static flags _sehagenerado and _sehacancelado are cleared before each generation and read after
 * it.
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

public class menu extends Activity {
    static boolean afterFirstLayout;
    public static menu mostCurrent;
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    /**
     * Device.newProcess in the tests resets this to make the next onCreate act as in a new
     * process.
     */
    static boolean isFirst = true;
    BA activityBA;
    ActivityWrapper _activity;
    BALayout layout;
public static boolean _saliendo = false;
public static boolean _sehagenerado = false;
public static boolean _sehacancelado = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _botoncrucigramas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _botongenerar = null;
public com.evdenor.crucigramas.main _main = null;
public com.evdenor.crucigramas.generacion _generacion = null;
public com.evdenor.crucigramas.jugar _jugar = null;
public com.evdenor.crucigramas.abrircruci _abrircruci = null;
public com.evdenor.crucigramas.accesobd _accesobd = null;
public com.evdenor.crucigramas.donate _donate = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first instance in the process builds processBA; later ones reuse it and finish
        // a paused one left behind.
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "com.evdenor.crucigramas",
                    "com.evdenor.crucigramas.menu");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (menu).");
                previous.finish();
            }
        }
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The view size is not known yet, so WaitForLayout waits for it before any button is
        // placed.
        BA.handler.postDelayed(new WaitForLayout(), 5L);
    }

    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.evdenor.crucigramas", "com.evdenor.crucigramas.menu");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
        BA.LogInfo("** Activity (menu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because another instance may have become current during create; resume is
        // then left to that instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    public static Class<?> getObject() {
        return menu.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null when paused before the first layout: no event has been raised yet, so there is
        // nothing to close.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Kept only when not finishing, so the next onCreate can finish it.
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
        // On a first start activityBA is still null and afterFirstLayout raises resume itself; a
        // return posts ResumeMessage, which raises resume only if this instance is still current.
        if (activityBA != null)
            BA.handler.post(new ResumeMessage(mostCurrent));
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setTitle(mostCurrent._main._appname);
mostCurrent._botoncrucigramas.Initialize(mostCurrent.activityBA,"BotonCrucigramas");
mostCurrent._botoncrucigramas.setText("Crucigramas");
// With width W and height H, each button is W-40 wide and H/6 high, 20 px in from each side. For H
// 1200 the first button spans y 20 to 220, and the second, placed at 40+H/6, spans 240 to 440.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._botoncrucigramas.getObject()),(int) (20),(int) (20),(int) (mostCurrent._activity.getWidth()-40),(int) (mostCurrent._activity.getHeight()/(double)6));
mostCurrent._botongenerar.Initialize(mostCurrent.activityBA,"BotonGenerar");
mostCurrent._botongenerar.setText("Generar crucigrama");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._botongenerar.getObject()),(int) (20),(int) (40+mostCurrent._activity.getHeight()/(double)6),(int) (mostCurrent._activity.getWidth()-40),(int) (mostCurrent._activity.getHeight()/(double)6));
// the message of the version just installed is shown once
if (mostCurrent._main._sehaactualizado) { 
Common.ToastMessageShow(mostCurrent._main._mensajeactualizacion,Common.True);
mostCurrent._main._sehaactualizado = Common.False;
 };
return "";
}
public static String  _botoncrucigramas_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(abrircruci.getObject()));
return "";
}
/**
 * Generates a crossword of 5 by 5 in the game language, then shows it in the crossword list.
 */
public static String  _botongenerar_click() throws Exception{
// Both flags are cleared before the call and read right after it, so only what this run sets
// decides the next step.
_sehagenerado = Common.False;
_sehacancelado = Common.False;
// Rows, columns and the game language; the returned ID is not used here.
mostCurrent._generacion._generarcrucigramas(mostCurrent.activityBA,(int) (5),(int) (5),mostCurrent._main._const_idioma_juego);
// If neither flag is set, nothing follows and the menu stays as it is.
if (_sehagenerado) { 
Common.StartActivity(mostCurrent.activityBA,(Object)(abrircruci.getObject()));
 }else if (_sehacancelado) { 
Common.ToastMessageShow("No se ha podido generar el crucigrama",Common.True);
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent._botoncrucigramas = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._botongenerar = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Reset when the process globals run, so a new process starts with no outcome left from an earlier
// generation.
_saliendo = false;
_sehagenerado = false;
_sehacancelado = false;
return "";
}

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu) Resume **");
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
            // A width of 0 means the layout is not measured yet; the same runnable is posted again
            // after 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            // Set before afterFirstLayout runs, so a second poll that is already queued returns at
            // once.
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
