/*
 * Builds a crossword grid by depth-first backtracking and saves it. _generarcrucigramas sets the
 * size and language in static fields and resets the shared grid in main's generando, where
 * Solucion holds letters and black squares and Palabras holds the horizontal word starting at each
 * cell. It then calls _plantearcrucigrama from (1,1). Each recursive step takes candidates for the
 * free run of the current row from _buscarpalabrash and writes one into the grid. It then asks
 * _buscarpalabrasv whether every column the word crosses can still become a word, undoing any
 * failed candidate before trying the next. _listausadas is shared across the recursion so no word
 * or its reverse is placed twice, and a finished grid is copied into soluciones and datsoluciones
 * in one transaction.
 */
package com.evdenor.crucigramas;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class generacion {
/**
 * Single instance through which the static methods reach the other modules' fields, such as main's
 * generando grid and accesobd's database.
 */
private static generacion mostCurrent = new generacion();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Words placed in the current partial grid, each followed by its reverse; _usada searches it and
 * _plantearcrucigrama trims it back when it backtracks.
 */
public static anywheresoftware.b4a.objects.collections.List _listausadas = null;
public static int _minfila = 0;
public static int _mincolumna = 0;
public static int _maxfila = 0;
public static int _maxcolumna = 0;
public static String _letrasquitar = "";
public static anywheresoftware.b4a.sql.SQL _crucigramasdbgen = null;
/**
 * Black squares placed per row, indexed by row number 1..20 (the array has 21 slots).
 */
public static int[] _negrosporfila = null;
public static int _maxnegros = 0;
public static int _const_idioma_generacion = 0;
public com.evdenor.crucigramas.main _main = null;
public com.evdenor.crucigramas.jugar _jugar = null;
public com.evdenor.crucigramas.abrircruci _abrircruci = null;
public com.evdenor.crucigramas.accesobd _accesobd = null;
public com.evdenor.crucigramas.donate _donate = null;
public com.evdenor.crucigramas.menu _menu = null;
/**
 * Returns the horizontal candidates for the cell at (_fila,_columna): every word that fits the
 * free run, plus its reverse, then "-" for a black square. _altasprioridad selects the main
 * database and excludes words that already failed as the first word of a grid of this size.
 */
public static List  _buscarpalabrash(anywheresoftware.b4a.BA _ba,int _fila,int _columna,boolean _altasprioridad) throws Exception{
List _lista = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
String _sqcriteria = "";
String _palabra = "";
String _invertida = "";
int _fin = 0;
String _tablaletras = "";
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lista = new List();
_sqcriteria = "";
_palabra = "";
_invertida = "";
_fin = 0;
_tablaletras = "Lemario"+BA.NumberToString(_const_idioma_generacion);
// Collects the letters already placed in the row from the current column up to the next black square
while (_columna!=_maxcolumna+1 && _fin==0) {
if ((mostCurrent._main._generando.Solucion[_fila][_columna]).equals("-") == false) { 
_sqcriteria = _sqcriteria+mostCurrent._main._generando.Solucion[_fila][_columna];
_columna = _columna+1;
 }else {
_fin = (int) (1);
 };
 }
;
// Only the length of the run is used, since empty cells hold "." and are collected too: with a
// black square at column 8 and the search starting at column 3, _largo is 5 and words of up to 5
// letters are offered.
int _largo = _sqcriteria.length();
// Both queries sort by length descending and then by a random hex value, so the longest words come
// first with ties shuffled on each call.
if (_altasprioridad) { 
// First word of the grid: skip words that already failed as first word for this size
_c1.setObject(mostCurrent._accesobd._crucigramasdbjug.ExecQuery2("SELECT PALABRA,hex(randomblob(16)) FROM LEMARIO WHERE IDIOMA=? AND largo <= "+BA.NumberToString(_largo)+" AND PALABRA NOT IN (SELECT PRIMERA FROM GENERADOS WHERE FILAS=? AND COLUMNAS=?) ORDER BY largo desc, 2",new String[]{BA.NumberToString(_const_idioma_generacion),BA.NumberToString(_maxfila),BA.NumberToString(_maxcolumna)}));
 }else {
_c1.setObject(_crucigramasdbgen.ExecQuery("SELECT PALABRA,hex(randomblob(16)) FROM "+_tablaletras+" WHERE largo <= "+BA.NumberToString(_largo)+" ORDER by largo DESC, 2"));
 };
_c1.setPosition((int) (0));
_lista.Initialize();
while (_c1.getPosition()<_c1.getRowCount()) {
_palabra = _c1.GetString(_c1.GetColumnName((int) (0)));
_invertida = _invertirgeneracion(_ba,_palabra);
_lista.Add((Object)(_palabra));
// Palindromes are added once; any other word is also offered reversed, so "sol" yields "sol" and
// "los".
if ((_palabra).equals(_invertida) == false) { 
_lista.Add((Object)(_invertida));
 };
_c1.setPosition((int) (_c1.getPosition()+1));
 }
;
_c1.Close();
// "-" marks the option of placing a black square
_lista.Add((Object)("-"));
return _lista;
}
/**
 * Checks the columns crossed by a word of length _largoactual just placed at (_fila,_columna),
 * reading each column upward to the nearest black square or row 1. Returns 1 if all pass and 0 on
 * an exception. Otherwise it returns the negated offset of the first failing column: a failure at
 * the third column gives -2, while a failure at the first gives 0.
 */
public static int  _buscarpalabrasv(anywheresoftware.b4a.BA _ba,int _fila,int _columna,int _largoactual,boolean _primeravez) throws Exception{
int[] _posiciones = new int[_maxcolumna+1];
boolean _encontrada = false;
String _sqcriteria = "";
int _limitado = 0;
String _invertida = "";
String _tablaletras = "";
int _resultado = 0;
try {
_tablaletras = "Lemario"+BA.NumberToString(_const_idioma_generacion);
_encontrada = true;
int _col = _columna;
// Stops at the first failing column, leaving _col on it for the result below.
while (_col!=_columna+_largoactual && _encontrada) {
_sqcriteria = "";
_limitado = (int) (0);
int _i = _fila;
// Collects the letters of the column upwards until a black square is found
while (_i!=0 && _limitado!=1) {
if ((mostCurrent._main._generando.Solucion[_i][_col]).equals("-") == false) { 
_sqcriteria = mostCurrent._main._generando.Solucion[_i][_col]+_sqcriteria;
_i = _i-1;
 }else {
_limitado = (int) (1);
 };
 }
;
_invertida = _invertirgeneracion(_ba,_sqcriteria);
// Mid-grid the column only needs to be extendable. On the last row, or when _primeravez asks for a
// closed column, the fragment must be a whole dictionary word, read in either direction, and not
// yet used.
if (!_primeravez && _fila!=_maxfila) { 
// Partial column: some word (or its reverse) must start with these letters and still fit
String _patron = _sqcriteria+"%";
// Reversing "ab%" gives "%ba", which matches words ending in "ba", i.e. words that read "ab..."
// when placed reversed. The bound _maxfila-_i is the room from the cell below the black square (or
// row 1) down to the last row.
String _patroninvertido = _invertirgeneracion(_ba,_patron);
_encontrada = Double.parseDouble(_crucigramasdbgen.ExecQuerySingleResult2("SELECT count(*) FROM "+_tablaletras+" WHERE largo<="+BA.NumberToString(_maxfila-_i)+" and (PALABRA LIKE ? OR PALABRA LIKE ?);",new String[]{_patron,_patroninvertido}))>0.0;
 }else if (Double.parseDouble(_crucigramasdbgen.ExecQuerySingleResult2("SELECT count(*) FROM "+_tablaletras+" where (Palabra =? or Palabra=?) ",new String[]{_sqcriteria,_invertida}))>0.0) { 
_encontrada = Common.Not(_usada(_ba,_sqcriteria)) && Common.Not(_usada(_ba,_invertida));
 }else {
_encontrada = false;
 };
if (_encontrada) { 
_col = _col+1;
 };
 }
;
// Positive when every column is valid, otherwise minus the offset of the failing column
_resultado = _encontrada ? 1 : -(_col-_columna);
 } 
       catch (Exception e79) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e79);
Common.Log("BuscarPalabrasV: "+Common.LastException(_ba).getMessage());
_resultado = 0;
 };
