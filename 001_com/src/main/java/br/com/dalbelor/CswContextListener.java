package br.com.dalbelor;

import com.selberix.objects.CacheDatabase;
import com.selberix.objects.Database;

import java.io.FileInputStream;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class CswContextListener implements ServletContextListener {
	public void contextInitialized(ServletContextEvent event) {
	}
	public void contextDestroyed(ServletContextEvent event)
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
			FileInputStream arquivo = null;
			try{
				arquivo = new FileInputStream(caminhoProp);
				propriedades.load(arquivo);
			}catch(Exception e){
				throw new Exception("Arquivo '" + caminhoProp + "' Não Encontrado!");
			}finally{
				if (arquivo != null) {
					try { arquivo.close(); } catch (Exception e) { }
				}
			}
			// Verifica se campo  da conexão esta no arquivo
			if ( !propriedades.containsKey("dbCache.url") ){
				throw new Exception("Arquivo de Propriedades Inválido! Falta a Chave 'dbCache.url'");
			}
			// Obtem o url de conexão determinadas no arquivo de propriedades
			String url = (String) propriedades.get("dbCache.url");
			String user = (String) propriedades.get("cacheUser");
			String password = (String) propriedades.get("cachePassword");

			// Cria a conexão com o Banco Cache
			db = CacheDatabase.getDatabase(url,user,password);
			statement = db.createStatement();
			System.out.println("TARGET: " + url);
			System.out.println("USERNAME: " + user);
			 
			System.out.println("Eliminando os locks");
			// Elimina os locks
			statement.executeUpdate("Delete from Utils.LockTable");
			System.out.println("Zerando as seções do usuários");
			// Zera as seções dos usuários
			statement.executeUpdate("Update Menu.Usuario set numSecAtual=0");
			System.out.println("Deslogando os usuários");
			// Deslog aos usuários
			statement.executeUpdate("Delete from Menu.UsuarioLog");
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
			if (statement != null) {
				try { statement.close(); } catch (Exception e) { }
			}
			if (db != null) {
				try { db.close(); } catch (Exception e) { }
			}
		}
	}

}
