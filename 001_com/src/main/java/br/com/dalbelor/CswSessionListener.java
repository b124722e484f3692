package br.com.dalbelor;

import br.com.prisara.util.WIMap;

import com.selberix.objects.CacheDatabase;
import com.selberix.objects.Database;

import java.io.FileInputStream;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class CswSessionListener implements HttpSessionListener {

	public void sessionCreated(HttpSessionEvent event) {
	}

	public void sessionDestroyed(HttpSessionEvent event)
	{
		Properties propriedades = null;
		Statement statement = null;
		Database db = null;
		
		try
		{
			// Caminho do arquivo CSWConf.properties de configurações de conexão com o banco de dados
			String caminhoProp = System.getProperty("java.home") + System.getProperty("file.separator") + "CSWConf.properties";
			System.out.println("Caminho do arquivo:" + caminhoProp);
			// Verifica se arquivo de propriedades existe e faz a leitura do mesmo
			propriedades = new Properties();
			try{
				FileInputStream arquivoProp = new FileInputStream(caminhoProp);
				try {
					propriedades.load(arquivoProp);
				} finally {
					arquivoProp.close();
				}
			}catch(Exception e){
				throw new Exception("Arquivo '" + caminhoProp + "' Não Encontrado!");
			}
			// Verifica se campo  da conexão esta no arquivo
			if ( !propriedades.containsKey("dbCache.url") ){
				throw new Exception("Arquivo de Propriedades Inválido! Falta a Chave 'dbCache.url'");
			}
			// Obtem o url de conexão determinadas no arquivo de propriedades
			String url = (String) propriedades.get("dbCache.url");
			String user = (String) propriedades.get("cacheUser");
			String password = (String) propriedades.get("cachePassword");
			String projetoWI = (String) propriedades.get("projetoWI");

			// Obtem o WIMap da sessão
			WIMap mapP = ((WIMap) ((Map) event.getSession().getAttribute("webintegrator")).get("engine-" + projetoWI ));
			// Obtém o Id da sessão
			String sessao = event.getSession().getId();
			// Obtém o IdUsuario de curso
			String IdUsuario = mapP.get("pvt.login.idUsuario");
			// Cria a conexão com o Banco Cache
			db = CacheDatabase.getDatabase(url,user,password);
			statement = db.createStatement();
			System.out.println("TARGET: " + url);
			System.out.println("USERNAME: " + user + "   PROJETO: " + projetoWI);
			System.out.println("SESSAO: " + sessao + "   USUARIO: " + IdUsuario);
			 
			
			// Elimina os locks para esta sessão
			System.out.println("Eliminando os locks para esta sessao - " + sessao);
			executaUpdate(statement, "Delete from Utils.LockTable where sessao=?", sessao);
			// Diminui a seção do usuário
			System.out.println("Diminuindo a seção do usuário - " + IdUsuario);
			executaUpdate(statement, "Update Menu.Usuario set numSecAtual=(numSecAtual-1) where id=? and numSecAtual>0" + " and id in (select idUsuario from Menu.UsuarioLog where sessao =? and dataHoraSaida is null)", IdUsuario, sessao);
			// Deleta o log do usuário da sessão
			System.out.println("Eliminando o log do usuário - " + IdUsuario + " - sessão - " + sessao);
			executaUpdate(statement, "Delete from Menu.UsuarioLog where sessao=? and idUsuario=?", sessao, IdUsuario);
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
			try {
				if (statement != null) statement.close();
			} catch (Exception e) {
			}
			try {
				if (db != null) db.close();
			} catch (Exception e) {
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
