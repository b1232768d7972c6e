/*
 * Robolectric tests of how jugar._escribirrecords sends points to the records server, checked
 * through the dialogs it shows and by querying the server directly over JDBC. Each test starts
 * with the player's server row deleted and jugar opened in a fresh process. It then answers every
 * dialog through answerAs and reads the collected dialog texts.
 */
package com.evdenor.crucigramas;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Needs the records server on this machine: src/main/mysql/setup.sh. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * The name of a system property that holds the server's host, optionally with a port, not the
     * host itself.
     */
    private static final String SERVER = "mysql.host.records-db.example";

    @Before
    public void playACrossword() throws Exception {
        // Points add up on the server, so a row left from an earlier run would spoil the 5 and 8
        // expected below.
        records("delete from records where email='Ana'");
        Device.newProcess();
        Device.launch();
        main._numcruci = 1;
        Device.open(jugar.class, null);
    }

    /**
     * Runs one statement on the server. It gives null for a statement without rows, such as
     * delete, or for an empty result. Otherwise it gives the first column of the first row as an
     * Integer, which assertEquals(5, ...) matches by equals.
     */
    private static Object records(String sql) throws Exception {
        Properties login = new Properties();
        login.setProperty("user", "DB_USER");
        login.setProperty("password", "DB_PASSWORD");
        try (Connection c = new org.mariadb.jdbc.Driver().connect("jdbc:mariadb://" + System.getProperty(SERVER)
                + "/crucigramas", login); Statement s = c.createStatement()) {
            if (!s.execute(sql))
                return null;
            ResultSet r = s.getResultSet();
            return r.next() ? r.getInt(1) : null;
        }
    }

    /** The user types the name into the box of the dialog that asks for it, and presses OK. */
    private static List<String> answerAs(String name) {
        return Device.answerDialogs(DialogInterface.BUTTON_POSITIVE, d -> typeInto(d.getWindow().getDecorView(), name));
    }

    private static void typeInto(View v, String text) {
        if (v instanceof EditText)
            ((EditText) v).setText(text);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                typeInto(((ViewGroup) v).getChildAt(i), text);
    }

    @Test
    public void theNameIsAskedOnceAndThePointsAddUpOnTheServer() throws Exception {
        List<String> dialogs = answerAs("Ana");
        jugar._escribirrecords(5);
        assertEquals(2, dialogs.size());
        assertEquals(accesobd._mensajebd(null, 26) + "5" + accesobd._mensajebd(null, 27), dialogs.get(1));
        assertEquals("Ana", accesobd._crucigramasdbjug.ExecQuerySingleResult("select email from jugador"));
        assertEquals(5, records("select puntos from records where email='Ana' and pais='US'"));
        jugar._escribirrecords(3);
        // Only the result dialog is added, because the name is asked only the first time; the
        // points then add up as 5 + 3 = 8.
        assertEquals(3, dialogs.size());
        assertEquals(8, records("select puntos from records where email='Ana' and pais='US'"));
        Device.newProcess();
        Device.launch();
        assertEquals("Ana", main._const_jugador);
    }

    @Test
    public void aServerThatCannotBeReachedGivesTheFailureMessage() throws Exception {
        String server = System.getProperty(SERVER);
        // Nothing listens on port 1, so connecting fails.
        System.setProperty(SERVER, "127.0.0.1:1");
        try {
            List<String> dialogs = answerAs("Ana");
            jugar._escribirrecords(5);
            assertEquals(accesobd._mensajebd(null, 28) + "5" + accesobd._mensajebd(null, 29), dialogs.get(1));
        } finally {
            System.setProperty(SERVER, server);
        }
    }
}
