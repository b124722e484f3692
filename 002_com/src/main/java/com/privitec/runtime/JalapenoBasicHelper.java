package com.privitec.runtime;

import com.privitec.ObjectManager;
import com.selberix.cache.LazyList;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * What a helper of one class of plain Java objects knows apart from reflection: its class in the
 * database, and which values can travel with the object's row.
 */
public abstract class JalapenoBasicHelper implements JalapenoHelperInterface {
    protected CacheClass mCacheClass;

    protected JalapenoBasicHelper(CacheClass cacheClass) {
        mCacheClass = cacheClass;
    }

    /** A stream the object holds whole (bytes or text) rather than as a stream to read. */
    protected boolean isLiteralStream(Class c) {
        return c == byte[].class || c == char[].class || c == String.class;
    }

    /** A LazyList not fetched yet counts as empty; else a Collection, array or Map without element. */
    protected boolean isLazyListEmpty(ObjectManager om, Object list) {
        if (list == null) {
            return true;
        }
        if (list instanceof LazyList && !((LazyList) list).isInitialized()) {
            return true;
        }
        if (list instanceof Collection) {
            return ((Collection) list).isEmpty();
        }
        if (list.getClass().isArray()) {
            return Array.getLength(list) == 0;
        }
        return ((Map) list).isEmpty();
    }

    /** True when every property of the serial class is a data type, also inside serial properties. */
    protected boolean checkIfSerialObjectLiteral(CacheClass cls) throws CacheException {
        if (cls == null) {
            return false;
        }
        CacheField[] fs = cls.getFields();
        for (int i = 0; i < fs.length; i++) {
            if (fs[i].isLiteral()) {
                continue;
            }
            if (fs[i].isSerial() && !fs[i].isCollection() && checkIfSerialObjectLiteral(fs[i].getType())) {
                continue;
            }
            return false;
        }
        return true;
    }
}
