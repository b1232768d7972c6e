/*
 * Runs the play screen for one crossword on the B4A runtime. The lifecycle methods create a
 * process-wide BA and a per-instance activityBA, wait until the root layout has a size, and then
 * raise activity_create and activity_resume, which the underscore-prefixed handlers answer. Those
 * handlers read the puzzle chosen in main._numcruci from the local database, draw it as a grid of
 * labels and restore the saved attempt. A release on the transparent touch panel selects a cell;
 * _coloreartablero then traces the across and down words through it and fetches their definitions,
 * and _abrirrespuesta opens a row of edit boxes whose letters _buttonokrespuesta_click copies back
 * into the grid. Most game state lives in static fields and in views reached through mostCurrent,
 * so the handlers only work while an instance is current and laid out.
 */
package com.evdenor.crucigramas;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class jugar extends Activity  implements B4AActivity{
    /**
     * Set once WaitForLayout sees a non-zero width. onCreate clears it, so each new instance waits
     * for its own layout before afterFirstLayout runs.
     */
    static boolean afterFirstLayout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * The instance currently in front. It is set in onCreate and onResume and cleared in onPause.
     * Every game handler reaches its views through it, so the handlers depend on it being
     * non-null.
     */
    public static jugar mostCurrent;
    /**
     * Holds a paused instance that was not finishing. A later onCreate finishes that instance, so
     * only one instance of this screen stays alive; onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
	
    /**
     * Built only for the first instance in the process and reused by later ones. It raises events
     * by sub name to the handlers of this class.
     */
    public static BA processBA;
    /**
     * True until the first activity_create has been raised. It is passed to that event as the
     * first-time flag, and it decides whether onCreate builds processBA.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	BALayout layout;
    /**
     * Records whether a keypress or keyup handler exists. The lookup happens on the first key
     * event, and later events reuse the cached answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Holds "H" or "V" for the word the answer boxes currently edit. _abrirrespuesta sets it, and
	 * _buttonokrespuesta_click reads it to know which cells receive the letters.
	 */
	public static String _respondiendo = "";
/**
 * Start of the across word through the touched cell: index 0 holds its row and index 1 its first
 * column.
 */
public static int[] _inihorizontal = null;
/**
 * Start of the down word through the touched cell: index 0 holds its first row and index 1 its
 * column.
 */
public static int[] _inivertical = null;
/**
 * Lengths in cells of the down and across words that _coloreartablero finds. They bound the loops
 * that copy answer boxes back into the grid.
 */
public static int _longvertical = 0;
public static int _longhorizontal = 0;
/**
 * Solution letters of the across and down words, read from Solucion in board order. These strings
 * are what gets looked up in the dictionary table.
 */
public static String _patronh = "";
public static String _patronv = "";
/**
 * What the player has entered in the cells of those words, one character per cell, with a space
 * for each empty cell. Their lengths therefore equal the word lengths and decide how many answer
 * boxes appear.
 */
public static String _buscah = "";
public static String _buscav = "";
/**
 * The touched cell, counted from 1. A value of 0 means no cell has been touched yet, and
 * _adview1_presentscreen checks for it.
 */
public static int _filapulsada = 0;
public static int _columnapulsada = 0;
/**
 * Cell size in pixels: the board panel's width divided by the last column, and its height divided
 * by the last row. It is used both to place the labels and to map a touch back to a cell.
 */
public static int _anchocelda = 0;
public static int _altocelda = 0;
public static String _misolucion = "";
public static int _miidsolucion = 0;
/**
 * Scales the board relative to panelbasico. _activity_create always sets it to 1.
 */
public static int _escala = 0;
/**
 * Set to 1 when the across or down word reads forwards in the dictionary or is not found at all,
 * and to 0 when only its reversed reading matched. _sentidorelleno copies one of these to choose
 * the fill direction of the answer boxes.
 */
public static int _sentidov = 0;
public static int _sentidoh = 0;
public static int _sentidorelleno = 0;
/**
 * True once an interstitial has been shown since the last _mostraranuncio call, so later load
 * events show nothing more.
 */
public static boolean _anunciovisto = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.evdenor.crucigramas.main._crucigrama _jugando = null;
/**
 * Cell labels indexed by [row][column]. _globals sizes the grid 21 by 21, so rows and columns 1 to
 * 20 are usable and index 0 stays unused.
 */
public anywheresoftware.b4a.objects.LabelWrapper[][] _celdas = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneljugar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _botoncomprobar = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltacto = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonokrespuesta = null;
/**
 * Answer edit boxes, one per letter of the word being answered, with index 0 for the word's first
 * cell. _globals allocates 21 of them.
 */
public anywheresoftware.b4a.objects.EditTextWrapper[] _cajarespuesta = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldefh = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldefv = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelresolver = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbasico = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneljuego = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldef = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checksalto = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public mobi.mindware.admob.interstitial.AdmobInterstitialsAds _mwadinterstitial = null;
public com.evdenor.crucigramas.main _main = null;
public com.evdenor.crucigramas.generacion _generacion = null;
public com.evdenor.crucigramas.abrircruci _abrircruci = null;
public com.evdenor.crucigramas.accesobd _accesobd = null;
public com.evdenor.crucigramas.donate _donate = null;
public com.evdenor.crucigramas.menu _menu = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first instance in the process builds processBA and loads the handler table.
        // Later instances reuse them and instead finish any paused older instance left in
        // previousOne.
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "com.evdenor.crucigramas",
                    "com.evdenor.crucigramas.jugar");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (jugar).");
                previous.finish();
            }
        }
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // No activity context exists for events until the new layout is measured, so the shared
        // pointer is cleared here. afterFirstLayout sets it again.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The views have no size yet, so the rest of creation is deferred to WaitForLayout, which
        // polls every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5L);
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; only the
        // current instance continues.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.evdenor.crucigramas", "com.evdenor.crucigramas.jugar");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Resets the id counter the view wrappers draw from, so the new instance's views are
        // numbered from the start again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new instance through SHELL and CREATE events
        // before the normal create event runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.evdenor.crucigramas.jugar", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // main's process globals are set up before this screen's own globals, so handlers that
        // read main fields see initialized values.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (jugar) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Running the create handler can lead to this instance being paused or replaced, so resume
        // is raised only if the instance is still current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (jugar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu from items the create handler may have added.
        // invalidateOptionsMenu is called through reflection and only on API 11 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Items are collected here before the menu exists; onCreateOptionsMenu later turns them
        // into real entries.
        if (menuItems == null)
            menuItems = new ArrayList<>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu optionsMenu) {
        super.onCreateOptionsMenu(optionsMenu);
        // Returning false when no item was ever added keeps the options menu from showing.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = optionsMenu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A click raises the item's event name, lowercased with the runtime's culture,
            // followed by _click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return jugar.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is always consumed here, and the keypress event
            // runs afterwards through the handler; that queued call may then finish the activity.
            // Other keys go to the handler at once, and an unhandled key falls through to the
            // default.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result counts as handled, just as true does. Only an explicit false lets the
            // default keyup behaviour run.
            if (res == null || res)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so later getIntent calls return it instead of the one the
        // activity was started with.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is still null if the pause comes before the first layout finished. In that
        // case activity_create never ran, so no pause event is raised.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (jugar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed. It is true when the screen is closing for good and
        // false when the screen is only being covered.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Kept only for a screen that is not finishing, so the next onCreate can finish this
        // instance.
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
        // activityBA is null before the first layout. In that case afterFirstLayout raises the
        // first resume itself, so only later resumes are posted from here.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from activities started by this screen are handed to processBA for dispatch.
        processBA.onActivityResult(requestCode, resultCode, data);
    }

    private static void initializeGlobals() {
        // Raises the globals event, which resets this screen's fields and views through _globals.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // main's initializeProcessGlobals is looked up by name. Any failure, such as a missing
            // class or method, is rethrown unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Restores a saved attempt. For every row from 1 to maxfila and every column from 1 to maxcolumna
 * it queries DatIntentos for the letter stored for this puzzle and writes it into the cell label,
 * leaving the label as it is when no row exists. A 15 by 15 board therefore costs 225 single-row
 * queries. The labels must already be initialized by _presentarcrucigrama, and any failure is only
 * recorded as the last exception.
 */
public static String  _abririntento(int _idcrucigrama) throws Exception{
int _i = 0;
int _j = 0;
String _letra = "";
try { 
{
final int step2 = 1;
final int limit2 = mostCurrent._main._maxfila;
for (_i = (int)(1) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
{
final int step3 = 1;
final int limit3 = mostCurrent._main._maxcolumna;
for (_j = (int)(1) ; (step3 > 0 && _j <= limit3) || (step3 < 0 && _j >= limit3); _j = ((int)(0 + _j + step3)) ) {
_letra = mostCurrent._accesobd._crucigramasdbjug.ExecQuerySingleResult2("select LETRA from DatIntentos where IDSolucion=? and FILA=? and COLUMNA=?",new String[]{BA.NumberToString(_idcrucigrama),BA.NumberToString(_i),BA.NumberToString(_j)});
if (_letra!= null) { 
mostCurrent._celdas[_i][_j].setText(_letra);};
 }
};
 }
};
 } 
       catch (Exception e1) {
			processBA.setLastException(e1);
 };
return "";
}
/**
 * Opens the answer row for the across ("H") or down ("V") word that _coloreartablero last traced.
 * It builds one edit box per letter inside panelresolver, prefilled from the matching busca
 * string, and places the OK button and the jump checkbox beneath. It then highlights the chosen
 * definition label and focuses the box where typing starts. Errors are recorded and logged, not
 * rethrown.
 */
public static String  _abrirrespuesta(char _cual) throws Exception{
int _i = 0;
int _j = 0;
int _todos = 0;
int _cajas = 0;
try { 
_i = 0;
_j = 0;
_todos = 0;
if (_cual==BA.ObjectToChar("H")) { 
// _todos is the index of the last box. An empty busca string gives -1, and no box is built.
_todos = (int) (mostCurrent._buscah.length()-1);
_sentidorelleno = _sentidoh;
 }else {
_todos = (int) (mostCurrent._buscav.length()-1);
_sentidorelleno = _sentidov;
 };
// the boxes are laid out as if there were at least 8 of them
_cajas = _todos;
// For example, a 4-letter word gives _todos 3 and _cajas 7, so each box is a panel width divided
// by 8 wide and box 2 starts at 2/8 of the width. A 12-letter word gives _cajas 11, so each box is
// a twelfth of the width.
if (_cajas<7) { 
_cajas = (int) (7);};
{
final int step7 = 1;
final int limit7 = _todos;
for (_i = (int)(0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
// Each box is detached from its previous parent before it is re-initialized. The first time a box
// has no parent, and the resulting exception is only recorded.
try { 
mostCurrent._cajarespuesta[_i].RemoveView();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
 };
// The Cajarespuesta event prefix routes text changes to _cajarespuesta_textchanged.
mostCurrent._cajarespuesta[_i].Initialize(mostCurrent.activityBA,"Cajarespuesta");
mostCurrent._cajarespuesta[_i].setForceDoneButton(anywheresoftware.b4a.keywords.Common.False);
// the tag holds the index of the box that gets the focus next
if (_sentidorelleno==1) { 
// For forward filling, box i points to box i+1 and the last box points to itself, so focus stays
// there at the end; three boxes get the tags 1, 2 and 2. For backward filling, each box points to
// box i-1 and the first box points to itself.
if (_i==_todos) { 
mostCurrent._cajarespuesta[_i].setTag((Object)(_i));
 }else {
mostCurrent._cajarespuesta[_i].setTag((Object)(_i+1));
 };
 }else {
if (_i==0) { 
mostCurrent._cajarespuesta[_i].setTag((Object)(0));
 }else {
mostCurrent._cajarespuesta[_i].setTag((Object)(_i-1));
 };
 };
mostCurrent._cajarespuesta[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelresolver.AddView((android.view.View)(mostCurrent._cajarespuesta[_i].getObject()),(int) (_i*((double)mostCurrent._panelresolver.getWidth()/(double)(_cajas+1))),(int) (10),(int) (((double)mostCurrent._panelresolver.getWidth()/(double)(_cajas+1))),(int) (mostCurrent._panelresolver.getHeight()*0.4));
// The text size is 30% of the box height expressed in dip, computed as height*300/(1000*density).
// For example, a 60 px box at density 2 gets size 9.
mostCurrent._cajarespuesta[_i].setTextSize((float)(mostCurrent._cajarespuesta[_i].getHeight()*300/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
 }
};
// The OK button and the checkbox share one row, placed 10% of the panel height below the last box.
// The button is a fifth of the panel wide and sits 30 px from the right edge; the checkbox runs
// from the left edge up to the button.
mostCurrent._buttonokrespuesta.setTop((int) (mostCurrent._cajarespuesta[_todos].getTop()+mostCurrent._cajarespuesta[_todos].getHeight()+mostCurrent._panelresolver.getHeight()*0.1));
mostCurrent._buttonokrespuesta.setHeight((int) (mostCurrent._panelresolver.getHeight()*0.4));
mostCurrent._buttonokrespuesta.setWidth((int) (mostCurrent._panelresolver.getWidth()/(double)5));
mostCurrent._buttonokrespuesta.setTextSize((float)(mostCurrent._buttonokrespuesta.getHeight()*300/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._buttonokrespuesta.setLeft((int) (mostCurrent._panelresolver.getWidth()-(mostCurrent._buttonokrespuesta.getWidth()+30)));
mostCurrent._checksalto.setTop((int) (mostCurrent._cajarespuesta[_todos].getTop()+mostCurrent._cajarespuesta[_todos].getHeight()+mostCurrent._panelresolver.getHeight()*0.1));
mostCurrent._checksalto.setHeight((int) (mostCurrent._panelresolver.getHeight()*0.4));
mostCurrent._checksalto.setWidth(mostCurrent._buttonokrespuesta.getLeft());
mostCurrent._checksalto.setTextSize((float)(mostCurrent._buttonokrespuesta.getHeight()*300/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._checksalto.setLeft((int) (0));
// Dashes become spaces, so such cells show up as empty boxes in the loops below.
mostCurrent._buscav = mostCurrent._buscav.replace("-"," ");
mostCurrent._buscah = mostCurrent._buscah.replace("-"," ");
mostCurrent._panelresolver.BringToFront();
mostCurrent._panelresolver.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._paneltacto.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_cual==BA.ObjectToChar("H")) { 
mostCurrent._labeldefh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._labeldefv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
{
final int step50 = 1;
final int limit50 = (int) (mostCurrent._buscah.length()-1);
for (_i = (int)(0) ; (step50 > 0 && _i <= limit50) || (step50 < 0 && _i >= limit50); _i = ((int)(0 + _i + step50)) ) {
// When the game language value is 2 the boxes use the phone keypad input type; otherwise they use
// plain text.
if (mostCurrent._main._const_idioma_juego==2) { 
mostCurrent._cajarespuesta[_i].setInputType(android.text.InputType.TYPE_CLASS_PHONE);
 }else {
mostCurrent._cajarespuesta[_i].setInputType(android.text.InputType.TYPE_CLASS_TEXT);
 };
if (mostCurrent._buscah.charAt(_i)!=BA.ObjectToChar(" ")) { 
mostCurrent._cajarespuesta[_i].setText(mostCurrent._buscah.charAt(_i));
 }else {
mostCurrent._cajarespuesta[_i].setText("");
 };
 }
};
{
final int step63 = 1;
final int limit63 = (int) (mostCurrent._cajarespuesta.length-1);
// Boxes beyond the current word's length that are left over from a longer earlier word are hidden.
// Boxes that were never initialized are skipped.
for (_j = (int)(mostCurrent._buscah.length()) ; (step63 > 0 && _j <= limit63) || (step63 < 0 && _j >= limit63); _j = ((int)(0 + _j + step63)) ) {
if (mostCurrent._cajarespuesta[_j].IsInitialized()) { 
mostCurrent._cajarespuesta[_j].setVisible(anywheresoftware.b4a.keywords.Common.False);};
 }
};
 }else {
mostCurrent._labeldefv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._labeldefh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
{
final int step71 = 1;
final int limit71 = (int) (mostCurrent._buscav.length()-1);
for (_i = (int)(0) ; (step71 > 0 && _i <= limit71) || (step71 < 0 && _i >= limit71); _i = ((int)(0 + _i + step71)) ) {
if (mostCurrent._main._const_idioma_juego==2) { 
mostCurrent._cajarespuesta[_i].setInputType(android.text.InputType.TYPE_CLASS_PHONE);
 }else {
mostCurrent._cajarespuesta[_i].setInputType(android.text.InputType.TYPE_CLASS_TEXT);
 };
if (mostCurrent._buscav.charAt(_i)!=BA.ObjectToChar(" ")) { 
mostCurrent._cajarespuesta[_i].setText(mostCurrent._buscav.charAt(_i));
 }else {
mostCurrent._cajarespuesta[_i].setText("");
 };
 }
};
{
final int step80 = 1;
final int limit80 = (int) (mostCurrent._cajarespuesta.length-1);
for (_j = (int)(mostCurrent._buscav.length()) ; (step80 > 0 && _j <= limit80) || (step80 < 0 && _j >= limit80); _j = ((int)(0 + _j + step80)) ) {
if (mostCurrent._cajarespuesta[_j].IsInitialized()) { 
mostCurrent._cajarespuesta[_j].setVisible(anywheresoftware.b4a.keywords.Common.False);};
 }
};
 };
_respondiendo = BA.ObjectToString(_cual);
mostCurrent._paneltacto.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Direction 0 means the word is typed from its last box backwards, which matches tags that point
// to i-1. Otherwise typing starts at box 0.
if (_sentidorelleno==0) { 
mostCurrent._cajarespuesta[_todos].SelectAll();
mostCurrent._cajarespuesta[_todos].RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.widget.EditText)(mostCurrent._cajarespuesta[_todos].getObject()));
 }else {
mostCurrent._cajarespuesta[(int) (0)].SelectAll();
mostCurrent._cajarespuesta[(int) (0)].RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.widget.EditText)(mostCurrent._cajarespuesta[(int) (0)].getObject()));
 };
 } 
       catch (Exception e100) {
			processBA.setLastException(e100);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
try { 
mostCurrent._activity.LoadLayout("Crucigramas",mostCurrent.activityBA);
// The ad starts loading before the layout is arranged, so it can arrive while the board is still
// being built.
_mostraranuncio();
mostCurrent._paneljugar.SetLayout((int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._panelresolver.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelresolver.setLeft((int) (0));
// The answer panel fills the full width and the second quarter of the screen height. It stays
// hidden until a definition label is chosen.
mostCurrent._panelresolver.setTop((int) (mostCurrent._activity.getHeight()/(double)4));
mostCurrent._panelresolver.setWidth(mostCurrent._activity.getWidth());
mostCurrent._panelresolver.setHeight((int) (mostCurrent._activity.getHeight()/(double)4));
mostCurrent._buttonokrespuesta.setText("Ok");
mostCurrent._checksalto.setText(mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (60)));
// Jumping to the next box after each letter is on by default.
mostCurrent._checksalto.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._botoncomprobar.setTop((int) (5));
mostCurrent._botoncomprobar.setLeft((int) (0));
mostCurrent._botoncomprobar.setWidth(mostCurrent._activity.getWidth());
mostCurrent._botoncomprobar.setHeight((int) (mostCurrent._activity.getHeight()/(double)10));
mostCurrent._botoncomprobar.setText(mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (35)));
// The button text size is 30% of the button height in dip. The definition labels below use 18% of
// their height.
mostCurrent._botoncomprobar.setTextSize((float)(mostCurrent._botoncomprobar.getHeight()*300/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._labeldefh.setTop((int) (mostCurrent._botoncomprobar.getTop()+mostCurrent._botoncomprobar.getHeight()+5));
mostCurrent._labeldefh.setLeft((int) (5));
// The two definition labels sit side by side under the check button, each half the screen width
// less 10 px and 20% of the screen height tall.
mostCurrent._labeldefh.setWidth((int) (mostCurrent._activity.getWidth()/(double)2-10));
mostCurrent._labeldefh.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._labeldefh.setText("");
mostCurrent._labeldefh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labeldefh.setTextSize((float)(mostCurrent._labeldefh.getHeight()*180/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._labeldefv.setTop(mostCurrent._labeldefh.getTop());
mostCurrent._labeldefv.setLeft((int) (mostCurrent._labeldefh.getWidth()+10));
mostCurrent._labeldefv.setWidth(mostCurrent._labeldefh.getWidth());
mostCurrent._labeldefv.setHeight(mostCurrent._labeldefh.getHeight());
mostCurrent._labeldefv.setText("");
mostCurrent._labeldefv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labeldefv.setTextSize((float)(mostCurrent._labeldefv.getHeight()*180/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._labeldefh.setText(mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (6)));
mostCurrent._labeldefv.setText(mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (7)));
mostCurrent._panelbasico.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The board area fills the space below the labels, with a 5 px margin.
mostCurrent._panelbasico.SetLayout((int) (5),(int) (mostCurrent._labeldefh.getTop()+mostCurrent._labeldefh.getHeight()+5),(int) (mostCurrent._activity.getWidth()-10),(int) (mostCurrent._activity.getHeight()-(mostCurrent._labeldefh.getTop()+mostCurrent._labeldefh.getHeight())));
mostCurrent._panelbasico.setVisible(anywheresoftware.b4a.keywords.Common.True);
_escala = (int) (1);
mostCurrent._paneljuego.SetLayout((int) (0),(int) (0),(int) (_escala*mostCurrent._panelbasico.getWidth()),(int) (_escala*mostCurrent._panelbasico.getHeight()));
mostCurrent._paneltacto.SetLayout((int) (0),(int) (0),(int) (_escala*mostCurrent._panelbasico.getWidth()),(int) (_escala*mostCurrent._panelbasico.getHeight()));
mostCurrent._paneltacto.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// the touch panel lies over the board and receives all touches
mostCurrent._paneltacto.BringToFront();
// This first size uses whatever board bounds main held before. _rescatarcrucigrama replaces those
// bounds, which is why the size is computed again after it.
_anchocelda = (int) (mostCurrent._paneljuego.getWidth()/(double)mostCurrent._main._maxcolumna);
_altocelda = (int) (mostCurrent._paneljuego.getHeight()/(double)mostCurrent._main._maxfila);
mostCurrent._paneljuego.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._labeldefh.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labeldefv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jugando.Initialize();
// The solution arrays are reset before the chosen puzzle is read from the database.
_prepararvariablesjuego();
_rescatarcrucigrama(mostCurrent._main._numcruci);
// For example, a 700 px wide board whose last column is 14 gives 50 px cells. Columns are counted
// from 1 because each cell is placed at (column-1) times the cell width.
_anchocelda = (int) (mostCurrent._paneljuego.getWidth()/(double)mostCurrent._main._maxcolumna);
_altocelda = (int) (mostCurrent._paneljuego.getHeight()/(double)mostCurrent._main._maxfila);
// The board is drawn without solution letters. The player's own letters come back from
// _abririntento once IdSolucion is set.
_presentarcrucigrama(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelbasico.setVisible(anywheresoftware.b4a.keywords.Common.True);
_misolucion = mostCurrent._accesobd._crucigramasdbjug.ExecQuerySingleResult2("select titulo from soluciones where id=?",new String[]{BA.NumberToString(mostCurrent._main._numcruci)});
mostCurrent._activity.setTitle(mostCurrent._main._appname+" ("+_misolucion+")");
mostCurrent._jugando.IdSolucion = mostCurrent._main._numcruci;
_abririntento(mostCurrent._jugando.IdSolucion);
mostCurrent._paneljuego.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (72)),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e70) {
			processBA.setLastException(e70);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Saves on every pause, so the attempt is stored whether the player leaves the screen or it is
// only covered.
if (mostCurrent._jugando.IsInitialized) { 
_guardarintento(mostCurrent._jugando.IdSolucion);};
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Reveals the solution letter of the touched cell in white and counts the event in
 * mirecordlog.clicado. When no cell has been touched, only the counter changes.
 */
public static String  _adview1_presentscreen() throws Exception{
if (_filapulsada!=0 && _columnapulsada!=0) { 
mostCurrent._celdas[_filapulsada][_columnapulsada].setText(mostCurrent._jugando.Solucion[_filapulsada][_columnapulsada]);
mostCurrent._celdas[_filapulsada][_columnapulsada].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
mostCurrent._main._mirecordlog.clicado = (int) (mostCurrent._main._mirecordlog.clicado+1);
return "";
}
public static String  _botoncomprobar_click() throws Exception{
// _comprobarsolucion(true) paints every wrong or empty letter cell red. When every cell is right,
// the success message is shown and estado 2 is stored.
if (anywheresoftware.b4a.keywords.Common.Not(_comprobarsolucion(anywheresoftware.b4a.keywords.Common.True))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (12))+" "+mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (72)),mostCurrent._main._appname,mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (13)),mostCurrent._main._appname,mostCurrent.activityBA);
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("update soluciones set estado=2 where id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{mostCurrent._jugando.IdSolucion}));
 };
return "";
}
/**
 * Copies the answer boxes into the grid cells of the word being answered, stores the puzzle's
 * progress state and checks whether the whole board is now solved. It then hides the keyboard and
 * redraws the highlighting.
 */
public static String  _buttonokrespuesta_click() throws Exception{
int _i = 0;
int _j = 0;
// The panel is hidden and the board re-enabled first, so both happen even if copying the letters
// fails.
mostCurrent._panelresolver.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paneltacto.setEnabled(anywheresoftware.b4a.keywords.Common.True);
try { 
// a crossword that has been touched is marked as started
if (mostCurrent._jugando.estado==0) { 
mostCurrent._jugando.estado = (int) (1);};
// estado is written back on every confirm, even when it was already 1 or 2.
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("update soluciones set estado=? where id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._jugando.estado),BA.NumberToString(mostCurrent._jugando.IdSolucion)}));
if ((_respondiendo).equals("V")) { 
mostCurrent._buscav = "";
{
final int step8 = 1;
// The box index is the row minus the start row. A down word starting at row 3 with length 4 fills
// rows 3 to 6 from boxes 0 to 3. Only the first character of each box is used, and an empty box
// clears its cell and adds a space to buscav.
final int limit8 = (int) (_inivertical[(int) (0)]+_longvertical-1);
for (_i = (int)(_inivertical[(int) (0)]) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
if (mostCurrent._cajarespuesta[(int) (_i-_inivertical[(int) (0)])].getText().length()>0) { 
mostCurrent._celdas[_i][_inivertical[(int) (1)]].setText(mostCurrent._cajarespuesta[(int) (_i-_inivertical[(int) (0)])].getText().charAt((int) (0)));
mostCurrent._buscav = mostCurrent._buscav+BA.ObjectToString(mostCurrent._cajarespuesta[(int) (_i-_inivertical[(int) (0)])].getText().charAt((int) (0)));
 }else {
mostCurrent._celdas[_i][_inivertical[(int) (1)]].setText("");
mostCurrent._buscav = mostCurrent._buscav+" ";
 };
 }
};
 }else {
mostCurrent._buscah = "";
{
final int step32 = 1;
final int limit32 = (int) (_inihorizontal[(int) (1)]+_longhorizontal-1);
// The same mapping as for the down word, with box index = column minus start column along the row
// held in _inihorizontal[0].
for (_j = (int)(_inihorizontal[(int) (1)]) ; (step32 > 0 && _j <= limit32) || (step32 < 0 && _j >= limit32); _j = ((int)(0 + _j + step32)) ) {
if (mostCurrent._cajarespuesta[(int) (_j-_inihorizontal[(int) (1)])].getText().length()>0) { 
mostCurrent._celdas[_inihorizontal[(int) (0)]][_j].setText(mostCurrent._cajarespuesta[(int) (_j-_inihorizontal[(int) (1)])].getText().charAt((int) (0)));
mostCurrent._buscah = mostCurrent._buscah+BA.ObjectToString(mostCurrent._cajarespuesta[(int) (_j-_inihorizontal[(int) (1)])].getText().charAt((int) (0)));
 }else {
mostCurrent._celdas[_inihorizontal[(int) (0)]][_j].setText("");
mostCurrent._buscah = mostCurrent._buscah+" ";
 };
 }
};
 };
// The board is checked without red marks. A puzzle already at estado 2 gets message 11 instead of
// being stored again.
if (_comprobarsolucion(anywheresoftware.b4a.keywords.Common.False)) { 
// first time solved: store it and ask for a rating
if (mostCurrent._jugando.estado<2) { 
// When const_records is off, nothing is stored and no rating is asked for.
if (mostCurrent._main._const_records) { 
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("update soluciones set estado=2 where id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._jugando.IdSolucion)}));
_ponmerating();
 };
 }else anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (11)),mostCurrent._main._appname,mostCurrent.activityBA);
 };
 } 
       catch (Exception e93) {
			processBA.setLastException(e93);
 };
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
mostCurrent._labeldefh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labeldefv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Recolouring from the same touched cell recomputes the highlighted words, the busca strings and
// the definitions from the letters just written.
_coloreartablero();
mostCurrent._paneltacto.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _cajarespuesta_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _t = null;
_t = new anywheresoftware.b4a.objects.EditTextWrapper();
// jump to the next box once a letter has been typed
if (mostCurrent._checksalto.getChecked() && _new.length()==1) { 
_t.setObject((android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._cajarespuesta[(int)(BA.ObjectToNumber(_t.getTag()))].RequestFocus();
mostCurrent._cajarespuesta[(int)(BA.ObjectToNumber(_t.getTag()))].SelectAll();
 };
return "";
}
/**
 * Highlights the across and down words through the touched cell in cyan and the cell itself in
 * magenta. Along the way it records each word's start, length, solution pattern and typed letters,
 * and shows the dictionary definition of each word in the two labels. A word that matches only
 * when reversed gets its direction flag set to 0 and message 9 placed before its definition.
 */
public static String  _coloreartablero() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rsp = null;
int _i = 0;
int _j = 0;
boolean _salir = false;
_rsp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_i = 0;
_j = 0;
_salir = false;
// Touching a black square changes nothing, and the fields keep describing the previous word.
if ((mostCurrent._jugando.Solucion[_filapulsada][_columnapulsada]).equals("-") == false) { 
mostCurrent._patronh = "";
mostCurrent._buscah = "";
// horizontal word: walk left from the touched cell to its first letter
_inihorizontal[(int) (0)] = _filapulsada;
_i = _filapulsada;
_j = _columnapulsada;
_salir = anywheresoftware.b4a.keywords.Common.False;
// The walk stops at a dash or after mincolumna, so _inihorizontal[1] ends on the word's leftmost
// letter.
while (_j>=mostCurrent._main._mincolumna && _salir==anywheresoftware.b4a.keywords.Common.False) {
if ((mostCurrent._jugando.Solucion[_i][_j]).equals("-") == false) { 
mostCurrent._patronh = mostCurrent._jugando.Solucion[_i][_j]+mostCurrent._patronh;
if (mostCurrent._celdas[_i][_j].IsInitialized()) { 
mostCurrent._celdas[_i][_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
if ((mostCurrent._celdas[_i][_j].getText()).equals("") == false) { 
mostCurrent._buscah = mostCurrent._celdas[_i][_j].getText()+mostCurrent._buscah;
 }else {
mostCurrent._buscah = " "+mostCurrent._buscah;
 };
 };
_inihorizontal[(int) (1)] = _j;
_j = (int) (_j-1);
 }else {
_salir = anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
// then right from the touched cell to its last letter
_i = _filapulsada;
_j = (int) (_columnapulsada+1);
// Worked example: an across word spanning columns 3 to 7, touched at column 5. The left walk
// covers columns 5, 4 and 3 and stops at column 2, so the start is 3 and the length begins at
// 5+1-3=3. The right walk then raises it to 4 and 5, and the dash at column 8 sets it to 8-3=5.
_longhorizontal = (int) (_columnapulsada+1-_inihorizontal[(int) (1)]);
_salir = anywheresoftware.b4a.keywords.Common.False;
while (_j<=mostCurrent._main._maxcolumna && _salir==anywheresoftware.b4a.keywords.Common.False) {
if ((mostCurrent._jugando.Solucion[_i][_j]).equals("-") == false) { 
mostCurrent._patronh = mostCurrent._patronh+mostCurrent._jugando.Solucion[_i][_j];
if (mostCurrent._celdas[_i][_j].IsInitialized()) { 
mostCurrent._celdas[_i][_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
if ((mostCurrent._celdas[_i][_j].getText()).equals("") == false) { 
mostCurrent._buscah = mostCurrent._buscah+mostCurrent._celdas[_i][_j].getText();
 }else {
mostCurrent._buscah = mostCurrent._buscah+" ";
 };
 };
_longhorizontal = (int) (_j-_inihorizontal[(int) (1)]+1);
_j = (int) (_j+1);
 }else {
_salir = anywheresoftware.b4a.keywords.Common.True;
_longhorizontal = (int) (_j-_inihorizontal[(int) (1)]);
 };
 }
;
if (mostCurrent._main._const_idioma_menus==0) { 
mostCurrent._labeldefh.setText("H:");
 }else {
mostCurrent._labeldefh.setText("ACCROSS:");
 };
// The uppercased dictionary word is compared with the pattern exactly as it is stored. Ordering by
// Palabra picks the first match, whose Def1 is shown.
_rsp.setObject(mostCurrent._accesobd._crucigramasdbjug.ExecQuery2("SELECT Def1 FROM LEMARIO where Idioma=? AND upper(Palabra) = ? ORDER BY Palabra",new String[]{BA.NumberToString(mostCurrent._main._const_idioma_juego),_patronh}));
if (_rsp.getRowCount()>0) { 
_rsp.setPosition((int) (0));
mostCurrent._labeldefh.setText(mostCurrent._labeldefh.getText()+_rsp.GetString("Def1"));
_sentidoh = (int) (1);
 }else {
// the word may be stored reversed on the board
_rsp.setObject(mostCurrent._accesobd._crucigramasdbjug.ExecQuery2("SELECT Def1 FROM LEMARIO where Idioma=? and upper(Palabra) = ? ORDER BY Palabra",new String[]{BA.NumberToString(mostCurrent._main._const_idioma_juego),_invertirjuego(_patronh)}));
if (_rsp.getRowCount()>0) { 
_rsp.setPosition((int) (0));
// A match on the reversed reading is shown with message 9 before the definition and flags the word
// as filled backwards.
mostCurrent._labeldefh.setText(mostCurrent._labeldefh.getText()+mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (9))+_rsp.GetString("Def1"));
_sentidoh = (int) (0);
 }else {
_sentidoh = (int) (1);
 };
 };
mostCurrent._patronv = "";
mostCurrent._buscav = "";
// vertical word: walk up from the touched cell to its first letter
_inivertical[(int) (1)] = _columnapulsada;
_i = _filapulsada;
_j = _columnapulsada;
_salir = anywheresoftware.b4a.keywords.Common.False;
while (_i>=mostCurrent._main._minfila && _salir==anywheresoftware.b4a.keywords.Common.False) {
if ((mostCurrent._jugando.Solucion[_i][_j]).equals("-") == false) { 
mostCurrent._patronv = mostCurrent._jugando.Solucion[_i][_j]+mostCurrent._patronv;
if (mostCurrent._celdas[_i][_j].IsInitialized()) { 
mostCurrent._celdas[_i][_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
if ((mostCurrent._celdas[_i][_j].getText()).equals("") == false) { 
mostCurrent._buscav = mostCurrent._celdas[_i][_j].getText()+mostCurrent._buscav;
 }else {
mostCurrent._buscav = " "+mostCurrent._buscav;
 };
 };
_inivertical[(int) (0)] = _i;
_i = (int) (_i-1);
 }else {
_salir = anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
// then down from the touched cell to its last letter
_i = (int) (_filapulsada+1);
_j = _columnapulsada;
// Mirrors the across case: a down word from row 2 to row 5 touched at row 4 starts with length
// 4+1-2=3 and ends at 4 once row 6 turns out to be a dash.
_longvertical = (int) (_filapulsada+1-_inivertical[(int) (0)]);
_salir = anywheresoftware.b4a.keywords.Common.False;
while (_i<=mostCurrent._main._maxfila && _salir==anywheresoftware.b4a.keywords.Common.False) {
if ((mostCurrent._jugando.Solucion[_i][_j]).equals("-") == false) { 
mostCurrent._patronv = mostCurrent._patronv+mostCurrent._jugando.Solucion[_i][_j];
if (mostCurrent._celdas[_i][_j].IsInitialized()) { 
mostCurrent._celdas[_i][_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
if ((mostCurrent._celdas[_i][_j].getText()).equals("") == false) { 
mostCurrent._buscav = mostCurrent._buscav+mostCurrent._celdas[_i][_j].getText();
 }else {
mostCurrent._buscav = mostCurrent._buscav+" ";
 };
 };
_longvertical = (int) (_i-_inivertical[(int) (0)]+1);
_i = (int) (_i+1);
 }else {
_salir = anywheresoftware.b4a.keywords.Common.True;
_longvertical = (int) (_i-_inivertical[(int) (0)]);
 };
 }
;
if (mostCurrent._main._const_idioma_menus==0) { 
mostCurrent._labeldefv.setText("V:");
 }else {
mostCurrent._labeldefv.setText("DOWN:");
 };
_rsp.setObject(mostCurrent._accesobd._crucigramasdbjug.ExecQuery2("SELECT Def1 FROM LEMARIO where Idioma=? AND upper(Palabra) = ? ORDER BY Palabra",new String[]{BA.NumberToString(mostCurrent._main._const_idioma_juego),_patronv}));
if (_rsp.getRowCount()>0) { 
_rsp.setPosition((int) (0));
mostCurrent._labeldefv.setText(mostCurrent._labeldefv.getText()+_rsp.GetString("Def1"));
_sentidov = (int) (1);
 }else {
_rsp.setObject(mostCurrent._accesobd._crucigramasdbjug.ExecQuery2("SELECT Def1 FROM LEMARIO where Idioma=? AND upper(Palabra) = ? ORDER BY Palabra",new String[]{BA.NumberToString(mostCurrent._main._const_idioma_juego),_invertirjuego(_patronv)}));
if (_rsp.getRowCount()>0) { 
_rsp.setPosition((int) (0));
mostCurrent._labeldefv.setText(mostCurrent._labeldefv.getText()+mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (9))+_rsp.GetString("Def1"));
_sentidov = (int) (0);
 }else {
_sentidov = (int) (1);
 };
 };
// The touched cell is painted last, so its magenta replaces the cyan both walks gave it.
mostCurrent._celdas[_filapulsada][_columnapulsada].setColor(anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
return "";
}
/**
 * Returns true only when every letter cell's text equals its solution letter, ignoring case; an
 * empty cell counts as wrong. Right cells and black squares always get black text, so a new check
 * clears earlier red marks on corrected cells. With marcar false, wrong cells keep their current
 * colour.
 */
public static boolean  _comprobarsolucion(boolean _marcar) throws Exception{
int _i = 0;
int _j = 0;
boolean _salir = false;
_i = 0;
_j = 0;
_salir = false;
_salir = anywheresoftware.b4a.keywords.Common.False;
{
final int step2 = 1;
final int limit2 = mostCurrent._main._maxfila;
for (_i = mostCurrent._main._minfila ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
{
final int step3 = 1;
final int limit3 = mostCurrent._main._maxcolumna;
for (_j = mostCurrent._main._mincolumna ; (step3 > 0 && _j <= limit3) || (step3 < 0 && _j >= limit3); _j = ((int)(0 + _j + step3)) ) {
if ((mostCurrent._jugando.Solucion[_i][_j].toUpperCase()).equals("-") == false && (mostCurrent._jugando.Solucion[_i][_j].toUpperCase()).equals(mostCurrent._celdas[_i][_j].getText().toUpperCase()) == false) { 
_salir = anywheresoftware.b4a.keywords.Common.True;
if (_marcar) { 
mostCurrent._celdas[_i][_j].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);};
 }else {
mostCurrent._celdas[_i][_j].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 }
};
 }
};
return anywheresoftware.b4a.keywords.Common.Not(_salir);
}
    // quotes a value for use inside a single-quoted MySQL string literal
    private static String escaparSql(String valor) {
        // A null value passes through unchanged.
        if (valor == null)
            return null;
        return valor.replace("\\", "\\\\").replace("'", "''");
    }
/**
 * Adds the given points to the player's row in the remote records table and reports the outcome in
 * a message box. On first use it asks for a player name in a custom dialog and stores it locally
 * first. The update is tried first, and the insert runs only when no row was affected. Afterwards
 * it starts loading another interstitial.
 */
public static String  _escribirrecords(int _puntos) throws Exception{
com.tomlost.MSSQL.MYSQL _mysql = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog _d = null;
anywheresoftware.b4a.objects.EditTextWrapper _usuario = null;
anywheresoftware.b4a.objects.LabelWrapper _labelmensaje = null;
int _existecampo = 0;
_mysql = new com.tomlost.MSSQL.MYSQL();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_d = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog();
_usuario = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelmensaje = new anywheresoftware.b4a.objects.LabelWrapper();
_existecampo = 0;
// no player registered yet: ask for a name and store it locally
if (mostCurrent._main._const_jugador== null) { 
_pnl.Initialize(mostCurrent.activityBA,"pnl");
_usuario.Initialize(mostCurrent.activityBA,"CajaUsuario");
_usuario.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
_labelmensaje.Initialize(mostCurrent.activityBA,"LabelMensaje");
_labelmensaje.setText(mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (4)));
_labelmensaje.setTextSize((float) (15));
_pnl.Initialize(mostCurrent.activityBA,"pnl");
_pnl.AddView((android.view.View)(_usuario.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),(int) (mostCurrent._activity.getWidth()*0.7),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_labelmensaje.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._activity.getWidth()*0.7),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
_d.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
// The dialog is shown again for as long as the name box stays empty.
while ((_usuario.getText()).equals("")) {
_d.Show(mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (3)),"Ok","","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }
;
// Stores the local player row with the name, the device's country and 0.
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("insert into jugador values(?,?,0)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_usuario.getText(),mostCurrent._main._applocale.getCountry()}));
mostCurrent._main._const_jugador = _usuario.getText();
 };
_mysql.setDatabase("records-db.example",mostCurrent._main._const_bd,"DB_USER","DB_PASSWORD");
// The player name, stored as email, and the country together identify the record row. The points
// are added to its current total.
_existecampo = (int)(BA.ObjectToNumber(_mysql.ExecuteNonQuery("update records set puntos=puntos+"+BA.NumberToString(_puntos)+" where email='"+escaparSql(mostCurrent._main._const_jugador)+"' and pais='"+escaparSql(mostCurrent._main._applocale.getCountry())+"'")));
// no row updated: the player has no record yet
if (_existecampo<1) { 
_existecampo = (int)(BA.ObjectToNumber(_mysql.ExecuteNonQuery("insert into records (email,pais,puntos) values ('"+escaparSql(mostCurrent._main._const_jugador)+"','"+escaparSql(mostCurrent._main._applocale.getCountry())+"',"+BA.NumberToString(_puntos)+")")));
 };
// When exactly one row was changed, messages 26 and 27 go around the points; otherwise messages 28
// and 29 are used.
if (_existecampo==1) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (26))+BA.NumberToString(_puntos)+mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (27)),mostCurrent._main._appname,mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (28))+BA.NumberToString(_puntos)+mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (29)),mostCurrent._main._appname,mostCurrent.activityBA);
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Writing record...",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.DoEvents();
_mostraranuncio();
return "";
}
/**
 * Resets this screen's state and allocates fresh wrapper objects for every view field. The
 * wrappers are not usable views until the layout load or _presentarcrucigrama initializes them, so
 * this must run before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._jugando = new com.evdenor.crucigramas.main._crucigrama();
// 21 by 21, so row and column indices 1 to 20 can be used.
mostCurrent._celdas = new anywheresoftware.b4a.objects.LabelWrapper[(int) (21)][(int) (21)];
{
int d0 = mostCurrent._celdas.length;
int d1 = (int) (21);
for (int i0 = 0;i0 < d0;i0++) {
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._celdas[i0][i1] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
}
;
mostCurrent._respondiendo = "";
_inihorizontal = new int[(int) (2)];
;
_inivertical = new int[(int) (2)];
;
_longvertical = 0;
_longhorizontal = 0;
mostCurrent._patronh = "";
mostCurrent._patronv = "";
mostCurrent._buscah = "";
mostCurrent._buscav = "";
_filapulsada = 0;
_columnapulsada = 0;
_anchocelda = 0;
_altocelda = 0;
_misolucion = "";
_miidsolucion = 0;
_escala = 0;
_sentidov = 0;
_sentidoh = 0;
_sentidorelleno = 0;
_anunciovisto = false;
mostCurrent._paneljugar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._botoncomprobar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._paneltacto = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._buttonokrespuesta = new anywheresoftware.b4a.objects.ButtonWrapper();
// 21 answer boxes, allocated but only initialized when _abrirrespuesta first uses them.
mostCurrent._cajarespuesta = new anywheresoftware.b4a.objects.EditTextWrapper[(int) (21)];
{
int d0 = mostCurrent._cajarespuesta.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cajarespuesta[i0] = new anywheresoftware.b4a.objects.EditTextWrapper();
}
}
;
mostCurrent._labeldefh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeldefv = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelresolver = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelbasico = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneljuego = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labeldef = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checksalto = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._mwadinterstitial = new mobi.mindware.admob.interstitial.AdmobInterstitialsAds();
return "";
}
/**
 * Stores the current grid as the saved attempt for the given puzzle inside one transaction. The
 * old rows are deleted first, and then one row is inserted for every cell in rows 1 to maxfila and
 * columns 1 to maxcolumna, including empty cells and black squares. A 12 by 15 board therefore
 * writes 180 rows. After committing, it increments the save counter for the current game language.
 */
public static String  _guardarintento(int _idcrucigrama) throws Exception{
int _i = 0;
int _j = 0;
try { 
mostCurrent._accesobd._crucigramasdbjug.BeginTransaction();
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("delete from DatIntentos where IDSolucion=?;",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_idcrucigrama)}));
{
final int step3 = 1;
final int limit3 = mostCurrent._main._maxfila;
for (_i = (int)(1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
{
final int step4 = 1;
final int limit4 = mostCurrent._main._maxcolumna;
for (_j = (int)(1) ; (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4); _j = ((int)(0 + _j + step4)) ) {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("insert into DatIntentos (IDSolucion,FILA,COLUMNA,LETRA) values (?,?,?,?);",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_idcrucigrama),BA.NumberToString(_i),BA.NumberToString(_j),mostCurrent._celdas[_i][_j].getText()}));
 }
};
 }
};
mostCurrent._accesobd._crucigramasdbjug.TransactionSuccessful();
mostCurrent._accesobd._crucigramasdbjug.EndTransaction();
// Game languages 0, 1 and 2 each have their own counter; any other value changes none of them.
switch (BA.switchObjectToInt(mostCurrent._main._const_idioma_juego,(int) (0),(int) (1),(int) (2))) {
case 0: 
mostCurrent._main._mirecordlog.hechoESP = (int) (mostCurrent._main._mirecordlog.hechoESP+1);
 break;
case 1: 
mostCurrent._main._mirecordlog.hechoING = (int) (mostCurrent._main._mirecordlog.hechoING+1);
 break;
case 2: 
mostCurrent._main._mirecordlog.hechonum = (int) (mostCurrent._main._mirecordlog.hechonum+1);
 break;
}
;
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
// Ending the transaction without marking it successful rolls back the delete and the inserts, so
// the previous attempt stays stored.
mostCurrent._accesobd._crucigramasdbjug.EndTransaction();
 };
return "";
}
/**
 * Reverses a word by walking positions from its length down to 1 and reading the character at
 * position minus 1. "SOL" becomes "LOS", and an empty word gives "" because the loop never runs.
 */
public static String  _invertirjuego(String _palabra) throws Exception{
String _resultado = "";
int _i = 0;
_resultado = "";
_i = 0;
_resultado = "";
{
final int step3 = -1;
final int limit3 = (int) (1);
for (_i = (int)(_palabra.length()) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_resultado = _resultado+BA.ObjectToString(_palabra.charAt((int) ((_i-1))));
 }
};
return _resultado;
}
public static String  _labeldefh_click() throws Exception{
// Opens the answer boxes for the across word of the last touched cell.
_abrirrespuesta(BA.ObjectToChar("H"));
return "";
}
public static String  _labeldefv_click() throws Exception{
// Opens the answer boxes for the down word of the last touched cell.
_abrirrespuesta(BA.ObjectToChar("V"));
return "";
}
/**
 * Clears the shown flag and starts loading an interstitial with the mwadi event prefix.
 * _mwadi_adloaded shows the ad when it arrives.
 */
public static String  _mostraranuncio() throws Exception{
_anunciovisto = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._mwadinterstitial.Initialize(mostCurrent.activityBA,"mwadi","ADMOB_INTERSTITIAL_UNIT_ID");
mostCurrent._mwadinterstitial.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Shows the first ad that loads after _mostraranuncio and immediately loads the next one. Because
 * the flag is now set, that next load and any later ones are not shown.
 */
public static String  _mwadi_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("ad loaded");
if (_anunciovisto) { 
return "";};
mostCurrent._mwadinterstitial.Show(mostCurrent.activityBA);
_anunciovisto = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mwadinterstitial.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Only a finger release counts as a touch. The handler clears the previous highlighting, works out
 * which cell lies under the point, traces its words, and opens the answer boxes for the across
 * word. The panel is disabled while this runs, so repeated touches are ignored.
 */
public static String  _paneltacto_touch(int _action,float _x,float _y) throws Exception{
int _i = 0;
int _j = 0;
try { 
if (_action==android.view.MotionEvent.ACTION_UP) { 
mostCurrent._paneltacto.setEnabled(anywheresoftware.b4a.keywords.Common.False);
{
final int step8 = 1;
final int limit8 = mostCurrent._main._maxfila;
for (_i = mostCurrent._main._minfila ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
{
final int step9 = 1;
final int limit9 = mostCurrent._main._maxcolumna;
for (_j = mostCurrent._main._mincolumna ; (step9 > 0 && _j <= limit9) || (step9 < 0 && _j >= limit9); _j = ((int)(0 + _j + step9)) ) {
// Letter cells go back to white, which removes the cyan and magenta of the last selection. Black
// squares are left alone.
if (mostCurrent._jugando.Solucion[_i][_j].equals("-")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._celdas[_i][_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 }
};
 }
};
// Pixel positions become cell indices counted from 1. With 50 px cells, a touch at y=120 gives
// floor(2.4)+1 = row 3.
_filapulsada = (int) (anywheresoftware.b4a.keywords.Common.Floor(_y/(double)_altocelda)+1);
_columnapulsada = (int) (anywheresoftware.b4a.keywords.Common.Floor(_x/(double)_anchocelda)+1);
_coloreartablero();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (74)),anywheresoftware.b4a.keywords.Common.True);
_abrirrespuesta(BA.ObjectToChar("H"));
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.Log("PanelTacto_Touch:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
// The panel is re-enabled on every exit path, including after an exception.
mostCurrent._paneltacto.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Asks once for a store rating after a puzzle is solved for the first time. The rated flag is read
 * fresh from dataplicacion, where "1" means already rated. A positive answer opens the app's store
 * page, records the rating and grants one credit.
 */
public static String  _ponmerating() throws Exception{
int _rat = 0;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_rat = 0;
mostCurrent._main._const_evaluado = mostCurrent._accesobd._crucigramasdbjug.ExecQuerySingleResult("select evaluado from dataplicacion").equals(BA.NumberToString(1));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._const_evaluado)) { 
_rat = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (39)),mostCurrent._main._appname,mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (40)),"",mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,(int) (41)),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_rat==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
// The market URI opens this app's page in the device's store app.
_intent.Initialize("android.intent.action.VIEW","market://details?id=com.evdenor.crucigramas");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("update dataplicacion set evaluado=1");
// one credit as a reward for rating
mostCurrent._accesobd._aumentarcredito(mostCurrent.activityBA,(int) (1));
 };
 };
return "";
}
/**
 * Resets the current crossword and fills rows and columns 1 to 20 with "." as the solution letter
 * and an empty word. Index 0 is left untouched.
 */
public static String  _prepararvariablesjuego() throws Exception{
int _i = 0;
int _j = 0;
_i = 0;
_j = 0;
mostCurrent._jugando.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (20);
for (_i = (int)(1) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
{
final int step5 = 1;
final int limit5 = (int) (20);
for (_j = (int)(1) ; (step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5); _j = ((int)(0 + _j + step5)) ) {
mostCurrent._jugando.Solucion[_i][_j] = ".";
mostCurrent._jugando.Palabras[_i][_j] = "";
 }
};
 }
};
return "";
}
/**
 * Rebuilds the board from scratch. Every label from minfila to maxfila and mincolumna to
 * maxcolumna is initialized again and added to paneljuego. Letter cells are white with centred
 * black text at 60% of the cell height in dip, black squares are black, and the solution is shown
 * only when conpalabras is true.
 */
public static String  _presentarcrucigrama(boolean _conpalabras) throws Exception{
int _i = 0;
int _j = 0;
_i = 0;
_j = 0;
mostCurrent._paneljuego.RemoveAllViews();
{
final int step3 = 1;
final int limit3 = mostCurrent._main._maxfila;
for (_i = mostCurrent._main._minfila ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
{
final int step4 = 1;
final int limit4 = mostCurrent._main._maxcolumna;
for (_j = mostCurrent._main._mincolumna ; (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4); _j = ((int)(0 + _j + step4)) ) {
// Each cell gets its own event name built from its row and column.
mostCurrent._celdas[_i][_j].Initialize(mostCurrent.activityBA,"Celda."+BA.NumberToString(_i)+"."+BA.NumberToString(_j));
if (mostCurrent._jugando.Solucion[_i][_j].equals("-")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._celdas[_i][_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._celdas[_i][_j].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._celdas[_i][_j].setTextSize((float)(_altocelda*600/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._celdas[_i][_j].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._celdas[_i][_j].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// The cells are disabled, because touches are read from paneltacto, which lies over the board.
mostCurrent._celdas[_i][_j].setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_conpalabras) { 
mostCurrent._celdas[_i][_j].setText(mostCurrent._jugando.Solucion[_i][_j]);};
 }else {
mostCurrent._celdas[_i][_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
// The 2 px gap lets the dark grey panel show through as grid lines. With 50 px cells, row 3 column
// 2 sits at (50,100) and measures 48 by 48.
mostCurrent._paneljuego.AddView((android.view.View)(mostCurrent._celdas[_i][_j].getObject()),(int) ((_j-1)*_anchocelda),(int) ((_i-1)*_altocelda),(int) (_anchocelda-2),(int) (_altocelda-2));
 }
};
 }
};
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Loads a puzzle's words from datsoluciones into Palabras and Solucion. Every word is written
 * along its row starting at its column, reversed when SENTIDO is not 1, and the loop widens main's
 * board bounds to cover it. Cells left empty then become "-" black squares. Finally the puzzle id
 * is set and its progress state is read from soluciones.
 */
public static String  _rescatarcrucigrama(int _idcrucigrama) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
int _j = 0;
int _k = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_i = 0;
_j = 0;
_k = 0;
// Sentinel bounds, so the first word sets all four. If the puzzle has no rows, the minimum stays
// 100 and the maximum 0, and every later min-to-max loop is skipped.
mostCurrent._main._minfila = (int) (100);
mostCurrent._main._mincolumna = (int) (100);
mostCurrent._main._maxfila = (int) (0);
mostCurrent._main._maxcolumna = (int) (0);
_c.setObject(mostCurrent._accesobd._crucigramasdbjug.ExecQuery2("Select * from datsoluciones where idsolucion=?",new String[]{BA.NumberToString(_idcrucigrama)}));
if (_c.getRowCount()>0) { 
mostCurrent._jugando.Initialize();
_c.setPosition((int) (0));
while (_c.getPosition()<_c.getRowCount()) {
mostCurrent._jugando.Palabras[_c.GetInt("FILA")][_c.GetInt("COLUMNA")] = _c.GetString("PALABRA");
// SENTIDO=1: the word is written left to right, otherwise reversed
if (_c.GetInt("SENTIDO")==1) { 
{
final int step12 = 1;
final int limit12 = (int) (_c.GetString("PALABRA").length()-1);
for (_k = (int)(0) ; (step12 > 0 && _k <= limit12) || (step12 < 0 && _k >= limit12); _k = ((int)(0 + _k + step12)) ) {
mostCurrent._jugando.Solucion[_c.GetInt("FILA")][(int) (_c.GetInt("COLUMNA")+_k)] = BA.ObjectToString(_c.GetString("PALABRA").charAt(_k));
 }
};
 }else {
{
// A reversed word still occupies the same cells. For example, "SOL" at row 2, column 4 with
// SENTIDO 0 puts L, O and S into columns 4, 5 and 6.
final int step16 = 1;
final int limit16 = (int) (_c.GetString("PALABRA").length()-1);
for (_k = (int)(0) ; (step16 > 0 && _k <= limit16) || (step16 < 0 && _k >= limit16); _k = ((int)(0 + _k + step16)) ) {
mostCurrent._jugando.Solucion[_c.GetInt("FILA")][(int) (_c.GetInt("COLUMNA")+_k)] = BA.ObjectToString(_invertirjuego(_c.GetString("PALABRA")).charAt(_k));
 }
};
 };
if (_c.GetInt("FILA")<mostCurrent._main._minfila) { 
mostCurrent._main._minfila = _c.GetInt("FILA");};
if (_c.GetInt("FILA")>mostCurrent._main._maxfila) { 
mostCurrent._main._maxfila = _c.GetInt("FILA");};
if (_c.GetInt("COLUMNA")<mostCurrent._main._mincolumna) { 
mostCurrent._main._mincolumna = _c.GetInt("COLUMNA");};
// The last column is the word's start plus its length minus 1. For example, a 5-letter word at
// column 3 reaches column 7.
if (_c.GetInt("COLUMNA")+_c.GetString("PALABRA").length()-1>mostCurrent._main._maxcolumna) { 
mostCurrent._main._maxcolumna = (int) (_c.GetInt("COLUMNA")+_c.GetString("PALABRA").length()-1);};
_c.setPosition((int) (_c.getPosition()+1));
 }
;
// cells without a letter become black squares
{
final int step39 = 1;
final int limit39 = mostCurrent._main._maxfila;
for (_i = mostCurrent._main._minfila ; (step39 > 0 && _i <= limit39) || (step39 < 0 && _i >= limit39); _i = ((int)(0 + _i + step39)) ) {
{
final int step40 = 1;
final int limit40 = mostCurrent._main._maxcolumna;
for (_j = mostCurrent._main._mincolumna ; (step40 > 0 && _j <= limit40) || (step40 < 0 && _j >= limit40); _j = ((int)(0 + _j + step40)) ) {
if ((mostCurrent._jugando.Solucion[_i][_j]).equals("")) { 
mostCurrent._jugando.Solucion[_i][_j] = "-";
 };
 }
};
 }
};
 };
mostCurrent._jugando.IdSolucion = _idcrucigrama;
// estado arrives as text and is parsed as a double before the int cast, so "2" and "2.0" both give
// 2.
mostCurrent._jugando.estado = (int)(Double.parseDouble(mostCurrent._accesobd._crucigramasdbjug.ExecQuerySingleResult2("select estado from soluciones where id=?",new String[]{BA.NumberToString(_idcrucigrama)})));
return "";
}

    /**
     * Raises activity_resume after the current message, but only if the activity it was created
     * for is still the current instance.
     */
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
            BA.LogInfo("** Activity (jugar) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Raises the keypress event for one key code, either straight away or later through the
     * handler for the back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result means the handler consumed the key. An unconsumed back key
            // finishes the screen; any other unconsumed key returns false so the default handling
            // runs.
            if (res == null || res)
                return true;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item's title is passed as the event's sender.
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width. It then fixes the layout params to the
     * measured size and runs afterFirstLayout once for the current instance.
     */
    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            // Stops polling when no instance is current, for example after a pause.
            if (mostCurrent == null)
                return;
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
