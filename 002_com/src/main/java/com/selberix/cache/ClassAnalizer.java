package com.selberix.cache;

/**
 * Names of bean properties and of their accessor methods: "getFetchPolicy", "setFetchPolicy" and
 * "isFetchPolicy" belong to the property "fetchPolicy". A name that starts with two capitals
 * ("URL") keeps its case.
 */
public class ClassAnalizer
{
    private ClassAnalizer()
    {
    }

    /** The property of an accessor: the name less "get", "set" or "is", first letter lower-case. */
    public static String methodName2PropertyName(String methodName)
    {
        String name = methodName;
        if ((name.startsWith("get") || name.startsWith("set")) && name.length() > 3)
            name = name.substring(3);
        else if (name.startsWith("is") && name.length() > 2)
            name = name.substring(2);
        if (name.length() > 1 && Character.isUpperCase(name.charAt(1)) && Character.isUpperCase(name.charAt(0)))
            return name;
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    public static String propertyName2SetterName(String propertyName)
    {
        return "set" + capitalize(propertyName);
    }

    /** "get" + the property, or "is" + the property for a boolean one. */
    public static String propertyName2GetterName(String propertyName, boolean isBoolean)
    {
        return (isBoolean ? "is" : "get") + capitalize(propertyName);
    }

    private static String capitalize(String name)
    {
        if (name.length() == 0)
            return name;
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
