/*
 * Walks an object's fields through its class metadata and reports each one to a Dumper, recursing
 * into referenced objects, collections and maps. dump() visits the class's own fields, then each
 * superclass's. dumpField splits literals from objects, and object values flow through
 * dumpObjectValue, which nests by building a child ObjectDump whose parent is this one. That
 * parent chain, compared by oref, stops cycles, and every nested level the Dumper accepts is
 * bracketed by indent and undent. PrintStreamDumper writes the result as tab-indented text.
 */
package com.selberix.objects;

import com.selberix.classes.BinaryStream;
import com.selberix.classes.CharacterStream;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.SerialStream;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheModifier;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ObjectDump {
	private CacheClass mClass;
	private int mOref;
	private ObjectHandle mObject;
	private ObjectDump mParent;	// for detecting loops

	public ObjectDump(ObjectHandle oh) throws CacheException {
		mObject = oh;
		Database db = oh.getDatabase();
		String className = oh._className(new Boolean(true));
		mClass = db.getCacheClass(className);
		mOref = oh.getOref();
	}

	public ObjectDump(ObjectHandle oh, ObjectDump parent) throws CacheException {
		this(oh);
		mParent = parent;	// for detecting cycles
	}

	public void dump(OutputStream out) throws Exception {
		dump(new PrintStreamDumper(out));
	}

	public void dump(Dumper out) throws Exception {
		// print attributes
		CacheField[] fields = mClass.getFields();
		// Names already dumped, so a field name that appears again in a superclass is printed only
		// once, from the first class that declares it.
		Set dumped = new HashSet(fields.length);
		for (int i=0; i<fields.length; i++) {
			dumpField(out, fields[i]);
			dumped.add(fields[i].getName());
		}
		// print inherited fields, except those already overridden
		CacheClass[] supers = mClass.getCacheSuperclasses();
		for (int j=0; j<supers.length; j++) {
			fields = supers[j].getFields();
			for (int i=0; i<fields.length; i++) {
				if (!dumped.contains(fields[i].getName())) {
					dumpField(out, fields[i]);
					dumped.add(fields[i].getName());
				}
			}
		}
	}

	/**
	 * Reads a field called Name, or else name, for this oref. Without either it builds a label
	 * from the class name and oref, such as <Pkg.Cls>[12].
	 */
	protected String getDisplayName() throws CacheException {
		CacheField f = mClass.getField("Name");
		if (f == null)
			f = mClass.getField("name");
		if (f != null) {
			return f.get(mOref).toString();
		}
		else {
			return "<" + mClass.getName() + ">[" + mOref + ']';
		}
	}

	/**
	 * Climbs the parent chain comparing orefs, so the object itself or any object being dumped
	 * higher up counts as in the stack.
	 */
	protected boolean inStack(ObjectHandle oh) throws CacheException {
		if (oh.getOref() == mOref)
			return true;
		if (mParent == null)
			return false;
		return mParent.inStack(oh);
	}

	protected void dumpField(Dumper out, CacheField f) throws Exception {
		int m = f.getModifiers();
		if (CacheModifier.isLiteral(m)) {
			dumpLiteral(out, f);
		}
		else {
			dumpObject(out, f);
		}
	}
	private void dumpLiteral(Dumper out, CacheField f) throws CacheException {
		try {
			out.dump(f.getName(), f.get(mOref), mObject);
		}
		catch (Exception x) {
			throw new CacheException(x,  "Exception dumping field " + f.getName());
		}
	}

	private void dumpObject(Dumper out, CacheField f) throws Exception {
		// attribute value is an object
		Object value = f.get(mOref);
		// Stream fields are read in full and reported as a single dump entry instead of being
		// walked as objects.
		if (value instanceof SerialStream) {
			dumpStream(out, f.getName(), (SerialStream)value);
		}
		else {
			// indent to the level of the field
			out.print(f.getName() + ": ");
			dumpObjectValue(out, f.getName(), value);
		}
	}

	private void dumpObjectValue(Dumper out, String fieldName, Object value)
			throws Exception {
		if (value == null) {
			out.handleNullObject(mObject, fieldName);
		} else if (value instanceof java.util.Collection) {
			dumpList(out, fieldName, (Collection) value);
		} else if (value instanceof java.util.Map) {
			dumpArray(out, fieldName, (Map) value);
		} else if (value instanceof ObjectHandle) {
			ObjectHandle oh = (ObjectHandle) value;
			// The child is built before the cycle test because its display name is printed for a
			// repeated object, which gets a back-reference instead of being entered again and
			// recursing endlessly.
			ObjectDump o = new ObjectDump(oh, this);
			if (inStack(oh)) {
				out.print(o.getDisplayName());
				out.printReference(oh, mObject, fieldName);
			} else {
				// A Dumper may decline a nested level by returning false; the object is then
				// skipped and undent is not called.
				if (out.indent(oh, mObject, fieldName)) {
					o.dump(out);
					out.undent();
				}
			}
		} else {
			out.println(value);
		}
	}

	private void dumpStream(Dumper out, String fieldName, SerialStream s) throws Exception {
		// Rewinds so the read covers the whole stream, sized by _sizeGet(). Other stream types are
		// reported by their Java class name.
		s._rewind();
		IntegerHolder size = new IntegerHolder(s._sizeGet());
		Object value;
		if (s instanceof CharacterStream) {
			value = ((CharacterStream)s)._read(size);
		}
		else if (s instanceof BinaryStream) {
			value = ((BinaryStream)s)._read(size);
		}
		else {
			value = s.getClass().getName();
		}
		out.dump(fieldName, value, mObject);
	}

	private void dumpList(Dumper out, String fieldName, Collection c) throws Exception {
		if (!out.indent(c, mObject, fieldName))
			return;
		Iterator it = c.iterator();
		while (it.hasNext()) {
			dumpObjectValue(out, fieldName, it.next());
		}
		out.undent();
	}

	private void dumpArray(Dumper out, String fieldName, Map m) throws Exception {
		if (!out.indent(m, mObject, fieldName))
			return;
		Iterator it = m.entrySet().iterator();
		while (it.hasNext()) {
			// Entries, not values, are passed on; a java.util entry prints through println as text
			// such as key=value.
			dumpObjectValue(out, fieldName, it.next());
		}
		out.undent();
	}

	/**
	 * Receives the output of an object dump.
	 * 
	 */
	public static interface Dumper {
		public void dump(String name, Object value, ObjectHandle oref) throws IOException;
		public boolean indent(Object o, ObjectHandle oref, String fieldName) throws IOException;
		public void undent() throws IOException;
		public void print(Object obj) throws IOException;
		public void println(Object obj) throws IOException;
		public void printReference(ObjectHandle oh, ObjectHandle cur, String fieldName) throws IOException;
		public void handleNullObject(ObjectHandle current, String fieldName) throws IOException ;
	}

	/**
	 * An implementation of Dumper that prints object dump in an easy to read
	 * format on a PrintWriter.
	 * 
	 */
	public static class PrintStreamDumper implements Dumper {
		private PrintWriter out;
		private int indentation;
		boolean terminated;	// true if last write was println

		public PrintStreamDumper(Writer w) {
			if (w instanceof PrintWriter)
				out = (PrintWriter) w;
			else
				out = new PrintWriter(w, true/*autoflush*/);
			indentation = 0;
			terminated = true;
		}

		public PrintStreamDumper(OutputStream w) {
			out = new PrintWriter(w, true /*autoflush*/);
			indentation = 0;
			terminated = true;
		}

		/**
		 * Writes one tab per nesting level before every item, even in the middle of a line.
		 */
		public void print(Object obj) {
			for (int i = 0; i < indentation; i++) {
				out.print('\t');
			}
			out.print(obj);
			terminated = false;
		}

		public void println(Object obj) {
			print(obj);
			out.println();
			terminated = true;
		}
		
		public void dump(String name, Object value, ObjectHandle object) {
			println(name + ": " + value);
		}

		/**
		 * Ends any open line before raising the level, so nested output starts on a fresh line.
		 * This implementation accepts every level.
		 */
		public boolean indent(Object o, ObjectHandle object, String fieldName) {
			indentation++;
			if (!terminated)
				out.println();
			terminated = true;
			return true;
		}
	
		public void undent() {
			indentation--;
		}

		public void printReference(ObjectHandle oh, ObjectHandle cur, String fieldName) {
			out.println(" ^");
		}
	
		public void handleNullObject(ObjectHandle current, String fieldName) {
			out.println((String) null);
			terminated = true;
		}
	
	}

}
