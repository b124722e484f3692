package com.selberix.objects;

import com.selberix.cache.Dataholder;
import com.selberix.classes.ObjectHandle;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Java representation of a Cache $List.
 * This class extends {@link java.util.AbstractList}, so standard List
 * methods may be applied to SList.
 */
public class SList extends AbstractList {
	/**
	 * Static default read by the no-argument constructor, the byte-array constructors and the
	 * static builders. Changing it affects only lists created afterwards.
	 */
	private static boolean USE_IEEE_DOUBLE = false;
	private boolean mUseIEEEDouble = USE_IEEE_DOUBLE;
	private String mEncoding = null;

	Object mSysList;


	/** Default element type */
	int mDefaultElementType = 24;


	/**
	 * Instantiate an empty $List.
	 */
	public SList() {
	    mUseIEEEDouble = USE_IEEE_DOUBLE;
	    mEncoding = null;
	    ConnectionInfo cInfo = new ConnectionInfo(mUseIEEEDouble, true, mEncoding);
	    mSysList = SysListProxy.createSysList(cInfo);
	}

	/**
	 * Wraps the given list without changing its connection info.
	 */
	public SList( Object list) {
		mSysList = list;
	}

	public SList( byte[] data, boolean copy) {
	  mUseIEEEDouble = USE_IEEE_DOUBLE;
	  ConnectionInfo cInfo = new ConnectionInfo(mUseIEEEDouble, true, null);
	  mSysList = SysListProxy.createSysList(data , copy, cInfo);
	}

        /**
         * A null or UTF-8 encoding counts as Unicode. mUseIEEEDouble here still holds the static
         * default, copied by the field initializer.
         */
        public SList( byte[] data, boolean copy, String encoding) {
          mEncoding = encoding;
          boolean isUnicode = encoding == null || encoding.equalsIgnoreCase("UTF-8");
          ConnectionInfo cInfo = new ConnectionInfo(mUseIEEEDouble, isUnicode, encoding);
          mSysList = SysListProxy.createSysList(data , copy, cInfo);
        }

	/**
	 * Passing false replaces the list's connection info with Unicode, no encoding and the current
	 * IEEE setting of this instance.
	 */
	public SList( Object list, boolean doNotChangeLocale) {
	  mSysList = list;
	  if(!doNotChangeLocale)
	  {
	    ConnectionInfo cInfo = new ConnectionInfo(mUseIEEEDouble, true, mEncoding);
	    SysListProxy.setConnectionInfo(mSysList, cInfo);
	  }

	}


	/**
	 * Applies to this list only and keeps its current encoding.
	 */
	public void useIEEEDouble( boolean yesno) {
	  mUseIEEEDouble = yesno;
	  ConnectionInfo cInfo = new ConnectionInfo(mUseIEEEDouble, true, mEncoding);
	  SysListProxy.setConnectionInfo(mSysList, cInfo);
	}

	public static void supportIEEEDouble(boolean yesno){
	  USE_IEEE_DOUBLE = yesno;
	}


	/**
	 * Keeps the Unicode flag true for any encoding, unlike the byte-array constructor that takes
	 * an encoding.
	 */
	public void setEncoding( String encoding) {
	  mEncoding = encoding;
	  ConnectionInfo cInfo = new ConnectionInfo(mUseIEEEDouble, true, mEncoding);
	  SysListProxy.setConnectionInfo(mSysList, cInfo);
	}

	/**
	 * Return the $List element at the given 0-based index
	 * converted to a java object of the given type name.
	 * @throws IndexOutOfBoundsException no data at the requested index
	 * @throws CacheException the element could not be read
	 */

	public  Object getAs(int index, String typename) throws CacheException
	{
	  try
	  {
	    Object wi = SysListProxy.getWrappedItem(mSysList, index);
	    Dataholder dh = new Dataholder(4096, wi);
	    return dh.getObject(typename);
	  }
	  catch(java.sql.SQLException x)
	  {
	    // SQLState S1002 means no item at that index; any other failure becomes a CacheException.
	    String state = x.getSQLState();
	    if("S1002".equals(state))
	      throw new IndexOutOfBoundsException("No data at Index " + index + " in the List: " + x.getMessage());
	    else
	      throw new CacheException(x, "Failed to get data at position " + index + " as " + typename);
	  }
	}

	public  Object getAs(int index, Class clazz) throws CacheException
	{
	  return getAs(index, clazz.getName());
	}

	public  Object getAs(int index, Object obj) throws CacheException
	{
	  // Only the class of obj is used; a null obj throws NullPointerException.
	  return getAs(index, obj.getClass());
	}


