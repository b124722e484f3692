/*
 * Tests the image-download connector on an in-memory H2 table. Before each test, row 1 is seeded
 * with a fixed byte array. The connector gets its query, id, directory and target file through
 * tmp.* keys of a WIMap, and each test then checks the file it writes.
 */
package br.com.dalbelor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import br.com.prisara.integration.DatabaseAliases;
import br.com.prisara.integration.DatabaseHandler;
import br.com.prisara.integration.InterfaceHeaders;
import br.com.prisara.util.WIMap;

/** The connector as the runtime calls it, on an H2 database with a BLOB column. */
class CswDownloadImgTest {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its connection closes, so the
	 * table made in table() is still there for the connector.
	 */
	private static final String URL = "jdbc:h2:mem:b2test;DB_CLOSE_DELAY=-1";
	private static final byte[] IMAGE = { 'G', 'I', 'F', '8', '9', 'a', 0, (byte) 0xff, 1 };

	@TempDir
	Path tmp;

	@BeforeEach
	void table() throws Exception {
		try (Connection c = DriverManager.getConnection(URL, "sa", "")) {
			c.createStatement().execute("create table if not exists img(id int primary key, data blob)");
			// merge replaces row 1 instead of adding a duplicate, since the table outlives each
			// test.
			PreparedStatement ps = c.prepareStatement("merge into img values(1, ?)");
			ps.setBytes(1, IMAGE);
			ps.executeUpdate();
		}
	}

	private File download(String id) throws Exception {
		DatabaseAliases dba = new DatabaseAliases();
		dba.getAliasesMap().put("principal", new DatabaseHandler("principal", "H2", URL, "sa", ""));
		WIMap wiMap = new WIMap();
		File dir = tmp.resolve("img").toFile();
		File file = new File(dir, id + ".gif");
		wiMap.put("tmp.id", id);
		wiMap.put("tmp.select", "select data from img where id = ?|tmp.id|");
		wiMap.put("tmp.diretorioIMG", dir.getPath());
		wiMap.put("tmp.caminhoarq", file.getPath());
		new CswDownloadImg().execute(wiMap, dba, new InterfaceHeaders());
		dba.get("principal").close();
		return file;
	}

	@Test
	void fileGetsTheColumnBytesEachTime() throws Exception {
		// Downloading the same id twice checks that an existing file ends with exactly the
		// column's bytes.
		download("1");
		assertArrayEquals(IMAGE, Files.readAllBytes(download("1").toPath()));
	}

	@Test
	void queryWithoutRowWritesNoFile() throws Exception {
		// Id 2 has no row, so the select returns nothing and no file may appear.
		assertFalse(download("2").exists());
	}
}