return _resultado;
}
/**
 * Generates one grid of _mifila by _micolumna in language 0, 1 or 2 and returns its new id, or 0
 * when the search gives up or saving fails.
 */
public static int  _generarcrucigramas(anywheresoftware.b4a.BA _ba,int _mifila,int _micolumna,int _idiomageneracion) throws Exception{
String _nombrecruci = "";
int _newcode = 0;
boolean _entransaccion = false;
try {
_const_idioma_generacion = _idiomageneracion;
switch (BA.switchObjectToInt(_const_idioma_generacion,(int) (0),(int) (1),(int) (2))) {
case 0: {
_nombrecruci = "Crucigrama_";
 break; }
case 1: {
_nombrecruci = "Crossword_";
 break; }
case 2: {
_nombrecruci = "Numeric_";
 break; }
default: {
_nombrecruci = "";
 break; }
}
;
_maxfila = _mifila;
_maxcolumna = _micolumna;
// The generation dictionary is opened from the default external directory without creating it, so
// the file must already exist there.
_crucigramasdbgen.Initialize(File.getDirDefaultExternal(),"crucigramasGEN.db3",false);
_prepararvariablesgeneracion(_ba);
Common.Log("Creación del crucigrama en idioma "+BA.NumberToString(_const_idioma_generacion)+" iniciada ("+BA.NumberToString(_mifila)+","+BA.NumberToString(_micolumna)+") a las: "+DateTime.Time(DateTime.getNow()));
Common.Log(".");
if (_plantearcrucigrama(_ba,(int) (1),(int) (1),(int) (0))) { 
_crucigramasdbgen.Close();
// The id is 999000 plus the current row count of soluciones, so with 12 rows the new grid gets
// 999012.
_newcode = (int) (999000+Double.parseDouble(mostCurrent._accesobd._crucigramasdbjug.ExecQuerySingleResult("Select count(*) from soluciones")));
// Header and cell rows are written in one transaction; if an insert throws, the catch ends it
// without marking it successful, so none of the rows are kept.
mostCurrent._accesobd._crucigramasdbjug.BeginTransaction();
_entransaccion = true;
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("insert into soluciones (id,titulo,accedido,tipo,idioma) values(?,?,?,?,?)",Common.ArrayToList(new String[]{BA.NumberToString(_newcode),_nombrecruci+" nº "+BA.NumberToString(_newcode),"1/2/2999",BA.NumberToString(1),BA.NumberToString(_const_idioma_generacion)}));
Common.Log("Solucion guardada en local...");
{
final int step22 = 1;
final int limit22 = _maxfila;
for (int _f = _minfila ;(step22 > 0 && _f <= limit22) || (step22 < 0 && _f >= limit22) ;_f = ((int)(0 + _f + step22))  ) {
{
final int step23 = 1;
final int limit23 = _maxcolumna;
for (int _c = _mincolumna ;(step23 > 0 && _c <= limit23) || (step23 < 0 && _c >= limit23) ;_c = ((int)(0 + _c + step23))  ) {
// Only cells where a horizontal word starts are saved, one row per word with its row and column.
if ((mostCurrent._main._generando.Palabras[_f][_c]).equals("") == false) { 
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("insert into datsoluciones values(?,?,?,?,?)",Common.ArrayToList(new String[]{BA.NumberToString(_newcode),BA.NumberToString(_f),BA.NumberToString(_c),mostCurrent._main._generando.Palabras[_f][_c],BA.NumberToString(1)}));
 };
 }
};
 }
};
Common.Log("Datos de solución guardados en local y en remoto...");
mostCurrent._accesobd._crucigramasdbjug.TransactionSuccessful();
mostCurrent._accesobd._crucigramasdbjug.EndTransaction();
mostCurrent._menu._sehagenerado = true;
Common.Log("Creación del crucigrama "+_nombrecruci+BA.NumberToString(_newcode)+" completada a las "+DateTime.Time(DateTime.getNow()));
Common.Log(".");
return _newcode;
 };
_crucigramasdbgen.Close();
mostCurrent._menu._sehacancelado = true;
Common.Log("Creación del crucigrama "+BA.NumberToString(0)+" abandonada a las "+DateTime.Time(DateTime.getNow()));
Common.Log(".");
_newcode = (int) (0);
 } 
       catch (Exception e56) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e56);