	/**
	 * Gets the object stored at the given 0-based position
	 * as java object
	 * 
	 * @param index
	 * 
	 * @return
	 * @throws   java.lang.IndexOutOfBoundsException
	 * No data at the requested index exist
	 * @throws   java.lang.IllegalStateException<p>
	 *The list is corrupted
	 */
	public Object get(int index)
	{
	  try
	  {
	    return SysListProxy.getObject(mSysList, index);
	  }
	  catch(java.sql.SQLException x)
	  {
	    // List.get cannot throw checked exceptions, so S1002 becomes IndexOutOfBoundsException and
	    // any other failure becomes IllegalStateException.
	    String state = x.getSQLState();
	    if("S1002".equals(state))
	      throw new IndexOutOfBoundsException("No data at Index " + index + " in the List: " + x.getMessage());
	    else
	      throw new IllegalStateException("List is corrupted: " + x.getMessage());
	  }
	} 


	/**
	 * Get the $List size
	 * 
	 * @return
	 * @throws   java.lang.IllegalStateException<p>
	 * The list is corrupted
	 */
	public int size()
	{
	  try
	  {
	    return SysListProxy.countItems(mSysList);
	  }
	  catch(java.sql.SQLException x)
	  {
	    throw new IllegalStateException("List is corrupted: " + x.getMessage());
	  }
	} 


	public String toString()
	{
	  return mSysList.toString();
	}


	/**
	 * Returns a new SList with the portion of this list
	 * from <code>start</code>, inclusive, to
	 * <code>end</code>, exclusive.
	 *
	 * @param start low endpoint (inclusive) of the subList.
	 * @param end high endpoint (exclusive) of the subList.
	 * @return the portion of the <code>$List</code>
	 * @throws IndexOutOfBoundsException for an illegal endpoint
	 * index value
	 * (<code>start&lt;0 || start&gt;end || end&gt;number of items in the SysList</code>).
	 *
	 */
	public SList sublist(int start, int end)
	{
	  // end == start is allowed and gives an empty list. An end past the list size is caught only
	  // by the S1002 check below.
	  if( start < 0 || end < 0 || end < start )
	    throw new IndexOutOfBoundsException("Bad indices: [" + start + "," + end + "]");
	  {
	  try
	  {
	    // Takes a count, then a start position: start 2 and end 5 pass count 3 from position 2.
	    Object list = SysListProxy.getSubList(mSysList, end - start, start);
	    // true keeps the connection info of the returned sublist.
	    SList sl= new SList(list, true);
	    return sl;
	  }
	    catch(java.sql.SQLException x)
	    {
	      if("S1002".equals(x.getSQLState()))
		 throw new IndexOutOfBoundsException("Second index is too big: [" + start + "," + end + "]");
    	      else
		throw new IllegalStateException("List is corrupted: " + x.getMessage());
 	   }
	  }
    	}



	/**
	 * Return the binary $List representation.
	 */
	public byte[] getData() 
	{ 
	  return SysListProxy.getBinaryData(mSysList);
	};

	/**
	 * Always returns true; failures come out as IllegalArgumentException.
	 */
	public boolean add(Object o)
	{
	  appendObject(mSysList, o);
	  return true;
	}

	/**
	 * Appends all of the elements in the specified Collection to the end of
	 * this $List, in the order that they are returned by the
	 * specified Collection's Iterator.
	 *
	 * @param c elements to be inserted into this $List.
	 *
	 * @return <tt>true</tt> if this $List changed as a result of the call.
	 */

	public boolean addAll(Collection c )
	{
	  // Another SList is joined in one call, and an empty one returns false without touching this
	  // list.
	  if(c instanceof SList)
	  {
	    if(c.isEmpty())
	      return false;
	    try
	    {
	      SysListProxy.concatenate(mSysList, ((SList)c).mSysList);
	    }
	    catch(java.sql.SQLException x)
	    {
	      throw new IllegalArgumentException("Failed to concatenate two $Lists. Reason:  " + x.getMessage());
	     }
	    
	    return true;
	  }
	  boolean changed = false;
	  // If an element fails, the elements already appended stay in the list.
	  for(Iterator it = c.iterator(); it.hasNext() ;)
	  {
	    appendObject(mSysList, it.next());
	    changed = true;
	  }
	  return changed;
	}

	/**
	 * Static builders use the static defaults, never the settings of an existing instance.
	 */
	public static SList build(Object o)
	{
	  Object list= createDefaultSysList();
          appendObject(list, o);
	  return new SList(list);
	}

	/**
	 * Stored as an integer: 'A' becomes 65.
	 */
	public static SList build(char o)
	{
	  return build((int)o);
	}

	public static SList build(byte o)
	{
	  return build((int)o);
	}


	public static SList build(int o)
	{
	  try
	  {
	    Object list= createDefaultSysList();
    	    SysListProxy.setInteger(list, o);
	    return new SList(list);
    	  }
	  catch(java.sql.SQLException x)
	  {
	      throw new IllegalArgumentException("Failed to add object " + o + " to $List. Reason:  " + x.getMessage());
 	   }
	}

