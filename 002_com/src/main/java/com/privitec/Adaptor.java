package com.privitec;

import java.lang.reflect.Member;

/**
 * Converts the value of a field or accessor (member) of a plain Java object on its way to the
 * database (toStoredValue) and back (fromStoredValue). The object manager asks the adaptors of its
 * Settings in turn; the first that accepts a value converts it.
 */
public interface Adaptor 
{
    public boolean acceptToStore(Member member, Class type, Object value);
    public Object toStoredValue(Member member, Object value);
    public boolean acceptToRetrieve(Member member, Class type, Object storedValue);
    public Object fromStoredValue(Member member, Object storedValue);
}
