/*
 * Clears application-wide session state in the database when the web application starts and when
 * it stops. It deletes every row of Utils.LockTable, resets numSecAtual to 0 for every
 * Menu.Usuario row, and deletes every Menu.UsuarioLog row. contextInitialized publishes the
 * thread's context class loader as the "classloader" attribute, then runs the same cleanup by
 * calling contextDestroyed. getStatement reads CSWDalbelor.conf, opens the Database and keeps it
 * in dbconnection, which contextDestroyed closes and nulls in its finally block. Errors are
 * printed and never rethrown, so a failed cleanup does not stop startup or shutdown.
 */
package br.com.dalbelor;

import com.selberix.objects.CacheDatabase;
import com.selberix.objects.Database;

import java.io.FileInputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class CswContextListener implements ServletContextListener {

    Database dbconnection = null;
    String target;
    String username;
    String password;
    String sql;
    String dataBaseWi;
    ResultSet rs = null;
    FileInputStream fis;
    /**
     * Built once, when the listener is constructed; if DALBELOR_HOME is unset, string
     * concatenation gives a path starting with "null".
     */
    String caminho = System.getenv("DALBELOR_HOME") + System.getProperty("file.separator") + "CSWDalbelor.conf";

    public void contextInitialized(ServletContextEvent event) {
        ServletContext sc = event.getServletContext();
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // Stored before the cleanup call, so the attribute is set even when the database work
        // fails.
        sc.setAttribute("classloader", cl);

        //limpa locks e sessões pendentes ao iniciar
        contextDestroyed(event);

    }

    public void contextDestroyed(ServletContextEvent event) {
        Statement s = null;
        try {
            s = getStatement();
            //destruir Lock
            System.out.println("Eliminando os locks");
            // The three updates run in order on one Statement; an exception in any of them skips
            // the ones after it.
            sql = "Delete from Utils.LockTable";
            s.executeUpdate(sql);

            //zerar sessões
            System.out.println("Zerando as sessões do usuários");
            sql = "Update Menu.Usuario set numSecAtual=0";
            s.executeUpdate(sql);

            //destruir Logs
            System.out.println("Deslogando os usuários");
            sql = "Delete from Menu.UsuarioLog";
            s.executeUpdate(sql);

        } catch (SQLException ex) {
            // Follows the getNextException chain so every chained SQL error is printed.
            for (SQLException x = ex; x != null; x = x.getNextException()) {
                System.out.println("Erro de SQL. [Mensagem: <" + x.getMessage() + "> Código errado: <" + x.getErrorCode() + "> Status SQL: <" + x.getSQLState() + ">]");
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            System.out.println("Erro: " + ex.getClass().getName() + ": " + ex.getMessage());
            ex.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (s != null) s.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            try {
                if (dbconnection != null) dbconnection.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Cleared so the next cleanup starts without a reference to the closed connection.
            dbconnection = null;
        }
    }

    public Statement getStatement() throws Throwable {
        System.out.println("Caminho do arquivo:" + caminho);

        Properties mProperties = new Properties();

        try {
            fis = new FileInputStream(caminho);
            mProperties.load(fis);
        } catch (Exception e) {
            // Any failure to open or read the file is rethrown with this single message.
            throw new Exception("Arquivo '" + caminho + "' Não Encontrado!");
        } finally {
            if (fis != null) fis.close();
        }


        if (!mProperties.containsKey("DBURL")) {

            throw new Exception("Arquivo de Propriedades Inválido! Falta a Chave 'DBURL'");

        }

        dataBaseWi = (String) mProperties.get("DBNameSpace");
        if ((String) mProperties.get("DBWINameSpace") != null) {
            dataBaseWi = (String) mProperties.get("DBWINameSpace");
        }
        target = (String) mProperties.get("DBURL") + ":" + mProperties.get("DBPorta") + "/" + dataBaseWi;

        username = (String) mProperties.get("DBUsuario");
        password = (String) mProperties.get("DBSenha");
        
    
        // The connection is kept in the field so that contextDestroyed can close it.
        dbconnection = CacheDatabase.getDatabase(target, username, password);

        Statement s = dbconnection.createStatement();

        return s;
    }
}
