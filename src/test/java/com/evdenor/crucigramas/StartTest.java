/*
 * Robolectric checks of what launching the app does to its local database, read through single()
 * from accesobd._crucigramasdbjug. Each test begins with Device.newProcess(). The tests cover the
 * first install of the bundled crosswords, messages and word list, and a later start that installs
 * again only when the stored version differs from the bundled one. They also cover messages chosen
 * by the device locale.
 */
package com.evdenor.crucigramas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void newInstall() throws Exception {
        Device.newProcess();
    }

    private static String single(String query) {
        return accesobd._crucigramasdbjug.ExecQuerySingleResult(query);
    }

    @Test
    public void theFirstStartInstallsTheBundledDataAndOpensTheMenu() throws Exception {
        assertTrue(Device.launch() instanceof menu);
        assertTrue(main.mostCurrent.isFinishing());
        assertEquals("Preparando interfaz...", main.mostCurrent._labelversion.getText());
        assertEquals("1,2", single("select group_concat(id) from soluciones where tipo=0 and idioma=0"));
        assertEquals("11", single("select count(*) from datsoluciones where idsolucion=1"));
        assertEquals("60", single("select count(*) from mensajes"));
        assertEquals("303", single("select count(*) from lemario where largo=length(palabra) and usada=0"));
        assertEquals("2", single("select credito from dataplicacion where evaluado=0 and ultimoreto=-1"));
        // Both counts are checked in one assertion: "0" + "0" gives "00".
        assertEquals("00", single("select count(*) from jugador") + single("select count(*) from generados"));
        assertEquals(accesobd._mensajebd(null, 33) + "1.0.0. Dos crucigramas y un diccionario de 303 palabras",
                main._mensajeactualizacion);
    }

    @Test
    public void aLaterStartInstallsAgainOnlyWhenTheBundledVersionChanged() throws Exception {
        Device.launch();
        // Removing one row shows whether the next start installs again, since the count would
        // return to 11 if it did.
        accesobd._crucigramasdbjug.ExecNonQuery("delete from datsoluciones where idsolucion=1 and fila=1");
        Device.newProcess();
        Device.launch();
        assertEquals("10", single("select count(*) from datsoluciones where idsolucion=1"));
        // Any version other than the bundled 1.0.0 makes the next start install again, which
        // restores the row.
        accesobd._crucigramasdbjug.ExecNonQuery("update dataplicacion set version='0.9.0'");
        Device.newProcess();
        Device.launch();
        assertEquals("11", single("select count(*) from datsoluciones where idsolucion=1"));
        assertEquals("1:Crucigrama 1,2:Crucigrama 2", single("select group_concat(id||':'||titulo) from soluciones"));
        assertEquals("1.0.0", single("select version from dataplicacion"));
    }

    @Test
    public void messagesComeInTheDeviceLanguage() throws Exception {
        Locale device = Locale.getDefault();
        String[][] languages = { { "es", "Comprobar" }, { "en", "Check" }, { "fr", "Vérifier" } };
        try {
            for (String[] language : languages) {
                // The locale is set before the new process and launch, so the start sees it;
                // message 35 must then follow it.
                Locale.setDefault(new Locale(language[0]));
                Device.newProcess();
                Device.launch();
                assertEquals(language[1], accesobd._mensajebd(null, 35));
            }
        } finally {
            // Restores the locale even when an assertion fails, so later tests run in the usual
            // one.
            Locale.setDefault(device);
        }
    }
}
