// Replacement for the MySQL client add-on library, written for this project: it hands each statement
// on to MariaDB's JDBC driver, at port 3306. The system property mysql.host.<host> points a host that
// the code names at another address or address:port (the build points records-db.example at 127.0.0.1).
package com.tomlost.MSSQL;

import android.util.Log;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class MYSQL {
    private String url;
    private final Properties login = new Properties();

    public void setDatabase(String host, String database, String user, String password) {
        url = "jdbc:mariadb://" + System.getProperty("mysql.host." + host, host) + "/" + database
                + "?connectTimeout=5000";
        login.setProperty("user", user);
        login.setProperty("password", password);
    }

    /** The number of rows that the statement changed, or -1 where the server can't be reached or refuses it. */
    public Object ExecuteNonQuery(String statement) {
        try (Connection c = new org.mariadb.jdbc.Driver().connect(url, login);
                Statement s = c.createStatement()) {
            return s.executeUpdate(statement);
        } catch (SQLException e) {
            Log.e("MYSQL", e.getMessage());
            return -1;
        }
    }
}
