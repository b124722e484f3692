/*
 * Mutable wrapper around a BigDecimal. getValue exposes it as a plain Object, and setValue reloads
 * it from a Dataholder through getBigDecimal, so one holder can carry a value both ways.
 */
package com.selberix.objects;

import com.selberix.cache.Dataholder;

import java.io.Serializable;
import java.math.BigDecimal;

public class  BigDecimalHolder implements Serializable, com.selberix.objects.Holder{
    public BigDecimal value;
    public BigDecimalHolder(BigDecimal initvalue) { value = initvalue;};
    public void set(BigDecimal x) { value = x; };
    public Object getValue() { return value; }
    public void setValue(Dataholder dh) throws CacheException { value = dh.getBigDecimal(); };
}
