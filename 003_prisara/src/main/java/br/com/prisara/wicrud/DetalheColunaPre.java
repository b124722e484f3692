/*
 * Marks a column's detail in the shared WIMap from database metadata: when an imported key of the
 * table ends in "table.column", the column type becomes the configured combo component, and when
 * the column's result-set metadata reports auto-increment, in_objeto is set to "A".
 */
package br.com.prisara.wicrud;

import br.com.prisara.database.ResultSet;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.exception.UserException;
import br.com.prisara.integration.AbstractConnector;
import br.com.prisara.integration.DatabaseAliases;
import br.com.prisara.integration.DatabaseHandler;
import br.com.prisara.integration.InterfaceHeaders;
import br.com.prisara.util.WIMap;

import java.sql.ResultSetMetaData;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DetalheColunaPre extends AbstractConnector {

	@Override
	public void execute(
		WIMap wiMap,
		DatabaseAliases databaseAliases,
		InterfaceHeaders interfaceHeaders) throws UserException {
		
		Set keys = new HashSet(DevelFunction
			.getImportedKeys(
				databaseAliases.get("aplicacao"),
				wiMap.get("table")));
		
		// With table "pedido" and column_name "id_cliente" this yields "pedido.id_cliente".
		String column = new StringBuffer()
			.append(wiMap.get("table"))
			.append('.')
			.append(wiMap.get("column_name"))
			.toString();
		
		// The loop never breaks, so further matches rewrite the same value.
		for(Iterator it = keys.iterator(); it.hasNext();) {
			String key = (String) it.next();
			if(key.endsWith(column))
				wiMap.put(
					"tmp.detalhe.nm_tipo_coluna", 
					wiMap.get("wicrud.comboComponent"));
		}
		
      // tenta descobrir se a coluna E' "AutoIncrement"
      try {
         DatabaseHandler dhAplic = databaseAliases.get("aplicacao");
         ResultSet rsAplic = dhAplic.execute("select * from |table|", wiMap, 0, 1);
         ResultSetMetaData rsmdAplic = rsAplic.getMetaData();
         int columnIndex = rsAplic.columnIndex(wiMap.get("column_name"));
         if (rsmdAplic.isAutoIncrement(columnIndex)) {
            wiMap.put("tmp.detalhe.in_objeto", "A");
         }
      }
      catch (Exception e) {
         // Any failure here is only printed, so the combo type already set stays in the map.
         e.printStackTrace();
      }
	}

}
