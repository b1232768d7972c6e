/*
 * Plays crossword 1 through the real screens: each test starts a new process, goes from the menu
 * to the list and opens its first line. It covers the hidden start, clues on touch, answers
 * written into cells, the check of wrong letters and the rating prompt on completion. It also
 * checks that letters are kept after leaving, even after another grid fails to save. Dialogs are
 * answered through Device.answerDialogs, and the database is read directly to check what was
 * stored.
 */
package com.evdenor.crucigramas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import anywheresoftware.b4a.keywords.Common;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es-rES")
public class PlayTest {
    private jugar board;

    @Before
    public void openFirstCrosswordFromTheList() throws Exception {
        Device.newProcess();
        menu m = (menu) Device.launch();
        m._botoncrucigramas.getObject().performClick();
        abrircruci list = (abrircruci) Device.follow(m);
        ListView lines = list._listacrucigramas.getObject();
        // Both bundled crosswords start as Nuevo, in id order.
        assertEquals("Crucigrama 1 (Nuevo)", lines.getAdapter().getItem(0));
        assertEquals("Crucigrama 2 (Nuevo)", lines.getAdapter().getItem(1));
        shadowOf(lines).performItemClick(0);
        board = (jugar) Device.follow(list);
    }

    private void tapCell(int row, int column) {
        // Taps the centre of the cell, half a cell in from its corner.
        Device.tap(board._paneltacto.getObject(), (column - 0.5f) * jugar._anchocelda, (row - 0.5f) * jugar._altocelda);
    }

    private String cell(int row, int column) {
        return board._celdas[row][column].getText();
    }

    /** Types into the box that has the focus, letter by letter, as the keyboard does. */
    private void type(String letters) {
        for (char letter : letters.toCharArray())
            for (anywheresoftware.b4a.objects.EditTextWrapper box : board._cajarespuesta)
                if (box.IsInitialized() && box.getObject().isFocused()) {
                    box.setText(letter);
                    break;
                }
    }

    @Test
    public void crosswordOpensHiddenWithItsBlackSquares() throws Exception {
        // The title joins the version and the crossword's title.
        assertEquals("1.0.0 (Crucigrama 1)", board.getTitle().toString());
        // Opening a crossword shows message 72 as a toast.
        assertEquals(accesobd._mensajebd(null, 72), ShadowToast.getTextOfLatestToast());
        // (3,5) is a black square, and (3,4) holds a letter.
        assertEquals(Common.Colors.Black, ((ColorDrawable) board._celdas[3][5].getObject().getBackground()).getColor());
        assertEquals(Common.Colors.White, ((ColorDrawable) board._celdas[3][4].getObject().getBackground()).getColor());
        assertEquals("", cell(1, 1));
    }

    @Test
    public void touchShowsBothCluesAndTheAnswerIsWrittenIntoTheCells() throws Exception {
        tapCell(3, 2);
        // row 3 holds TRES reversed; column 2 holds ENE
        assertEquals("H:" + accesobd._mensajebd(null, 9) + "Dos más uno", board._labeldefh.getText());
        assertTrue(board._labeldefv.getText().startsWith("V:"));
        // (1,2) lies only in the down word through the tapped cell, so that word is marked as
        // well.
        assertEquals(Common.Colors.Cyan, ((ColorDrawable) board._celdas[1][2].getObject().getBackground()).getColor());
        assertTrue(board._panelresolver.getObject().isShown());
        // a reversed word is typed from its last box backwards
        type("TRES");
        board._buttonokrespuesta.getObject().performClick();
        assertEquals("SERT", cell(3, 1) + cell(3, 2) + cell(3, 3) + cell(3, 4));
        // a finger put down opens nothing before it is lifted
        long now = SystemClock.uptimeMillis();
        board._paneltacto.getObject().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertFalse(board._panelresolver.getObject().isShown());
        // The first answer moves the crossword from state 0 to 1, Empezado.
        assertEquals("1", accesobd._crucigramasdbjug.ExecQuerySingleResult("select estado from soluciones where id=1"));
        // the down clue opens the boxes for the down word, with the letter already there
        board._labeldefv.getObject().performClick();
        assertEquals("E", board._cajarespuesta[2].getText());
        // an empty box leaves its cell empty
        board._buttonokrespuesta.getObject().performClick();
        assertEquals("E", cell(1, 2) + cell(2, 2) + cell(3, 2));
    }

    /** The solution's letters in every cell but those of the given row. */
    private void fillAllBut(int row) {
        // The grid has 6 rows and 6 columns counted from 1; row 0 matches none, so fillAllBut(0)
        // fills the whole grid.
        for (int i = 1; i <= 6; i++)
            for (int j = 1; j <= 6; j++)
                if (i != row && !board._jugando.Solucion[i][j].equals("-"))
                    board._celdas[i][j].setText(board._jugando.Solucion[i][j]);
    }

