/*
 * Reads a packed type-modifier int whose low byte carries collection, relationship and stream
 * flags and whose 0xf300 bits carry the element kind. Each method is static and only masks and
 * compares, so AbstractTypeInfoImpl can pass its getTypeModifiers value to any of them in any
 * order.
 */
package com.selberix.objects.reflect;

public class TypeModifierHelper implements TypeModifiers
{

    public static boolean isCollection(int mod)
    {
        return (mod & 0xf) != 0;
    }
    public static boolean isArray(int mod)
    {
        return (mod & 1) != 0;
    }
    public static boolean isTrulyArray(int mod)
    {
        // a true array is only true if it is not a Many side of a relationship
        return isArray(mod) && !isRelationship(mod);
    }
    public static boolean isList(int mod)
    {
        return (mod & 8) != 0;
    }
    /**
     * The low byte must equal 21 (0x15: bits 0x10, 0x4, 0x1) exactly, and parent-child below needs
     * 19 (0x13). Both pass isRelationship, and any extra low-byte bit, such as list 0x8, makes
     * both false.
     */
    public static boolean isOneToManyRelationship(int mod)
    {
        return (mod & 0xff) == 21;
    }
    public static boolean isParentChildRelationship(int mod)
    {
        return (mod & 0xff) == 19;
    }

    /**
     * Needs both 0x10 and the array bit 0x1, so every relationship also counts as an array, which
     * is why isTrulyArray excludes it.
     */
    public static boolean isRelationship(int mod)
    {
        return (mod & 0x11) == 17;
    }
    public static int getElementType(int mod)
    {
        return mod & 0xf300;
    }
    public static int getCollectionType(int mod)
    {
        return mod & 0xff;
    }
    /**
     * 4608 is 0x1200 and isSerial's 8704 is 0x2200; both contain 0x200, so they also pass
     * isObject. Example: 0x1201 is an array of persistent objects.
     */
    public static boolean isPersistent(int mod)
    {
        return (mod & 0xf300) == 4608;
    }
    public static boolean isSerial(int mod)
    {
        return (mod & 0xf300) == 8704;
    }
    public static boolean isDatatype(int mod)
    {
        return (mod & 0xf300) == 256;
    }
    public static boolean isObject(int mod)
    {
        return (mod & 0x200) != 0;
    }
    public static boolean isArrayOfObjects(int mod)
    {
        return (mod & 0x201) == 513;
    }
    public static boolean isArrayOfDatatypes(int mod)
    {
        return (mod & 0x101) == 257;
    }

    public static boolean isListOfObjects(int mod)
    {
        return (mod & 0x208) == 520;
    }
    public static boolean isListOfDatatypes(int mod)
    {
        return (mod & 0x108) == 264;
    }

    /**
     * Stream bits 0x20 and 0x40 lie outside isCollection's 0xf mask but inside the 0xff byte that
     * getCollectionType returns.
     */
    public static boolean isStream(int mod)
    {
        return (mod & 0x60) != 0;
    }
    public static boolean isBinaryStream(int mod)
    {
        return (mod & 0x20) != 0;
    }
    public static boolean isCharacterStream(int mod)
    {
        return (mod & 0x40) != 0;
    }




    public static boolean isPrimitive(int clientTypeId, boolean streamsAreObjects)
    {
        // objects, and streams when treated as objects, are not primitive
        if (clientTypeId == 4) return false;
        if (streamsAreObjects) {
            if (clientTypeId == 12) return false;
            if (clientTypeId == 13) return false;
        }
        return true;
    }

}
