/*
 * Mutable Boolean wrapper. The boxed and primitive constructors and setters all store a Boolean,
 * getValue returns it as an Object, and setValue reloads it from a Dataholder.
 */
package com.selberix.objects;

import com.selberix.cache.Dataholder;

import java.io.Serializable;

public class  BooleanHolder implements Serializable, com.selberix.objects.Holder{ 
    public Boolean value;
    public BooleanHolder(Boolean initvalue) { value = initvalue;};
    public void set(Boolean x) { value = x; };
    /**
     * The primitive overloads always store a newly boxed Boolean, so value is non-null after them,
     * while the boxed overloads may store null.
     */
    public BooleanHolder(boolean initvalue) { value = new Boolean(initvalue);};
    public void set(boolean x) { value = new Boolean(x); };
    public Object getValue() { return value; }
    public void setValue(Dataholder dh) throws CacheException { value = dh.getBoolean(); };
};
