/*
 * Builds a persistent class with one property and one method through the direct class builder,
 * saves it, and reads its definition back through the dictionary proxies by query. A second
 * builder then loads the saved class, finds its existing property and adds one more. Saving again
 * leaves two property definitions under the class.
 */
package com.selberix.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.nio.file.Path;
import java.util.Iterator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.selberix.classes.Dictionary.ClassDefinition;
import com.selberix.classes.Dictionary.MethodDefinition;
import com.selberix.classes.Dictionary.PackageDefinition;
import com.selberix.classes.Dictionary.PropertyDefinition;

/** The class builder: a server class made by the direct class builder is saved and read back through the %Dictionary proxies. */
class CacheClassBuilderTest {

	@TempDir
	Path dir;

	@Test
	void aBuiltClassIsSavedAndReadBack() throws Exception {
		System.setProperty("selberix.server.dir", dir.toString());
		Database db = CacheDatabase.getDatabase("jdbc:Cache://localhost:1972/BUILDER", "_SYSTEM", "sys");
		CacheClassBuilder cb = CacheClassBuilder.createDirectClassBuilder(db);
		// With '_' replaced by the empty string, the names given below lose their underscores:
		// Demo.Shop_Item is saved as Demo.ShopItem and unit_price as unitprice.
		cb.setDefaultReplacement('_', "");
		Object c = cb.createEmptyClass("Demo.Shop_Item");
		cb.addSuper(c, "%Persistent");
		cb.defineIsPersistent(c);
		Object p = cb.createProperty(c, "unit_price");
		cb.defineType(p, "%Numeric");
		cb.defineIsRequired(p, true);
		Object m = cb.createMethod(c, "total");
		cb.defineReturnType(m, "%Numeric");
		// A null type leaves the second argument untyped, so the formal spec reads
		// count:%Integer,note.
		cb.defineArguments(m, new String[] { "%Integer", null }, new String[] { "count", "note" });
		cb.defineBody(m, " quit ..UnitPrice * count");
		Id id = (Id)cb.saveClass(c);
		// setSchemaName takes the class name as first given, underscore included. The check below
		// shows it sets the SQL name of the package Demo to Shop.
		cb.setSchemaName("Demo.Shop_Item", "Shop");

		// The class is looked up under its replaced name, and its id matches the one saveClass
		// returned.
		ClassDefinition cd = (ClassDefinition)ClassDefinition.openByQuery(db, "Name = ?", new Object[] { "Demo.ShopItem" }).next();
		assertEquals(id.toString(), cd.getId().toString());
		assertEquals("%Persistent", cd.getSuper());
		assertEquals("persistent", cd.getClassType());
		assertEquals("Shop", ((PackageDefinition)PackageDefinition.openByQuery(db, "Name = ?", new Object[] { "Demo" }).next()).getSQLName());
		// Property and method definitions are found by their parent, which is the class's id.
		Iterator props = PropertyDefinition.openByQuery(db, "parent = ?", new Object[] { id.toString() });
		PropertyDefinition pd = (PropertyDefinition)props.next();
		assertFalse(props.hasNext());
		assertEquals("unitprice", pd.getName());
		assertEquals("%Numeric", pd.getType());
		assertTrue(pd.getRequired().booleanValue());
		MethodDefinition md = (MethodDefinition)MethodDefinition.openByQuery(db, "parent = ?", new Object[] { id.toString() }).next();
		assertEquals("total", md.getName());
		assertEquals("count:%Integer,note", md.getFormalSpec());
		// The method body comes back from the implementation stream, leading blank kept.
		assertEquals(" quit ..UnitPrice * count", new BufferedReader(md.getImplementationIn()).readLine());

		// another builder finds the saved class and its property instead of making new ones
		CacheClassBuilder again = CacheClassBuilder.createDirectClassBuilder(db);
		Object loaded = again.loadExistingClass("Demo.ShopItem");
		// For a name that exists, getOrCreateProperty returns the saved definition with the same
		// id. For a new name, it makes an object and hands back that same object when asked again
		// before saving.
		assertEquals(pd.getId().toString(), ((PropertyDefinition)again.getOrCreateProperty(loaded, "unitprice")).getId().toString());
		Object more = again.getOrCreateProperty(loaded, "stock");
		assertSame(more, again.getOrCreateProperty(loaded, "stock"));
		again.saveClass(loaded);
		assertEquals(2, count(PropertyDefinition.openByQuery(db, "parent = ?", new Object[] { id.toString() })));
		// Loading a class that was never saved throws instead of making a new one.
		assertThrows(CacheException.class, () -> again.loadExistingClass("Demo.Missing"));
		db.close();
	}

	/**
	 * Counts the elements left in an iterator by walking it to the end.
	 */
	private static int count(Iterator it) {
		int n = 0;
		for (; it.hasNext(); it.next())
			n++;
		return n;
	}
}
