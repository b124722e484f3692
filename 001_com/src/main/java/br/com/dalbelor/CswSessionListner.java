package br.com.dalbelor;

import br.com.prisara.util.WIMap;

import com.selberix.objects.CacheDatabase;
import com.selberix.objects.Database;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * Ao finalizar a sessão, elimina os locks da sessão e decrementa o numSecAtual,
 * ou seja, o numero de seções atuais do usuario.
 */
public class CswSessionListner implements HttpSessionListener {

	public void sessionCreated(HttpSessionEvent event) {
	}

	public void sessionDestroyed(HttpSessionEvent event)
	{
		Database db = null;
		Statement statement = null;
		
		WIMap mapP = ((WIMap) ((Map) event.getSession().getAttribute("webintegrator")).get("engine-csw" ));
		// O controle de seções só é realizado quando a versão do banco do projeto é 5.
		if (mapP.get("pvt.proj.versaobanco").equals("5")){		
				
			// Monta a URL de conexão a partir da String conexão e do nameSpace configurados no WI
			String url = "jdbc:Cache://"+mapP.get("pvt.proj.stringconexao")+":1972/"+mapP.get("pvt.proj.namespaceconexao");
			// Obtém o Id da sessão
			String sessao = event.getSession().getId();
			// Obtém o IdUsuario de curso
			String IdUsuario = mapP.get("pvt.login.idUsuario");
			// Obtém a senha do banco
			String senha = mapP.get("pvt.proj.senhabanco");
			
			try
			{
				// Cria a conexão com o Banco Cache
				db = CacheDatabase.getDatabase(url,"_SYSTEM",senha);
				statement = db.createStatement();
				 
				// Elimina o Lock para esta sessão referente o usuario.
				System.out.println("Eliminando os locks para esta sessao - " + sessao);
				executaUpdate(statement, "Delete from Utils.LockTable where sessao=?", sessao);
				
				// Diminui a seção do usuário e faz o logoff do mesmo.
				System.out.println("Deslogando o usuário");
				executaUpdate(statement, "Update Menu.Usuario set numSecAtual=(numSecAtual-1) where id=? and numSecAtual>0", IdUsuario);
				
				// Fecha o Statement
				statement.close();
				statement = null;
				
				// Fecha a Conexão
				db.close();			
				db = null;
			}catch (SQLException ex1) {
				while(ex1 != null){
					System.out.println("Erro de SQL. [Mensagem: <" + ex1.getMessage() + "> Código errado: <" + ex1.getErrorCode() + "> Status SQL: <" + ex1.getSQLState() + ">]");
					ex1.printStackTrace();
					ex1 = ex1.getNextException();
				}
			} catch (Exception e) {
				System.out.println("Erro: " + e.getClass().getName() + ": " + e.getMessage());			
				e.printStackTrace();
			} finally {
				try { if (statement != null) statement.close(); } catch (Exception ignore) {}
				try { if (db != null) db.close(); } catch (Exception ignore) {}
			}
		}
	}

	private static int executaUpdate(Statement statement, String sql, String... parametros) throws SQLException {
		PreparedStatement ps = statement.getConnection().prepareStatement(sql);
		try {
			for (int i = 0; i < parametros.length; i++) {
				ps.setString(i + 1, parametros[i]);
			}
			return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}
}