	public static SList build(long o)
	{
	  try
	  {
	    Object list= createDefaultSysList();
    	    SysListProxy.setLong(list, o);
	    return new SList(list);
    	  }
	  catch(java.sql.SQLException x)
	  {
	      throw new IllegalArgumentException("Failed to add object " + o + " to $List. Reason:  " + x.getMessage());
 	  }
	}

	public static SList build(float o)
	{
	  try
	  {
	    Object list= createDefaultSysList();
    	    // Widened to double first: 0.1f is stored as 0.10000000149011612.
    	    SysListProxy.setDouble(list, o);
	    return new SList(list);
    	  }
	  catch(java.sql.SQLException x)
	  {
	      throw new IllegalArgumentException("Failed to add object " + o + " to $List. Reason:  " + x.getMessage());
 	  }
	}

	public static SList build(double o)
	{
	  try
	  {
	    Object list= createDefaultSysList();
    	    SysListProxy.setDouble(list, o);
	    return new SList(list);
    	  }
	  catch(java.sql.SQLException x)
	  {
	      throw new IllegalArgumentException("Failed to add object " + o + " to $List. Reason:  " + x.getMessage());
 	  }
	}

	public static SList build(boolean o)
	{
	  try
	  {
	    Object list= createDefaultSysList();
    	    SysListProxy.setBoolean(list, o);
	    return new SList(list);
    	  }
	  catch(java.sql.SQLException x)
	  {
	      throw new IllegalArgumentException("Failed to add object " + o + " to $List. Reason:  " + x.getMessage());
 	  }
	}

	public static SList buildAll(Collection c)
	{
	  Object list= createDefaultSysList();
	  for(Iterator it = c.iterator(); it.hasNext() ;)
	    appendObject(list, it.next());
	  return new SList(list);
	}


	public void clear()
	{
	  SysListProxy.clearList(mSysList);
	}

	public boolean equals(Object o)
	{
	  if ( !(o instanceof SList) )
	    return false;
	  SList sl = (SList)o;
	  // Compares the underlying list objects, not element by element.
	  return mSysList.equals(sl.mSysList);
	}

	private static void appendObject( Object list, Object o)
	{
	  try
	  {
	    // Moves the position to the end so the new item always follows the existing ones, wherever
	    // earlier reads left it.
	    SysListProxy.skipAll(list);
	  }
	  catch(java.sql.SQLException x)
	  {
	    throw new IllegalStateException("List is corrupted: " + x.getMessage());
	  }

	  try
	  {
	    if(o instanceof Dataholder)
	    {
	      ((Dataholder)o).stuff(list);
	    }
	    else if (o instanceof ObjectHandle)
	    {
	      // Object handles are stored as their integer oref, not as the object.
	      SysListProxy.setInteger(list, ((ObjectHandle)o).getOref());
	    }
	    else if (o instanceof SList)
	    {
	      // An SList is stored as a nested $List element.
	      SysListProxy.setObject(list, ((SList)o).mSysList);
	    }
	    else
	    {
	      SysListProxy.setObject(list,o);
	    }
	  }
	  catch(java.sql.SQLException x)
	  {
	      throw new IllegalArgumentException("Failed to add object " + o + " to $List. Reason:  " + x.getMessage());
 	    }
	  catch(CacheException x)
	  {
	      throw new IllegalArgumentException("Failed to add object " + o + " to $List. Reason:  " + x.getMessage());
 	    }

	}

	public Object getInternalRepresentation()
	{
	  return mSysList;
	}


	private Object createSysList()
	{
	  return SysListProxy.createSysList(new ConnectionInfo(mUseIEEEDouble, true, mEncoding));
	}


	private static Object createDefaultSysList()
	{
	  return SysListProxy.createSysList(new ConnectionInfo(USE_IEEE_DOUBLE, true, null));
	}

	public Iterator iterator()
	{
	  // Each iterator reads its own clone, so iterating never moves this list's position. Items
	  // added later are not seen.
	  return new I();
	}

	/** Iterates over a copy of the $List. */
	private class I implements Iterator
	{
	  private Object sysList;

	  public I()
	  {
	    sysList = SysListProxy.cloneList(mSysList);
	    try
	    {
	      SysListProxy.rewind(sysList);
	    }
	    catch (java.sql.SQLException x)
	    {
	      throw new IllegalStateException(x.getMessage());
	    }
	  }

	  public boolean hasNext()
	  {
	    return !SysListProxy.atEnd(sysList);
	  }

	  public Object next()
	  {
 	    try
	    {
	      return SysListProxy.getObject(sysList);
	    }
	    catch (java.sql.SQLException x)
	    {
	      throw new NoSuchElementException(x.getMessage());
	    }
	  }

	  public void remove()
	  {
	    // Removal would change only the clone, so it is refused.
	    throw new UnsupportedOperationException("Method remove() is not implemented for SList");
	  }
	}
}