// Only ends the transaction when this method began one; errors raised earlier, such as during the
// search, reach the same message box.
if (_entransaccion) { 
mostCurrent._accesobd._crucigramasdbjug.EndTransaction();};
Common.Msgbox("Se ha producido un error al guardar el crucigrama",mostCurrent._main._appname,_ba);
Common.Log("GenerarCrucigramas: "+Common.LastException(_ba).getMessage());
_newcode = (int) (0);
 };
return _newcode;
}
/**
 * Reverses _pal by reading from its last character to its first; an empty string gives an empty
 * result.
 */
public static String  _invertirgeneracion(anywheresoftware.b4a.BA _ba,String _pal) throws Exception{
int _i = 0;
String _temp = "";
_i = 0;
_temp = "";
{
final int step3 = -1;
final int limit3 = (int) (1);
for (_i = (int) (_pal.length()) ;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_temp = _temp+BA.ObjectToString(_pal.charAt((int) (_i-1)));
 }
};
return _temp;
}
/**
 * Removes from _lista every entry longer than _nsqletra whose character at that 0-based index is
 * _caracpos. The index only advances when nothing was removed, because RemoveAt shifts the next
 * entry into slot _i.
 */
public static String  _limpiar(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _lista,int _nsqletra,char _caracpos) throws Exception{
int _i = 0;
String _elpal = "";
_i = (int) (0);
_elpal = "";
// Removes every word that has the given character at the given position
while (_i<_lista.getSize()) {
_elpal = BA.ObjectToString(_lista.Get(_i));
if (_elpal.length()>_nsqletra) { 
if (_elpal.charAt(_nsqletra)==_caracpos) { 
_lista.RemoveAt(_i);
 }else {
_i = (int) (_i+1);
 };
 }else {
_i = (int) (_i+1);
 };
 }
;
return "";
}
/**
 * Fills the grid from (_filax,_columnax) onward in reading order and returns true once the row
 * after the last is reached. _nivel counts words placed along this path and stays 0 until the
 * first word, which makes _buscarpalabrash use the first-word query; it also sets the dot
 * indentation of the log lines.
 */
