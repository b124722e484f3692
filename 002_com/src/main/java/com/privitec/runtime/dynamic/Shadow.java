package com.privitec.runtime.dynamic;

/**
 * Implemented by the lazily loaded stand-ins (proxies) of plain Java objects: their fields are
 * filled from the database only when shadowObject_fetchData is called. The prefix keeps the name
 * apart from the object's own methods.
 */
public interface Shadow
{
    public void shadowObject_fetchData() throws Exception;
}
