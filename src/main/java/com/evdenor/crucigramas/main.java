/*
 * Runs the splash screen of a crossword app on the B4A runtime and hands off to the menu. On the
 * first launch in a process it builds the process-wide BA, waits until its root layout has a
 * measured size, then runs the process and activity globals and raises activity_create and
 * activity_resume, which the underscore methods below handle. On the first run in a process,
 * _activity_create opens the databases and, through _volcarsoluciones, copies bundled crosswords,
 * messages and dictionary words into the player database when the stored versions differ, after
 * applying schema changes in _cambiosmodelodatos. The create and resume handlers both start the
 * menu activity and finish this one. Static fields hold settings that other modules read, such as
 * language, grid bounds and the update message.
 */
package com.evdenor.crucigramas;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implementing B4AActivity lets the runtime hand menu items to addMenuItem before
 * onCreateOptionsMenu builds the Android menu.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Instance that is currently resumed: set in onCreate and onResume, cleared in onPause;
	 * WaitForLayout, ResumeMessage and every underscore handler read it, and isAnyActivityVisible
	 * tests it against null.
	 */
	public static main mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured layout, so a runnable still queued
	 * from an earlier onCreate does not run afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process; onCreate builds
	 * processBA only while it is true, and it is passed to activity_create as the firsttime flag.
	 */
	static boolean isFirst = true;
    /**
     * Guard for initializeProcessGlobals, so the _process_globals of each listed module runs once
     * per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that outlives activity instances; every event below is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA created in afterFirstLayout; onResume checks it for null to tell whether
	 * creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu; null means no menu was requested.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance paused without finishing, so that a later onCreate can finish
     * it and leave one live instance.
     */
    public static WeakReference<Activity> previousOne;
public static _recordlog _mirecordlog = null;
public Common __c = null;
public static de.amberhome.AHLocale _applocale = null;
public static int _idsolabrir = 0;
public static String _appname = "";
/**
 * Grid row bounds; _process_globals sets the row and column bounds to 1..10.
 */
public static int _minfila = 0;
public static int _maxfila = 0;
public static boolean _clickado = false;
public static int _ultimoreto = 0;
/**
 * Credit counter; starts at 0 here, while the CREDITO column added in _cambiosmodelodatos defaults
 * to 2.
 */
public static int _credito = 0;
public static String _const_bd = "";
public static String _const_idpub = "";
/**
 * Menu language code chosen in _activity_create: 0 for Spanish, 3 for French, 1 for any other
 * language.
 */
public static int _const_idioma_menus = 0;
public static int _const_idioma_juego = 0;
/**
 * Crossword record whose Initialize allocates 21 by 21 grids.
 */
public static _crucigrama _generando = null;
public static anywheresoftware.b4a.agraham.threading.Threading _hilodescarga = null;
public anywheresoftware.b4a.objects.PanelWrapper _cortina = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelversion = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbarra = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelprogreso = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogo = null;
/**
 * Splash timer set to 3000 ms in _activity_create; _timerpubli is set to 30 minutes.
 */
public static anywheresoftware.b4a.objects.Timer _timercortina = null;
public static anywheresoftware.b4a.objects.Timer _timerpubli = null;
public static int _numcruci = 0;
public static int _const_genera = 0;
public static boolean _const_evaluado = false;
public static boolean _const_records = false;
public static String _const_jugador = "";
/**
 * Version string read from the bundled database in _volcarsoluciones; it stays empty if that read
 * does not happen.
 */
public static String _const_version = "";
/**
 * True only after _volcarsoluciones has finished a full copy, and false when the versions already
 * matched.
 */
public static boolean _sehaactualizado = false;
public static int _mincolumna = 0;
public static int _maxcolumna = 0;
/**
 * Text built after a copy from message 33, the new version and the stored release message.
 */
public static String _mensajeactualizacion = "";
public static boolean _luchando = false;
/**
 * Set false in _globals and then true at the start of _activity_create.
 */
