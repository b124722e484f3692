/*
 * Cleans up database records when an HTTP session ends. It uses the session id to find the user's
 * open Menu.UsuarioLog entry. It then deletes that session's locks, decrements the user's
 * numSecAtual and deletes the session's log rows. getArquivo loads CSWDalbelor.conf, and
 * getStatement uses it to build the connection target and open the Database stored in
 * dbconnection. sessionDestroyed is synchronized because it keeps its working values
 * (dbconnection, sql, sessao, idUsuario) in instance fields that every session shares.
 */
package br.com.dalbelor;

import com.selberix.objects.CacheDatabase;
import com.selberix.objects.Database;

import java.io.FileInputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class CswSessionListener implements HttpSessionListener {

    Database dbconnection = null;
    String target;
    String username;
    String password;
    String sql;
    String dataBaseWi;
    ResultSet rs = null;
    FileInputStream fis;
    Properties mProperties;
    String caminho = System.getenv("DALBELOR_HOME") + System.getProperty("file.separator") + "CSWDalbelor.conf";
    String sessao;
    /**
     * Defaults to "csw" unless the properties contain ProjetoWI; here the value is only printed.
     */
    String projeto = "csw";
    String idUsuario;

    public void sessionCreated(HttpSessionEvent event) {
    }

    public synchronized void sessionDestroyed(HttpSessionEvent event) {
        Statement s = null;
        dbconnection = null;
        try {
            // If loading fails, mProperties keeps its previous value, or stays null on the first
            // call, in which case containsKey throws and the generic Exception handler logs it.
            mProperties = getArquivo(caminho);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        try {
            if (mProperties.containsKey("ProjetoWI")) {
                projeto = (String) mProperties.get("ProjetoWI");
            }
            sessao = event.getSession().getId();
            s = getStatement();

            System.out.println("TARGET: " + target);
            System.out.println("USERNAME: " +username + "   PROJETO: " + projeto);
            System.out.println("SESSÃO: " + sessao);

            System.out.println("Pegando o id do usuário para a sessão - " + sessao);


            // An open entry is one whose dataHoraSaida is null, meaning the session's logout was
            // never recorded.
            sql = "select idUsuario from Menu.UsuarioLog where sessao='" + sessao + "' and dataHoraSaida is null";

            ResultSet resultSet = s.executeQuery(sql);

            idUsuario = "";

            // Only the first matching row is read, so at most one user is handled per session.
            if (resultSet.next()) {
                idUsuario = resultSet.getString("idUsuario");
            }

            // With no open log entry nothing is changed; finally still closes the statement and
            // connection.
            if (idUsuario.equals("")) {
                System.out.println("Sem dados para a sessão - " + sessao);
                return;
            }

            //destruir Lock
            System.out.println("Eliminando os locks para esta sessão - " + sessao);
            sql = "Delete from Utils.LockTable where sessao='" + sessao + "'";
            s.executeUpdate(sql);

            //diminuir sessões do usuário
            System.out.println("Diminuindo a sessão do usuário - " + idUsuario);
            // numSecAtual>0 keeps the count from going below zero, so 2 becomes 1 but 0 stays 0;
            // the subquery applies the decrement only while the open log row still exists.
            sql = "Update Menu.Usuario set numSecAtual=(numSecAtual-1) where id='" + idUsuario + "' and numSecAtual>0"
                    + " and id in (select idUsuario from Menu.UsuarioLog where sessao ='" + sessao + "' and dataHoraSaida is null)";
            s.executeUpdate(sql);

            //destruir Logs
            System.out.println("Eliminando o log do usuário - " + idUsuario + " - sessáo - " + sessao);
            // This runs after the decrement because the decrement's subquery needs the log row to
            // still be there; it then removes every row for this session and user, closed ones
            // included.
            sql = "Delete from Menu.UsuarioLog where sessao='" + sessao + "' and idUsuario='" + idUsuario + "'";
            s.executeUpdate(sql);

        } catch (SQLException ex) {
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
                if (s != null) {
                    s.close();
                }
                if (dbconnection != null) {
                    dbconnection.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public Statement getStatement() throws Throwable {

        System.out.println("Caminho do arquivo:" + caminho);

        // Reloads the file on every call, so configuration changes apply to the next ended
        // session.
        mProperties = getArquivo(caminho);

        if (!mProperties.containsKey("DBURL")) {

            throw new Exception("Arquivo de Propriedades Inválido! Falta a Chave 'DBURL'");

        }

        dataBaseWi = (String) mProperties.get("DBNameSpace");
        if ((String) mProperties.get("DBWINameSpace") != null) {
            dataBaseWi = (String) mProperties.get("DBWINameSpace");
        }
        // As with DBNameSpace, DBWINameSpace overrides it when present; a missing DBPorta becomes
        // the text "null" in the target.
        target = (String) mProperties.get("DBURL") + ":" + mProperties.get("DBPorta") + "/" + dataBaseWi;

        username = (String) mProperties.get("DBUsuario");
        password = (String) mProperties.get("DBSenha");
    
  
        dbconnection = CacheDatabase.getDatabase(target, username, password);

        Statement s = dbconnection.createStatement();

        return s;
    }

    /**
     * Closes the stream in an inner finally, then rethrows any open or load failure as a single
     * "not found" Exception.
     */
    public Properties getArquivo(String caminho) throws Exception {
        Properties ret = new Properties();

        try {
            fis = new FileInputStream(caminho);
            try {
                ret.load(fis);
            } finally {
                fis.close();
            }
        } catch (Exception e) {
            throw new Exception("Arquivo '" + caminho + "' Não Encontrado!");
        }

        return ret;
    }
}