public static boolean  _plantearcrucigrama(anywheresoftware.b4a.BA _ba,int _filax,int _columnax,int _nivel) throws Exception{
boolean _resultado = false;
anywheresoftware.b4a.objects.collections.List _l = null;
int _f = 0;
int _c2 = 0;
String _espacios = "";
_resultado = true;
_l = new anywheresoftware.b4a.objects.collections.List();
_espacios = "";
for (int _i = 0; _i <= _nivel; _i++) {
_espacios = _espacios+".";
 };
// _listausadas entry 0 is the earliest word still in the grid, which is recorded below as this
// grid's first word.
if (_filax==_maxfila+1) { 
// Grid completed: remember its first word and count the use of every placed word
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("insert into generados (filas, columnas, primera) values (?,?,?)",Common.ArrayToList(new String[]{BA.NumberToString(_maxfila),BA.NumberToString(_maxcolumna),BA.ObjectToString(_listausadas.Get((int) (0)))}));
{
final int step20 = 1;
final int limit20 = _maxfila;
for (_f = (int) (1) ;(step20 > 0 && _f <= limit20) || (step20 < 0 && _f >= limit20) ;_f = ((int)(0 + _f + step20))  ) {
{
final int step21 = 1;
final int limit21 = _maxcolumna;
for (_c2 = (int) (1) ;(step21 > 0 && _c2 <= limit21) || (step21 < 0 && _c2 >= limit21) ;_c2 = ((int)(0 + _c2 + step21))  ) {
if ((mostCurrent._main._generando.Palabras[_f][_c2]).equals("") == false) { 
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("update lemario set usada=usada+1 where palabra=? and idioma=?",Common.ArrayToList(new String[]{mostCurrent._main._generando.Palabras[_f][_c2],BA.NumberToString(_const_idioma_generacion)}));
 };
 }
};
 }
};
return true;
 };
_l = _buscarpalabrash(_ba,_filax,_columnax,(_nivel==0));
while (_l.getSize()>0) {
// "-" is always the last candidate, so reaching it means every word was tried; this branch returns
// and never goes back to words.
if ((_l.Get((int) (0))).equals((Object)("-"))) { 
// A black square is only allowed if the column above it forms a valid word
if (_filax!=1 && (mostCurrent._main._generando.Solucion[_filax-1][_columnax]).equals("-")==false && _buscarpalabrasv(_ba,(int) (_filax-1),_columnax,(int) (1),true)<=0) { 
_l.RemoveAt((int) (0));
continue;
 };
// After a black square the search moves one cell right, or to column 1 of the next row past the
// last column; _nivel is unchanged because no word was placed.
mostCurrent._main._generando.Solucion[_filax][_columnax] = "-";
if (_columnax+1>_maxcolumna) { 
_f = (int) (_filax+1);
_c2 = (int) (1);
 }else {
_f = _filax;
_c2 = (int) (_columnax+1);
 };
_negrosporfila[_filax] = (int) (_negrosporfila[_filax]+1);
_resultado = _plantearcrucigrama(_ba,_f,_c2,_nivel);
// Takes the black square back, and its count in the row, so the grid is as before after backtracking.
if (Common.Not(_resultado)) { 
_negrosporfila[_filax] = (int) (_negrosporfila[_filax]-1);
mostCurrent._main._generando.Solucion[_filax][_columnax] = ".";
 };
return _resultado;
 }
// A word already used, directly or as a reverse, falls through to the RemoveAt at the end of the
// loop.
if (Common.Not(_usada(_ba,BA.ObjectToString(_l.Get((int) (0)))))) { 
mostCurrent._main._generando.Palabras[_filax][_columnax] = BA.ObjectToString(_l.Get((int) (0)));
int _pos;
final int limit57 = (int) (mostCurrent._main._generando.Palabras[_filax][_columnax].length()-1);
for (_pos = 0; _pos <= limit57; _pos++) {
mostCurrent._main._generando.Solucion[_filax][_columnax+_pos] = BA.ObjectToString(mostCurrent._main._generando.Palabras[_filax][_columnax].charAt(_pos));
 };
// Black square right after the word, if it still fits in the row
if (_maxcolumna>=_columnax+_pos) { 
mostCurrent._main._generando.Solucion[_filax][_columnax+_pos] = "-";
 };
_listausadas.Add((Object)(mostCurrent._main._generando.Palabras[_filax][_columnax]));
// _tamano is the size with the word but not its reverse, so trimming while the size is at least
// _tamano removes both: from 4 entries, adding the pair gives 6 and trimming returns to 4.
int _tamano = _listausadas.getSize();
_listausadas.Add((Object)(_invertirgeneracion(_ba,mostCurrent._main._generando.Palabras[_filax][_columnax])));
int _i = (int) (_buscarpalabrasv(_ba,_filax,_columnax,mostCurrent._main._generando.Palabras[_filax][_columnax].length(),false));
if (_i>0) { 
// The next search starts right after the word, on the black square just written, or at column 1 of
// the next row when the word filled the row.
_c2 = mostCurrent._main._generando.Palabras[_filax][_columnax].length()+_columnax;
if (_c2>_maxcolumna) { 
_f = (int) (_filax+1);
_c2 = (int) (1);
 }else {
_f = _filax;
 };
if (Common.Not(_plantearcrucigrama(_ba,_f,_c2,(int) (_nivel+1)))) { 
// A first word that cannot lead to a complete grid is stored in generados, which the first-word
// query excludes on later runs of the same size.
if (_filax==1 && _columnax==1) { 
Common.Log(_espacios+"Fallo Candidato: "+BA.ObjectToString(_l.Get((int) (0)))+")");
mostCurrent._accesobd._crucigramasdbjug.ExecNonQuery2("insert into generados (filas, columnas, primera) values (?,?,?)",Common.ArrayToList(new String[]{BA.NumberToString(_maxfila),BA.NumberToString(_maxcolumna),BA.ObjectToString(_l.Get((int) (0)))}));
 };
// Undo the word and its reverse in the list of used words
while ((_listausadas.getSize()>=_tamano)) {
_listausadas.RemoveAt((int) (_listausadas.getSize()-1));
 }
;
_l.RemoveAt((int) (0));
final int limit114 = mostCurrent._main._generando.Palabras[_filax][_columnax].length();
// Clearing runs to the word's length inclusive, so the black square written after the word is
// removed too.
for (int _k = 0; _k <= limit114; _k++) {
mostCurrent._main._generando.Solucion[_filax][_columnax+_k] = ".";
 };
mostCurrent._main._generando.Palabras[_filax][_columnax] = "";
continue;
 };
Common.Log(_espacios+"("+BA.NumberToString(_filax)+","+BA.NumberToString(_columnax)+"): "+BA.ObjectToString(_l.Get((int) (0)))+")");
return true;
 };
// Vertical check failed: Abs(_i) is the offset of the failing column. The current candidate has
// its letter there too, so _limpiar removes it along with every other candidate sharing that
// letter, and no separate RemoveAt is needed.
while ((_listausadas.getSize()>=_tamano)) {
_listausadas.RemoveAt((int) (_listausadas.getSize()-1));
 }
;
// Discard every candidate with the same letter at the failing position
_limpiar(_ba,_l,Common.Abs(_i),mostCurrent._main._generando.Palabras[_filax][_columnax].charAt(Common.Abs(_i)));
final int limit126 = mostCurrent._main._generando.Palabras[_filax][_columnax].length();
for (int _k = 0; _k <= limit126; _k++) {
mostCurrent._main._generando.Solucion[_filax][_columnax+_k] = ".";
 };
mostCurrent._main._generando.Palabras[_filax][_columnax] = "";
continue;
 };
_l.RemoveAt((int) (0));
 }
;
// Every candidate, black square included, is exhausted, so the caller moves on to its own next
// option.
return false;
}
/**
 * Marks three randomly drawn columns of each row as black squares. Draws can coincide, and Rnd
 * excludes its upper bound, so the last column is never chosen.
 */
