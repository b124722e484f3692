/*
 * Wraps a list element that is held either as a loaded registered object or only as its id, and
 * converts such elements for the list classes. The static helpers accept an Id, Oid, this wrapper,
 * the class-name wrapper or a Persistent object. They reduce it to an oid, an id or the value a
 * list setter stores, and throw CacheException for any other type, null included. equals compares
 * two wrappers by object when both hold one, and otherwise by id, reading the id of a Persistent
 * object when only one side has a stored id.
 */
package com.selberix.classes;

import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;

public class ItemOfObjects {
    /**
     * Each constructor sets exactly one of these two fields, so the other stays null.
     */
    private RegisteredObject mRegisteredObject = null;
    private Id mId = null;


    public ItemOfObjects(RegisteredObject obj) {
        mRegisteredObject = obj;
    }

    public ItemOfObjects(Id id) {
        mId = id;
    }

    public RegisteredObject getRegisteredObject() {
        return mRegisteredObject;
    }

    public Id getId() {
        return mId;
    }

    /**
     * Example: a wrapper holding a Persistent object whose id is 5 equals a wrapper built from id
     * 5, while a wrapper holding a non-Persistent object never equals an id-only wrapper.
     */
    public boolean equals( Object obj ) {
        if (obj==null)
            return false;

        // Any instance of this wrapper's runtime class, subclasses included, passes this check.
        if( !getClass().isInstance( obj ))
            return false;

        ItemOfObjects other = (ItemOfObjects)obj;
        RegisteredObject otherObj;
        Id otherId;
        // equals cannot declare checked exceptions, so a CacheException raised while reading a
        // Persistent id is rethrown as the unchecked CacheCollectionException.
        try {
            if (this.getRegisteredObject()!=null)
            {
                RegisteredObject myObj = this.getRegisteredObject();
                if (other.getRegisteredObject()!=null)
                    return myObj.equals(other.getRegisteredObject());
                Id otherIdValue = other.getId();
                if( otherIdValue == null )
                    return false;
                if( !( myObj instanceof Persistent ))
                    return false;
                Id myId = ( (Persistent) myObj ).getId();
                return (otherIdValue.equals(myId));
            }
            // Reached only when this wrapper holds no object.
            Id myId = this.getId();
            otherObj = other.getRegisteredObject();
            otherId = other.getId();
            if (myId!=null)
            {
                if( otherId != null )
                    return otherId.equals( myId );
                if( !( otherObj instanceof Persistent ))
                    return false;
                otherId = ((Persistent)otherObj).getId();
                return myId.equals(otherId);
            }
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
        // Reached only when this wrapper has neither object nor id, so it equals only another
        // wrapper that is just as empty.
        return otherId == null && otherObj == null;   
    }


    /**
     * A class-name wrapper prefers the oid of its Persistent object over its stored oid, and a
     * wrapper holding a non-Persistent object falls back to the stored one.
     */
    public static Oid getObjectOid(Object element) throws CacheException {
        Oid oid = null;
        if( element instanceof Oid )
            oid = (Oid)element;
        else
            if( element instanceof ItemOfObjectsWithClassName )
            {
                ItemOfObjectsWithClassName item = (ItemOfObjectsWithClassName)element;
                RegisteredObject obj = item.getRegisteredObject();
                if( obj != null && obj instanceof Persistent )
                    oid = ( (Persistent) obj).getOid();
                else
                    oid = item.getOid();
            }
            else
                if( element instanceof Persistent )
                    oid = ( (Persistent) element).getOid();
                else
                    throw new CacheException("Incorrect type of element in _find");
        return oid;
    }

    /**
     * Id and Oid are tested before the wrappers, so they pass through directly, and an Oid yields
     * its id part.
     */
    public static Id getObjectId(Object element) throws CacheException {
        Id id = null;
        if( element instanceof Id )
            id = (Id)element;
        else
        if( element instanceof Oid )
            id = ((Oid)element).getId();
        else
            if( element instanceof ItemOfObjects )
            {
                ItemOfObjects item = (ItemOfObjects)element;
                RegisteredObject obj = item.getRegisteredObject();
                if( obj != null && obj instanceof Persistent )
                    id = ( (Persistent) obj).getId();
                else
                    id = item.getId();
            }
            else
                if( element instanceof ItemOfObjectsWithClassName )
                {
                    ItemOfObjectsWithClassName item = (ItemOfObjectsWithClassName)element;
                    RegisteredObject obj = item.getRegisteredObject();
                    Oid oid = null;
                    if( obj != null && obj instanceof Persistent )
                        oid = ( (Persistent) obj).getOid();
                    else
                        oid = item.getOid();
                    id = oid.getId();
                }
                else
                    if( element instanceof Persistent )
                        id = ( (Persistent) element).getId();
                    else
                        throw new CacheException("Incorrect type of element in _find");
        return id;
    }


    /**
     * Returns what a list setter can store. ListOfObjects inserts a RegisteredObject directly and
     * anything else by its id string.
     */
    static Object getSettableObject(Object element) throws CacheException {
        if( element == null )
            return element;
        else
        if( element instanceof ObjectHandle )
            return element;
        else
        if( element instanceof Id )
            return element;
        else
        if( element instanceof Oid )
            return element;
        else
           if( element instanceof ItemOfObjects )
           {
               ItemOfObjects item = (ItemOfObjects)element;
               RegisteredObject obj = item.getRegisteredObject();
               // A loaded object wins over the stored id, whether or not it is Persistent.
               if( obj != null )
                   return obj;
               else
                   return item.getId();
           }
           else
               if( element instanceof ItemOfObjectsWithClassName )
               {
                   ItemOfObjectsWithClassName item = (ItemOfObjectsWithClassName)element;
                   RegisteredObject obj = item.getRegisteredObject();
                   if( obj != null )
                       return obj;
                   else
                       return item.getOid();

               }
               else
                  throw new CacheException("Incorrect type of element in _Set: " + element.getClass().getName());
    }


}
