/*
 * Checks crossword generation in three ways. The first goes from the menu button through the list
 * to the board. The second uses a tiny dictionary that forces a black square to be taken back. The
 * third checks that the words of a full 5 by 5 grid come from the dictionary, appear only once and
 * are recorded. Each test starts a new process and launches to the menu.
 */
package com.evdenor.crucigramas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;

import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es-rES")
public class GenerateTest {
    private menu home;

    @Before
    public void start() throws Exception {
        Device.newProcess();
        home = (menu) Device.launch();
    }

    private static String single(String query, String... args) {
        return accesobd._crucigramasdbjug.ExecQuerySingleResult2(query, args);
    }

    @Test
    public void theMenuGeneratesCrosswordsThatTheListShowsAndThatPlayWithAClueForEveryWord() {
        home._botongenerar.getObject().performClick();
        abrircruci list = (abrircruci) Device.follow(home);
        ListAdapter lines = list._listacrucigramas.getObject().getAdapter();
        assertEquals("Crucigrama_ nº 999002 (Nuevo)", lines.getItem(2));
        shadowOf(list._listacrucigramas.getObject()).performItemClick(2);
        jugar board = (jugar) Device.follow(list);
        for (int i = 1; i <= main._maxfila; i++)
            for (int j = 1; j <= main._maxcolumna; j++)
                if (!board._jugando.Solucion[i][j].equals("-")) {
                    // Taps the centre of cell (i,j), so column 1 is tapped half a cell width in. A
                    // bare H: or V: would mean that a word through that letter has no clue.
                    Device.tap(board._paneltacto.getObject(), (j - 0.5f) * jugar._anchocelda, (i - 0.5f) * jugar._altocelda);
                    assertFalse(i + "," + j, board._labeldefh.getText().equals("H:"));
                    assertFalse(i + "," + j, board._labeldefv.getText().equals("V:"));
                }
        home._botongenerar.getObject().performClick();
        // A second generation takes the next id.
        assertEquals("Crucigrama_ nº 999003", single("select titulo from soluciones where id=999003"));
    }

    @Test
    public void aBlackSquareThatLeadsNowhereIsTakenBack() throws Exception {
        // the first words tried leave black squares under them; A over B only fits once those are gone
        accesobd._crucigramasdbjug.ExecNonQuery("delete from lemario");
        accesobd._crucigramasdbjug.ExecNonQuery("insert into lemario (palabra,def1,idioma,largo) values ('A','',0,1),('AB','',0,2)");
        SQL words = new SQL();
        words.Initialize(File.getDirDefaultExternal(), "crucigramasGEN.db3", false);
        words.ExecNonQuery("delete from lemario0");
        words.ExecNonQuery("insert into lemario0 values ('B',1),('AB',2)");
        words.Close();
        assertEquals(999002, generacion._generarcrucigramas(home.activityBA, 3, 2, 0));
        String grid = "";
        for (int i = 1; i <= 3; i++)
            grid += main._generando.Solucion[i][1] + main._generando.Solucion[i][2];
        // Read row by row as A-, B- and --, so column 1 holds AB from top to bottom.
        assertEquals("A-B---", grid);
    }

    /** The letter runs of each row, then those of each column, of a grid of "-" and letters. */
    private static List<String> runs(String[][] grid, int size) {
        List<String> runs = new ArrayList<>();
        for (int across = 0; across < 2; across++)
            for (int i = 1; i <= size; i++) {
                String line = "";
                for (int j = 1; j <= size; j++)
                    line += across == 0 ? grid[i][j] : grid[j][i];
                // Splitting on runs of "-" gives an empty first piece when the line starts with
                // one: "-AB--C" yields "", "AB" and "C".
                for (String run : line.split("-+"))
                    if (!run.isEmpty())
                        runs.add(run);
            }
        return runs;
    }

    @Test
    public void aGeneratedGridHoldsDictionaryWordsOnceAndIsRecorded() throws Exception {
        int id = generacion._generarcrucigramas(home.activityBA, 5, 5, 0);
        // Either reading is accepted, since a row may hold its word reversed; count(*)>0 gives
        // "1".
        for (String run : runs(main._generando.Solucion, 5))
            assertEquals(run, "1", single("select count(*)>0 from lemario where palabra in (?,?)", run,
                    new StringBuilder(run).reverse().toString()));
        List<String> across = new ArrayList<>();
        // The first word in row and column order is the value generados records for this grid.
        String first = single("select palabra from datsoluciones where idsolucion=? order by fila, columna", "" + id);
        for (int i = 1; i <= 5; i++)
            for (int j = 1; j <= 5; j++)
                if (!main._generando.Palabras[i][j].isEmpty())
                    across.add(main._generando.Palabras[i][j]);
        // A word used twice would make the set smaller than the list.
        assertEquals(across.size(), new HashSet<>(across).size());
        assertEquals("" + across.size(), single("select count(*) from datsoluciones where idsolucion=?", "" + id));
        assertEquals("1", single("select count(*) from generados where filas=5 and columnas=5 and primera=?", first));
        for (String word : across)
            assertTrue(word, Integer.parseInt(single("select count(*) from lemario where palabra=? and usada=0", word)) == 0);
    }
}
