/*
 * Holds the one SQL connection to the player's database, which the other modules use through
 * static calls. _process_globals creates the connection object, and _abrirbasesdatos copies the
 * database files and opens it. Every other method queries it, so both of those must have run
 * first.
 */
package com.evdenor.crucigramas;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class accesobd {
/**
 * The static methods reach the other modules' references through this single instance.
 */
private static accesobd mostCurrent = new accesobd();
/**
 * Code module, so there is no instance to return.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.sql.SQL _crucigramasdbjug = null;
public com.evdenor.crucigramas.main _main = null;
public com.evdenor.crucigramas.generacion _generacion = null;
public com.evdenor.crucigramas.jugar _jugar = null;
public com.evdenor.crucigramas.abrircruci _abrircruci = null;
public com.evdenor.crucigramas.donate _donate = null;
public com.evdenor.crucigramas.menu _menu = null;
/**
 * Puts the bundled databases in DirDefaultExternal and opens the player's.
 */
public static String  _abrirbasesdatos(anywheresoftware.b4a.BA _ba) throws Exception{
String _ficherojug = "";
_ficherojug = mostCurrent._main._const_bd+".db3";
// The player's database is copied only when it is not there yet, so the player's data stays.
if (Common.File.Exists(Common.File.getDirDefaultExternal(),_ficherojug)==Common.False) { 
Common.File.Copy(Common.File.getDirAssets(),_ficherojug,Common.File.getDirDefaultExternal(),_ficherojug);
 };
// The bundled data is copied on every first start, so a new build brings its own.
Common.File.Copy(Common.File.getDirAssets(),"crucigramasGEN.db3",Common.File.getDirDefaultExternal(),"crucigramasGEN.db3");
// Opened without creating, since the copy above has made sure the file is in DirDefaultExternal.
_crucigramasdbjug.Initialize(Common.File.getDirDefaultExternal(),_ficherojug,Common.False);
// The player's name, null while none is stored. Before the first update there is no Jugador table.
try {
mostCurrent._main._const_jugador = _crucigramasdbjug.ExecQuerySingleResult("select email from jugador");
 } 
       catch (Exception e9) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
mostCurrent._main._const_jugador = null;
 };
return "";
}
/**
 * Adds the given credits to the player's and keeps the total in main._credito.
 */
public static String  _aumentarcredito(anywheresoftware.b4a.BA _ba,int _cantidad) throws Exception{
// The update adds to every row of dataplicacion; the total is then read back as text and parsed.
// For example, credito 2 plus 1 reads "3" and sets main._credito to 3.
_crucigramasdbjug.ExecNonQuery2("update dataplicacion set credito=credito+?",Common.ArrayToList(new int[]{_cantidad}));
mostCurrent._main._credito = (int) (Double.parseDouble(_crucigramasdbjug.ExecQuerySingleResult("select credito from dataplicacion")));
return "";
}
/**
 * The text of message _id in the menu language.
 */
public static String  _mensajebd(anywheresoftware.b4a.BA _ba,int _id) throws Exception{
// Both parameters are passed as strings; the language used is main._const_idioma_menus, not the
// game language.
return _crucigramasdbjug.ExecQuerySingleResult2("select texto from mensajes where id=? and idioma=?",new String[]{BA.NumberToString(_id),BA.NumberToString(mostCurrent._main._const_idioma_menus)});
}
/**
 * Starts a new usage log: every counter back to zero.
 */
public static String  _nuevolog(anywheresoftware.b4a.BA _ba,int _tipo) throws Exception{
mostCurrent._main._mirecordlog.Initialize();
return "";
}
public static String  _process_globals() throws Exception{
// Only creates the object; it is not opened until _abrirbasesdatos runs.
_crucigramasdbjug = new anywheresoftware.b4a.sql.SQL();
return "";
}
}
