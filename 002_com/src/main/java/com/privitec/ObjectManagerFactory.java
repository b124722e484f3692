package com.privitec;

/**
 * Hands out object managers on one database (ApplicationContext, also what
 * JNDIObjectManagerFactory binds); each gets a copy of the default Settings.
 */
public interface ObjectManagerFactory 
{
    public ObjectManager createObjectManager() throws Exception;
    public ObjectManager createObjectManager(String localClassPath) throws Exception;
    public Settings defaultSettings();
    public boolean isOpen();
    public void close() throws Exception;
}
