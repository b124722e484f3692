package com.selberix.objects;

/**
*	This exception notifies that Cache server supports newer protocol than client
*/
public class CacheProtocolUpdatedException extends CacheException {
    private Database mDB;

    /**
     * Keeps db so that a handler can reach the connection through getDatabase.
     */
    public CacheProtocolUpdatedException(Database db) {
        super("Server supports newer protocol than client. We recommend you to upgrade" +
        	" your client, but you can work with existing as well.");
        mDB = db;
    }

    public Database getDatabase() {
        return mDB;
    }
}