public static String  _prepararcuadricula(anywheresoftware.b4a.BA _ba) throws Exception{
int _fila = 0;
int _tres = 0;
int _cualcol = 0;
{
final int step6 = 1;
final int limit6 = _maxfila;
for (_fila = (int) (1) ;(step6 > 0 && _fila <= limit6) || (step6 < 0 && _fila >= limit6) ;_fila = ((int)(0 + _fila + step6))  ) {
{
final int step7 = 1;
final int limit7 = (int) (3);
for (_tres = (int) (1) ;(step7 > 0 && _tres <= limit7) || (step7 < 0 && _tres >= limit7) ;_tres = ((int)(0 + _tres + step7))  ) {
_cualcol = Common.Rnd(1,_maxcolumna);
mostCurrent._main._generando.Solucion[_fila][_cualcol] = "-";
 }
};
 }
};
return "";
}
/**
 * Resets the shared grid to empty cells over the full 20 by 20 range, whatever size was requested,
 * and empties the used-word list and the per-row black counts.
 */
public static String  _prepararvariablesgeneracion(anywheresoftware.b4a.BA _ba) throws Exception{
int _fila = 0;
int _columna = 0;
mostCurrent._main._generando.Initialize();
_listausadas.Initialize();
{
final int step2 = 1;
final int limit2 = 20;
for (_fila = (int) (1) ;(step2 > 0 && _fila <= limit2) || (step2 < 0 && _fila >= limit2) ;_fila = ((int)(0 + _fila + step2))  ) {
_negrosporfila[_fila] = (int) (0);
{
final int step3 = 1;
final int limit3 = 20;
for (_columna = (int) (1) ;(step3 > 0 && _columna <= limit3) || (step3 < 0 && _columna >= limit3) ;_columna = ((int)(0 + _columna + step3))  ) {
// "." marks an empty cell
mostCurrent._main._generando.Solucion[_fila][_columna] = ".";
mostCurrent._main._generando.Palabras[_fila][_columna] = "";
 }
};
 }
};
// At least 3: 10 columns give 5, while 5 columns give 2, which is raised to 3.
_maxnegros = (int) (Common.Floor(_maxcolumna/2.0));
if (_maxnegros<3) { 
_maxnegros = (int) (3);
 };
return "";
}
/**
 * Defaults before generation: a 10 by 10 grid starting at row and column 1, in language 0.
 */
public static String  _process_globals() throws Exception{
_listausadas = new anywheresoftware.b4a.objects.collections.List();
_minfila = 0;
_mincolumna = 0;
_maxfila = 0;
_maxcolumna = 0;
_letrasquitar = "";
_crucigramasdbgen = new anywheresoftware.b4a.sql.SQL();
_negrosporfila = new int[(int) (21)];
_maxnegros = 0;
_maxfila = (int) (10);
_maxcolumna = (int) (10);
_minfila = (int) (1);
_mincolumna = (int) (1);
_const_idioma_generacion = 0;
return "";
}
/**
 * Exact, case-sensitive membership test against the words and reverses placed so far.
 */
public static boolean  _usada(anywheresoftware.b4a.BA _ba,String _palabra) throws Exception{
return _listausadas.IndexOf((Object)(_palabra))>-1;
}
}