    @Test
    public void theCheckMarksWrongLettersRedAndAcceptsAFullGrid() throws Exception {
        List<String> messages = Device.answerDialogs(DialogInterface.BUTTON_POSITIVE, d -> {
        });
        fillAllBut(0);
        // Every letter is right except (1,2), where the solution has E.
        board._celdas[1][2].setText("X");
        board._botoncomprobar.getObject().performClick();
        // The check answers with message 12 followed by message 72.
        assertEquals(accesobd._mensajebd(null, 12) + " " + accesobd._mensajebd(null, 72), messages.get(0));
        assertEquals(Common.Colors.Red, board._celdas[1][2].getObject().getCurrentTextColor());
        // Only the wrong cell turns red; the right ones stay black.
        assertEquals(Common.Colors.Black, board._celdas[1][1].getObject().getCurrentTextColor());
        // A lower-case e counts, so the check ignores case.
        board._celdas[1][2].setText("e");
        board._botoncomprobar.getObject().performClick();
        assertEquals(accesobd._mensajebd(null, 13), messages.get(1));
        // A full, correct grid moves the state to 2, Resuelto.
        assertEquals("2", accesobd._crucigramasdbjug.ExecQuerySingleResult("select estado from soluciones where id=1"));
    }

    private List<String> completeWithTheLastWordAndAnswer(int button) {
        List<String> messages = Device.answerDialogs(button, d -> {
        });
        // Everything except row 1 is filled, so typing METAL across row 1 completes the grid and
        // brings up the rating question.
        fillAllBut(1);
        tapCell(1, 1);
        type("METAL");
        board._buttonokrespuesta.getObject().performClick();
        return messages;
    }

    @Test
    public void completingTheGridAsksForARatingOnceAndRewardsIt() throws Exception {
        List<String> messages = completeWithTheLastWordAndAnswer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(accesobd._mensajebd(null, 39)), messages);
        assertEquals("2", accesobd._crucigramasdbjug.ExecQuerySingleResult("select estado from soluciones where id=1"));
        // Accepting starts the market details page for the app.
        assertEquals("market://details?id=com.evdenor.crucigramas", shadowOf(board).getNextStartedActivity().getDataString());
        // evaluado goes to 1, and credito goes from 2 to 3.
        assertEquals("1 3", accesobd._crucigramasdbjug.ExecQuerySingleResult("select evaluado||' '||credito from dataplicacion"));
        assertEquals(3, main._credito);
        // once rated, a grid completed again asks nothing
        board._celdas[1][1].setText("");
        tapCell(1, 1);
        type("M");
        board._buttonokrespuesta.getObject().performClick();
        assertEquals(1, messages.size());
    }

    @Test
    public void decliningToRateChangesNothing() throws Exception {
        List<String> messages = completeWithTheLastWordAndAnswer(DialogInterface.BUTTON_NEGATIVE);
        // The single message is the rating question; declining starts nothing and leaves evaluado
        // at 0 and credito at 2.
        assertEquals(1, messages.size());
        assertEquals(null, shadowOf(board).getNextStartedActivity());
        assertEquals("0 2", accesobd._crucigramasdbjug.ExecQuerySingleResult("select evaluado||' '||credito from dataplicacion"));
    }

    @Test
    public void leavingKeepsTheLettersForTheNextTime() throws Exception {
        tapCell(1, 1);
        type("MET");
        board._buttonokrespuesta.getObject().performClick();
        // Leaving stores the typed letters in datintentos, where row 1 read by column gives MET.
        Device.leave();
        assertEquals("MET", accesobd._crucigramasdbjug.ExecQuerySingleResult("select group_concat(letra, '') from "
                + "(select letra from datintentos where idsolucion=1 and fila=1 order by columna)"));
        // A null intent still opens crossword 1, since main._numcruci is unchanged.
        board = Device.open(jugar.class, null);
        assertEquals("MET", cell(1, 1) + cell(1, 2) + cell(1, 3) + cell(1, 4));
        abrircruci list = Device.open(abrircruci.class, null);
        // The list, read again, shows the state as Empezado.
        assertEquals("Crucigrama 1 (Empezado)", list._listacrucigramas.getObject().getAdapter().getItem(0));
    }

    @Test
    public void aGridThatFailsToSaveLeavesTheLettersOfTheOthersSaved() throws Exception {
        Device.leave();
        // a grid whose first column is all black squares
        accesobd._crucigramasdbjug.ExecNonQuery("insert into soluciones (id,titulo,accedido,tipo,idioma) values (999002,'X','',1,0)");
        // Only column 2 gets words: EN starting at row 1 and SE starting at row 2.
        accesobd._crucigramasdbjug.ExecNonQuery("insert into datsoluciones values (999002,1,2,'EN',1),(999002,2,2,'SE',1)");
        // jugar opens whatever main._numcruci names, so this opens and then leaves the new grid.
        main._numcruci = 999002;
        Device.open(jugar.class, null);
        Device.leave();
        main._numcruci = 1;
        board = Device.open(jugar.class, null);
        tapCell(1, 1);
        type("MET");
        board._buttonokrespuesta.getObject().performClick();
        Device.leave();
        // A new process and launch then read the letters back from the database, as a fresh start
        // would.
        Device.newProcess();
        Device.launch();
        assertEquals("MET", accesobd._crucigramasdbjug.ExecQuerySingleResult("select group_concat(letra, '') from "
                + "(select letra from datintentos where idsolucion=1 and fila=1 order by columna)"));
    }
}
