/*
 * Runs the query held in tmp.select against the "principal" database. It then writes the binary
 * content of column 1 of the first result row to the file named by tmp.caminhoarq. Before writing,
 * it creates the tmp.diretorioIMG directory if that directory is missing. Every failure is printed
 * and swallowed, so callers see no UserException from this code.
 */
package br.com.dalbelor;

import br.com.prisara.database.impl.ResultSetSql;
import br.com.prisara.exception.UserException;
import br.com.prisara.integration.AbstractConnector;
import br.com.prisara.integration.DatabaseAliases;
import br.com.prisara.integration.DatabaseHandler;
import br.com.prisara.integration.InterfaceHeaders;
import br.com.prisara.util.WIMap;

import java.io.File;
import java.io.FileOutputStream;

public class CswDownloadImg extends AbstractConnector {

    @Override
    public void execute(WIMap wiMap, DatabaseAliases databases, InterfaceHeaders headers) throws UserException {
        DatabaseHandler dbgen = databases.get("principal");

        String query = wiMap.get("tmp.select");
        String camarq = wiMap.get("tmp.caminhoarq");
        String diretorio = wiMap.get("tmp.diretorioIMG");
        try {
            ResultSetSql rs = (ResultSetSql) dbgen.execute(query, wiMap);

            File dir = new File(diretorio);
            if (dir.exists() == false) {
                // mkdir creates only the last path level, so its parent directories must already
                // exist; a failed mkdir is only logged.
                if (dir.mkdir()) {
                    System.out.println("Diretorio criado com sucesso! " + diretorio);
                } else {
                    System.out.println("Erro ao criar diretorio! " + diretorio);
                }
            }

            // The file is created only when next() returns a positive value, so an empty result
            // leaves no file on disk.
            if (rs.next() > 0) {
                FileOutputStream fout = new FileOutputStream(camarq);
                try {
                    rs.columnBin(fout, 1);
                } finally {
                    fout.close();
                }
            }

        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