public static boolean _primeravez = false;
/**
 * Module references reached through mostCurrent, for example _accesobd for the player database and
 * _generacion for the bundled database.
 */
public com.evdenor.crucigramas.generacion _generacion = null;
public com.evdenor.crucigramas.jugar _jugar = null;
public com.evdenor.crucigramas.abrircruci _abrircruci = null;
public com.evdenor.crucigramas.accesobd _accesobd = null;
public com.evdenor.crucigramas.donate _donate = null;
public com.evdenor.crucigramas.menu _menu = null;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA, loads the event subs of this
        // class and sets the device scale; later creations finish any earlier instance that
        // onPause remembered.
        if (isFirst) {
			processBA = new anywheresoftware.b4a.BA(this.getApplicationContext(), null, null, "com.evdenor.crucigramas", "com.evdenor.crucigramas.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // fullScreen is a true constant, so the flag is always set, and it is set before
        // setContentView attaches the layout.
        if (fullScreen) 
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
		mostCurrent = this;
        // Clears the shared activity BA so no code reaches the old instance's BA until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Starts a poll every 5 ms, because views cannot be sized by the handlers until the layout
		// has real dimensions.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Polls until the layout width is nonzero, then fixes the layout params to the measured size
	 * and calls afterFirstLayout once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// onPause may clear mostCurrent while polling, and in that case the chain stops
			// without creating anything.
			if (mostCurrent == null)
				return;
            
			// layout not measured yet, try again shortly
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured pixel size keeps later layout passes from resizing
			// the root after views are placed in it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer onCreate may have replaced mostCurrent while this instance was polling, and the
        // stale instance then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evdenor.crucigramas", "com.evdenor.crucigramas.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so each instance numbers its views from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first receives SHELL, on the first creation only, and then
        // CREATE with the contexts, after which the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evdenor.crucigramas.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals and before activity_create, because the
        // create handler uses the timers, locale and constants they set up.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the event, so isFirst is still true while activity_create runs.
		isFirst = false;
		// Checked again because mostCurrent may no longer be this instance once activity_create
		// returns, and the resume event is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so items added during
        // create appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created lazily; items keep the order they were added in and duplicates are kept.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false when nothing was added means no options menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Only items flagged addToBar ask for an action-bar slot, and only if there is
                    // room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with the runtime culture, so a click raises
            // <name>_click in lowercase.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
        
		return true;
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Raised only when the handler sub exists.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launch intent.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run finds _activity null and skips the events.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is isFinishing(), true when the activity is being closed and not just hidden.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes queued ResumeMessage and WaitForLayout runs stop.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak reference that onPause stored.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During first creation activityBA is still null and afterFirstLayout raises resume
        // itself, so no message is posted.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity weakly so a queued message does not keep a destroyed instance alive, and
     * skips the resume if another instance became current or a pause cleared mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results from started activities go to processBA, which dispatches them to the waiting
		// handler.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which creates fresh view wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(android.view.MenuItem item) {
            // The menu item title is passed as the sender, and returning true marks the click as
            // handled.
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }
    /**
     * Other modules pass this class to StartActivity.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached sub-exists lookups: null until the first key event, then fixed for this instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With an activity_keypress handler, Back on API 18 and later is posted to the handler and
		// reported as consumed at once; other keys are handled inline and fall through to super
		// when the handler does not consume them.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the keypress handler: a null or true result counts as consumed, false on Back finishes
	 * the activity, and false on any other key lets the system handle it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as onKeyDown: a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
/**
 * ORs the mostCurrent of five modules, so the result is true when any of them has a resumed
 * instance.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (jugar.mostCurrent != null);
vis = vis | (abrircruci.mostCurrent != null);
vis = vis | (donate.mostCurrent != null);
vis = vis | (menu.mostCurrent != null);
return vis;}

public static void initializeProcessGlobals() {
    
    // The flag is set before the calls, so a failure in one module is not retried, and checked
    // exceptions come out wrapped in RuntimeException.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
generacion._process_globals();
jugar._process_globals();
abrircruci._process_globals();
accesobd._process_globals();
donate._process_globals();
menu._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}public static String  _activity_create(boolean _firsttime) throws Exception{
 // Splash sequence: load the Portada layout, size it, set up the timers and the locale, pick the
 // menu language, open and fill the databases on the first run, and advance the bar. Any exception
 // is logged and the activity finished, but control still reaches the StartActivity below.
 try { 
_primeravez = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Initialize(mostCurrent.activityBA,"Main");
mostCurrent._activity.LoadLayout("Portada",mostCurrent.activityBA);
_mostrarcortina();
_clickado = anywheresoftware.b4a.keywords.Common.False;
_timercortina.Initialize(processBA,"TimerCortina",(long) (3000));
// 30*60*1000 is 1,800,000 ms, or 30 minutes.
_timerpubli.Initialize(processBA,"TimerPubli",(long) (30*60*1000));
anywheresoftware.b4a.keywords.Common.DoEvents();
_applocale.Initialize();
mostCurrent._labelversion.setText("Preparando aplicaci\u00F3n para idioma local...");
// The bar width is a tenth of the progress panel per step; a 400 px panel gives 40 px at step 1,
// 80 at step 2 and 240 at step 6.
mostCurrent._panelbarra.setWidth((int) (mostCurrent._panelprogreso.getWidth()/(double)10*1));
anywheresoftware.b4a.keywords.Common.DoEvents();
_applocale.Initialize();
mostCurrent._labelversion.setText("Prearando aplicaci\u00F3n para idioma local...");
mostCurrent._panelbarra.setWidth((int) (mostCurrent._panelprogreso.getWidth()/(double)10*1));
anywheresoftware.b4a.keywords.Common.DoEvents();
// menu language from the device locale
if (_applocale.getLanguage().equals("es")) {
_const_idioma_menus = 0;
}
else if (_applocale.getLanguage().equals("fr")) {
_const_idioma_menus = 3;
}
else {
_const_idioma_menus = 1;
}
// True only for the first activity_create in the process, so the databases are opened and copied
// once per process.
if (_firsttime) { 
mostCurrent._labelversion.setText("Copiando bases de datos...");
// Must come before _volcarsoluciones, which reads and writes _crucigramasdbjug.
mostCurrent._accesobd._abrirbasesdatos(mostCurrent.activityBA);
mostCurrent._labelversion.setText("Abriendo bases de datos...");
mostCurrent._panelbarra.setWidth((int) (mostCurrent._panelprogreso.getWidth()/(double)10*2));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._labelversion.setText("Actualizando modelo de datos...");
anywheresoftware.b4a.keywords.Common.DoEvents();
_volcarsoluciones();
mostCurrent._panelbarra.setWidth((int) (mostCurrent._panelprogreso.getWidth()/(double)10*3));
// The bar goes from step 3 to step 5 with no redraw between, so it shows half full.
mostCurrent._panelbarra.setWidth((int) (mostCurrent._panelprogreso.getWidth()/(double)10*5));
mostCurrent._labelversion.setText("Actualizando desde internet...");
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
// Replaces the title text set in _mostrarcortina; on later creations in the same process the
// static version from the first run is kept.
_appname = _const_version;
mostCurrent._labelversion.setText("Preparando interfaz...");
mostCurrent._panelbarra.setWidth((int) (mostCurrent._panelprogreso.getWidth()/(double)10*6));
anywheresoftware.b4a.keywords.Common.DoEvents();
 } 
       catch (Exception e140) {
			processBA.setLastException(e140);
anywheresoftware.b4a.keywords.Common.Log("Activity_Create:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
mostCurrent._activity.Finish();
 };
// this activity only shows the splash screen; the menu takes over
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(menu.getObject()));
// The menu activity is started first, then this splash activity is finished so Back from the menu
// does not return to it.
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
try {
// Resume also forwards to the menu, so returning to this activity sends the user on again, and
// menu._saliendo is set to true.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(menu.getObject()));
mostCurrent._activity.Finish();
menu._saliendo = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e149) {
			processBA.setLastException(e149);
 };
return "";
}
/**
 * Applies each schema change in its own try, so a statement that fails, for example because the
 * table or column already exists, is logged and the rest still run.
 */
public static String  _cambiosmodelodatos() throws Exception{
try {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("CREATE TABLE [generados] ([filas] Int Not Null ON CONFLICT ROLLBACK, [columnas] Int Not Null ON CONFLICT ROLLBACK,[primera] VARCHAR2 Not Null ON CONFLICT ROLLBACK);");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("CREATE TABLE [Jugador] ([Email] Char(100),[Puntos] Int,[Jugando] Boolean);");
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("CREATE TABLE [DatAplicacion] ([Version] VARCHAR2(10) Not Null,[Mensaje] VARCHAR2(100),[evaluado] boolean default false);");
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("ALTER TABLE [DatAplicacion] ADD [Mensaje] VARCHAR2(100);");
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("ALTER TABLE [DatAplicacion] ADD [evaluado] boolean default false;");
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("ALTER TABLE [DatAplicacion] ADD [UltimoReto] int default -1;");
 } 
       catch (Exception e35) {
			processBA.setLastException(e35);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
// Resets UltimoReto to -1 on every row each time the schema changes run, that is, on each version
// change.
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("update [DatAplicacion] set [UltimoReto] = -1;");
 } 
       catch (Exception e41) {
			processBA.setLastException(e41);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("ALTER TABLE [DatAplicacion] ADD [FECHA_LEMARIO] DATE ;");
 } 
       catch (Exception e47) {
			processBA.setLastException(e47);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("ALTER TABLE [DatAplicacion] ADD [CREDITO] INT DEFAULT 2 NOT NULL ;");
 } 
       catch (Exception e53) {
			processBA.setLastException(e53);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
// Sets the dictionary date on every row each time these changes run.
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("UPDATE [DatAplicacion] SET [FECHA_LEMARIO]='2013-01-01';");
 } 
       catch (Exception e59) {
			processBA.setLastException(e59);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("alter table soluciones add tipo int default 0 not null;");
 } 
       catch (Exception e65) {
			processBA.setLastException(e65);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("alter table soluciones add idioma int default 0 not null;");
 } 
       catch (Exception e71) {
			processBA.setLastException(e71);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("ALTER TABLE soluciones ADD COLUMN ESTADO INT NOT NULL DEFAULT 0;");
 } 
       catch (Exception e77) {
			processBA.setLastException(e77);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
// The DROP, CREATE and index share one try, so if the DROP fails the table and index in this block
// are not created.
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("DROP TABLE LEMARIO;");
// UNIQUE(Palabra, Idioma) with ON CONFLICT IGNORE makes a repeated word in the same language be
// skipped silently when _volcarsoluciones copies the dictionary.
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("CREATE TABLE [lemario] ([Palabra] TEXT Not Null,[Def1] TEXT Not Null,[Idioma] Int DEFAULT 0, [Usada] Int DEFAULT 0, [Largo] Int DEFAULT 0, CONSTRAINT [pk_lemario] UNIQUE([Palabra], [Idioma]) ON CONFLICT IGNORE);");
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("CREATE INDEX [Query_Index] ON [lemario] (largo desc, [Palabra] DESC, [Usada]);");
 } 
       catch (Exception e86) {
			processBA.setLastException(e86);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
// Unique index on ID, so two solutions cannot share an ID once it exists.
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("CREATE UNIQUE INDEX [PK_Soluciones] ON [Soluciones] ([ID]);");
 } 
       catch (Exception e92) {
			processBA.setLastException(e92);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("ALTER TABLE [Mensajes] ADD [idioma] Int Not Null DEFAULT 0;");
 } 
       catch (Exception e98) {
			processBA.setLastException(e98);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("CREATE INDEX [PK_Mensajes] ON [Mensajes] ([ID], [idioma]);");
 } 
       catch (Exception e104) {
			processBA.setLastException(e104);
anywheresoftware.b4a.keywords.Common.Log("Volcar Soluciones:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _globals() throws Exception{
// Runs on each activity creation through the globals event, replacing the splash view wrappers
// from the previous instance.
mostCurrent._cortina = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelversion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelbarra = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelprogreso = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imglogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Reset here and set true again by _activity_create, which runs after this.
_primeravez = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _mostrarcortina() throws Exception{
_appname = "Scholar";
// Lays out the splash: curtain over the whole activity, logo at top 10 with left a quarter and
// width half the curtain, height 0.75 of the width, then label and progress panel below with 20 px
// side margins. For 480x800, the logo is 240x360 at left 120, the label top is 380 and its height
// 80, and the panel top is 470.
mostCurrent._cortina.SetLayout((int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._activity.setTitle(_appname);
mostCurrent._imglogo.setTop((int) (10));
mostCurrent._imglogo.setLeft((int) (mostCurrent._cortina.getWidth()/(double)4));
mostCurrent._imglogo.setWidth((int) (mostCurrent._cortina.getWidth()/(double)2));
mostCurrent._imglogo.setHeight((int) (mostCurrent._cortina.getWidth()*0.75));
mostCurrent._labelversion.setWidth((int) (mostCurrent._activity.getWidth()-40));
mostCurrent._labelversion.setHeight((int) (mostCurrent._activity.getHeight()/(double)10));
mostCurrent._labelversion.setTop((int) (mostCurrent._imglogo.getTop()+mostCurrent._imglogo.getHeight()+10));
mostCurrent._labelversion.setLeft((int) (20));
mostCurrent._labelversion.setText("Versión "+_const_version);
// Text size scales with label height: 80 px * 300 / DipToCurrent(1000); at density 1.5 that is
// 24000 / 1500 = 16.
mostCurrent._labelversion.setTextSize((float) ((mostCurrent._labelversion.getHeight()*300)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._panelprogreso.setWidth((int) (mostCurrent._activity.getWidth()-40));
// 800 / 15 is 53.33, which the int cast truncates to 53, and the bar inside is 4 px shorter, at
// 49.
mostCurrent._panelprogreso.setHeight((int) (mostCurrent._activity.getHeight()/(double)15));
mostCurrent._panelprogreso.setTop((int) (mostCurrent._labelversion.getTop()+mostCurrent._labelversion.getHeight()+10));
mostCurrent._panelprogreso.setLeft((int) (20));
mostCurrent._panelprogreso.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The bar starts empty, inset 2 px in the panel; _activity_create widens it step by step.
mostCurrent._panelbarra.setWidth((int) (0));
mostCurrent._panelbarra.setLeft((int) (2));
mostCurrent._panelbarra.setTop((int) (2));
mostCurrent._panelbarra.setHeight((int) (mostCurrent._panelprogreso.getHeight()-4));
mostCurrent._panelprogreso.BringToFront();
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._accesobd._nuevolog(mostCurrent.activityBA,0);
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process through initializeProcessGlobals, setting fixed configuration: database
// name, generation count 3, records on and 1..10 grid bounds.
_mirecordlog = new _recordlog();
_applocale = new de.amberhome.AHLocale();
_idsolabrir = 0;
_appname = "";
_minfila = 0;
_maxfila = 0;
_clickado = anywheresoftware.b4a.keywords.Common.False;
_ultimoreto = 0;
_credito = 0;
_const_bd = "";
_const_bd = "crucigramas";
_const_idpub = "";
_const_idpub = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
_const_idioma_menus = 0;
_const_idioma_juego = 0;
_generando = new _crucigrama();
_hilodescarga = new anywheresoftware.b4a.agraham.threading.Threading();
_timercortina = new anywheresoftware.b4a.objects.Timer();
_timerpubli = new anywheresoftware.b4a.objects.Timer();
_numcruci = 0;
_const_genera = 0;
_const_genera = (int) (3);
_const_evaluado = anywheresoftware.b4a.keywords.Common.False;
_const_records = false;
_const_records = anywheresoftware.b4a.keywords.Common.True;
_const_jugador = "";
_const_version = "";
_sehaactualizado = false;
_mincolumna = 0;
_maxcolumna = 0;
_minfila = (int) (1);
_mincolumna = (int) (1);
_maxfila = (int) (10);
_maxcolumna = (int) (10);
_mensajeactualizacion = "";
_luchando = false;
return "";
}
public static String  _volcarsoluciones() throws Exception{
// Copies bundled data into the player database when the bundled version differs: solutions and
// their cells plus messages in one transaction, then dictionary words in a second, then a VACUUM.
// On any exception it logs, ends an open transaction without marking it successful, which rolls it
// back, and still closes the bundled database.
anywheresoftware.b4a.sql.SQL.CursorWrapper cursorsolucion = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
anywheresoftware.b4a.sql.SQL.CursorWrapper cursordatsolucion = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
boolean _entransaccion = false;
try {
// The last argument false means the bundled file must already exist in the default external
// directory; it is not created.
mostCurrent._generacion._crucigramasdbgen.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"crucigramasGEN.db3",anywheresoftware.b4a.keywords.Common.False);
_const_version = mostCurrent._generacion._crucigramasdbgen.ExecQuerySingleResult("select version from dataplicacion");
String _versionjug = "";
_versionjug = mostCurrent._accesobd._crucigramasdbjug.ExecQuerySingleResult("select version from dataplicacion");
// A missing version row gives null, and "0.0.0" then makes the comparison below trigger a full
// copy.
if (_versionjug== null) { 
_versionjug = "0.0.0";
 };
// copy the bundled data only when the bundled version differs from the installed one
if ((_const_version).equals(_versionjug) == false) { 
// Schema changes come first so the tipo, idioma and ESTADO columns exist before rows are inserted
// with them.
_cambiosmodelodatos();
mostCurrent._accesobd._crucigramasdbjug.BeginTransaction();
// Tracks an open transaction so the catch block knows whether to end it.
_entransaccion = true;
cursorsolucion.setObject((android.database.Cursor)(mostCurrent._generacion._crucigramasdbgen.ExecQuery("Select * from soluciones")));
if (cursorsolucion.getRowCount()>0) { 
cursorsolucion.setPosition((int) (0));
while (cursorsolucion.getPosition()<cursorsolucion.getRowCount()) {
int _codigosol = 0;
if ((int) (Double.parseDouble(mostCurrent._accesobd._crucigramasdbjug.ExecQuerySingleResult2("Select count(*) from soluciones where Titulo=?",new String[]{cursorsolucion.GetString("Titulo")})))==0) { 
// A new title gets ID count(tipo=0) + 1; with 12 rows of tipo 0 the new solution gets 13.
_codigosol = (int) ((double)(1.0+(double)(Double.parseDouble(mostCurrent._accesobd._crucigramasdbjug.ExecQuerySingleResult("Select count(*) from soluciones where tipo=0")))));
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("insert into soluciones values(?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_codigosol),cursorsolucion.GetString("Titulo"),cursorsolucion.GetString("Accedido"),BA.NumberToString(cursorsolucion.GetInt("ESTADO")),BA.NumberToString(cursorsolucion.GetInt("tipo")),BA.NumberToString(cursorsolucion.GetInt("idioma"))}));
 }else {
// An existing title keeps its ID, so its cells below are rewritten under the same ID.
_codigosol = (int) (Double.parseDouble(mostCurrent._accesobd._crucigramasdbjug.ExecQuerySingleResult2("Select ID from soluciones where Titulo=?",new String[]{cursorsolucion.GetString("Titulo")})));
 };
mostCurrent._labelversion.setText("Instalando crucigrama: "+cursorsolucion.GetString("Titulo"));
// Cells are read by the bundled solution's own ID but inserted under _codigosol, the ID in the
// player database.
cursordatsolucion.setObject((android.database.Cursor)(mostCurrent._generacion._crucigramasdbgen.ExecQuery2("Select * from Datsoluciones where IDSolucion=?",new String[]{BA.NumberToString(cursorsolucion.GetInt("ID"))})));
// With no rows the loop below does not run, because position 0 is not below a row count of 0.
cursordatsolucion.setPosition((int) (0));
mostCurrent._labelversion.setText("Instalando solucion: "+BA.NumberToString(_codigosol));
anywheresoftware.b4a.keywords.Common.DoEvents();
// Deleting first keeps a repeated copy from duplicating cells.
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("delete from datsoluciones where idsolucion=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_codigosol)}));
while (cursordatsolucion.getPosition()<cursordatsolucion.getRowCount()) {
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("insert into datsoluciones values(?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_codigosol),BA.NumberToString(cursordatsolucion.GetInt("FILA")),BA.NumberToString(cursordatsolucion.GetInt("COLUMNA")),cursordatsolucion.GetString("PALABRA"),BA.NumberToString(cursordatsolucion.GetInt("SENTIDO"))}));
cursordatsolucion.setPosition((int) (cursordatsolucion.getPosition()+1));
 }
;
cursordatsolucion.Close();
cursorsolucion.setPosition((int) (cursorsolucion.getPosition()+1));
 }
;
 };
mostCurrent._labelversion.setText("Instalando diccionario...");
cursorsolucion.Close();
cursorsolucion.setObject((android.database.Cursor)(mostCurrent._generacion._crucigramasdbgen.ExecQuery("Select * from mensajes")));
if (cursorsolucion.getRowCount()>0) { 
cursorsolucion.setPosition((int) (0));
// Stored messages are replaced only when the bundled table has at least one row.
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("delete from mensajes");
while (cursorsolucion.getPosition()<cursorsolucion.getRowCount()) {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("insert into mensajes values(?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(cursorsolucion.GetInt("ID")),cursorsolucion.GetString("Texto"),cursorsolucion.GetString("Idioma")}));
cursorsolucion.setPosition((int) (cursorsolucion.getPosition()+1));
// Percent done after the move: at row 50 of 200, floor(50/200*100) = 25%.
mostCurrent._labelversion.setText("Instalando mensajes ("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(((cursorsolucion.getPosition()/(double)cursorsolucion.getRowCount())*100)))+"%)...");
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
 };
cursorsolucion.Close();
anywheresoftware.b4a.keywords.Common.Log("Mensajes cargados");
// Storing the bundled version makes the next start find equal versions and skip the copy.
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("update dataplicacion set version=?, mensaje=?;",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_const_version,mostCurrent._generacion._crucigramasdbgen.ExecQuerySingleResult("select mensaje from dataplicacion")}));
_sehaactualizado = anywheresoftware.b4a.keywords.Common.True;
_mensajeactualizacion = mostCurrent._accesobd._mensajebd(mostCurrent.activityBA,33)+_const_version+". "+mostCurrent._accesobd._crucigramasdbjug.ExecQuerySingleResult("select mensaje from dataplicacion");
// Marking the transaction successful before EndTransaction commits it; the dictionary goes in a
// separate transaction, so a failure there does not undo the solutions.
mostCurrent._accesobd._crucigramasdbjug.TransactionSuccessful();
mostCurrent._accesobd._crucigramasdbjug.EndTransaction();
_entransaccion = false;
mostCurrent._labelversion.setText("Instalando diccionario...");
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._accesobd._crucigramasdbjug.BeginTransaction();
_entransaccion = true;
cursorsolucion.setObject((android.database.Cursor)(mostCurrent._generacion._crucigramasdbgen.ExecQuery("Select * from lemario")));
if (cursorsolucion.getRowCount()>0) { 
cursorsolucion.setPosition((int) (0));
while (cursorsolucion.getPosition()<cursorsolucion.getRowCount()) {
// A per-word try logs a bad row and moves on, so one failing word does not abort the dictionary
// transaction.
try {
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("insert into lemario (palabra,def1,idioma,largo) values(?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{cursorsolucion.GetString("Palabra"),cursorsolucion.GetString("Def1"),BA.NumberToString(cursorsolucion.GetInt("Idioma")),BA.NumberToString(cursorsolucion.GetInt("Largo"))}));
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
anywheresoftware.b4a.keywords.Common.Log("Error de carga en lemario: "+cursorsolucion.GetString("Palabra"));
 };
cursorsolucion.setPosition((int) (cursorsolucion.getPosition()+1));
 }
;
 };
cursorsolucion.Close();
mostCurrent._accesobd._crucigramasdbjug.TransactionSuccessful();
mostCurrent._accesobd._crucigramasdbjug.EndTransaction();
_entransaccion = false;
// Runs after EndTransaction, because SQLite does not run VACUUM inside a transaction.
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery("Vacuum");
 }else {
_sehaactualizado = anywheresoftware.b4a.keywords.Common.False;
 };
// Read on every call, even when the versions match; a null or non-numeric value throws and is
// logged by the catch.
_ultimoreto = (int) (Double.parseDouble(mostCurrent._accesobd._crucigramasdbjug.ExecQuerySingleResult("select ultimoreto from dataplicacion")));
 } 
       catch (Exception e58) {
			processBA.setLastException(e58);
anywheresoftware.b4a.keywords.Common.Log("volcarsoluciones: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
if (_entransaccion) { 
// Ending without TransactionSuccessful rolls back the open transaction.
mostCurrent._accesobd._crucigramasdbjug.EndTransaction();};
 };
// Reached after success and after a handled failure, so the bundled database is closed in both
// cases.
mostCurrent._generacion._crucigramasdbgen.Close();
return "";
}

/**
 * Counter record; Initialize sets IsInitialized and zeroes all seven counters.
 */
public static class _recordlog{
public boolean IsInitialized;
public int generado;
public int recomendado;
public int descargado;
public int clicado;
public int hechoESP;
public int hechoING;
public int hechonum;

public void Initialize() {
IsInitialized = true;
generado = 0;
recomendado = 0;
descargado = 0;
clicado = 0;
hechoESP = 0;
hechoING = 0;
hechonum = 0;
}
@Override
		public String toString() {
			// The runtime formats the record's fields as text for logging.
			return BA.TypeToString(this, false);
		}}
/**
 * Crossword record; Initialize allocates three 21 by 21 grids, so indexes 0..20 hold the 1..10
 * grid bounds with room to spare.
 */
public static class _crucigrama{
public boolean IsInitialized;
public int IdSolucion;
public String NombreSolucion;
public String[][] Palabras;
public String[][] Solucion;
public int[][] sentido;
public int estado;

public void Initialize() {
IsInitialized = true;
IdSolucion = 0;
NombreSolucion = "";
estado = 0;
Palabras = new String[21][];
{
// Each row is a separate array; the string rows are filled with "" so no cell is null.
int d0 = Palabras.length;
int d1 = 21;
for (int i0 = 0;i0 < d0;i0++) {
Palabras[i0] = new String[d1];
java.util.Arrays.fill(Palabras[i0],"");
}
}
;
Solucion = new String[21][];
{
int d0 = Solucion.length;
int d1 = 21;
for (int i0 = 0;i0 < d0;i0++) {
Solucion[i0] = new String[d1];
java.util.Arrays.fill(Solucion[i0],"");
}
}
;
sentido = new int[21][];
{
int d0 = sentido.length;
int d1 = 21;
for (int i0 = 0;i0 < d0;i0++) {
// int rows start at 0, so the direction grid needs no fill.
sentido[i0] = new int[d1];
}
}
;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
