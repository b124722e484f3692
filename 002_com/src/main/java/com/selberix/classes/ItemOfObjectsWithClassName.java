/*
 * Holds a list element either as a loaded registered object or as its oid, mirroring the id-based
 * wrapper. equals compares objects when both sides hold one, and otherwise compares oids. When
 * only one side has a stored oid, it reads the oid of the other side's Persistent object. A
 * wrapper with neither field set equals only another empty wrapper.
 */
package com.selberix.classes;

import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Oid;

public class ItemOfObjectsWithClassName {
    private RegisteredObject mRegisteredObject = null;
    private Oid mOid = null;


    public ItemOfObjectsWithClassName(RegisteredObject obj) {
        mRegisteredObject = obj;
    }

    public ItemOfObjectsWithClassName(Oid oid) {
        mOid = oid;
    }

    public RegisteredObject getRegisteredObject() {
        return mRegisteredObject;
    }

    public Oid getOid() {
        return mOid;
    }

    public boolean equals( Object obj ) {
        if( obj == null )
            return false;

        if( !getClass().isInstance( obj ))
            return false;

        ItemOfObjectsWithClassName other = (ItemOfObjectsWithClassName)obj;
        RegisteredObject otherObj;
        Oid otherOid;
        try {
            if (this.getRegisteredObject()!=null)
            {
                RegisteredObject myObj = this.getRegisteredObject();
                if (other.getRegisteredObject()!=null)
                    return myObj.equals(other.getRegisteredObject());
                Oid otherOidValue = other.getOid();
                if( otherOidValue == null )
                    return false;
                // A loaded object that is not Persistent has no oid to read, so it never equals an
                // oid-only wrapper.
                if( !( myObj instanceof Persistent ))
                    return false;
                Oid myOid = ( (Persistent) myObj ).getOid();
                return (otherOidValue.equals(myOid));
            }
            Oid myOid = this.getOid();
            otherObj = other.getRegisteredObject();
            otherOid = other.getOid();
            if (myOid!=null)
            {
                if( otherOid != null )
                    return otherOid.equals( myOid );
                if( !( otherObj instanceof Persistent ))
                    return false;
                otherOid = ((Persistent)otherObj).getOid();
                // A Persistent object whose getOid returns null does not match.
                return otherOid != null && otherOid.equals(myOid);
            }
        } catch (CacheException ex) {
            // Rethrown unchecked because equals cannot declare CacheException.
            throw new CacheCollectionException(ex);
        }
        return otherOid == null && otherObj == null;
    }


}
