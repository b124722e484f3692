package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * Abstract base class for <code>TypeInfo</code> implementations.
 * 
 */
public abstract class AbstractTypeInfoImpl implements TypeInfoHelperMethods, TypeInfo 
{

	/**
	 * Subclasses only supply getTypeModifiers(); every query here decodes that one int through
	 * TypeModifierHelper, so all answers agree for a given modifier value.
	 */
	protected AbstractTypeInfoImpl() 
	{

	}

	/**
	 * if the class or property is declared to be persistent in Cache, return true
	 * @return true if persistent, otherwise false
	 */
	public boolean isPersistent()
	{
		return TypeModifierHelper.isPersistent(getTypeModifiers());
	}
	
	/**
	 * If the class is declared to be <code>IObjectSerialize</code> in Cache then
	 * isSerial will return true
	 * @return truE if this class object Serializes itself
	 */
	public boolean isSerial() throws CacheException
	{
		return TypeModifierHelper.isSerial(getTypeModifiers());			
	}
    
    /**
	 * If the class is a list or array in Cache then return true
	 * @return true if a list of array
	 */    
	public boolean isCollection()
	{
		// True when the array bit (1) or the list bit (8) is set, so it also holds for the many
		// side of a relationship.
		return TypeModifierHelper.isCollection(getTypeModifiers());
	}
    
	public boolean isArray()
	{		
		// Also true for relationships, whose codes 19 and 21 both contain bit 1; use isTrulyArray
		// to exclude them.
		return TypeModifierHelper.isArray(getTypeModifiers());
	}
    
    /**
     * return true if true array, not just a many side of a many-to-one relationship
     * @return true if true array of or list of elements
     */    
	public boolean isTrulyArray()
	{		
		return TypeModifierHelper.isTrulyArray(getTypeModifiers());
	}
    
	public boolean isList()
	{		
		return TypeModifierHelper.isList(getTypeModifiers());
	}
        
	public boolean isOneToManyRelationship(int mod)
	{		
		return TypeModifierHelper.isOneToManyRelationship(getTypeModifiers());
	}

	public boolean isParentChildRelationship(int mod)
	{
		return TypeModifierHelper.isParentChildRelationship(getTypeModifiers());
	}
        
	public boolean isRelationship(int mod)
	{
		return TypeModifierHelper.isRelationship(getTypeModifiers());
	}

    
 
    /**
     * Return a type code (as described in type modifier descriptions) for the
     * elements in a list or array collection.
     * 
     * @return int representing the element type of the collection
     */
    public int getElementType() throws CacheException
    {
		// Keeps only the 0xf300 field, e.g. 0x1200 for a value that isPersistent accepts, 0x2200
		// for isSerial, 0x100 for isDatatype.
		return TypeModifierHelper.getElementType(getTypeModifiers());
    }    
    
	/**
	 * return the collection type (if collection or 0 if datatype or object)
	 * @return CollectionType
	 */
	public int getCollectionType() throws CacheException
	{
		// Returns the whole low byte, so stream bits 0x20/0x40 and relationship bit 0x10 show up
		// too; a one-to-many relationship gives 21, not 1.
		return TypeModifierHelper.getCollectionType(getTypeModifiers());
	}    
    
	/**
	 * if the elements in a list or array are declared to be persistent in Cache, return true
	 * @return true if persistent, otherwise false
	 */
	public boolean isElementPersistent()
	{
		return TypeModifierHelper.isPersistent(getTypeModifiers());
	}
    
	/**
	 * If the elements in a list or array are declared to be <code>IObjectSerialize</code> i
	 * n Cache then
	 * isElementSerial will return true
	 * @return truE if the elements are objects that Serialize themselves
	 */
	public boolean isElementSerial()
	{
		return TypeModifierHelper.isSerial(getTypeModifiers());			
	}    
    
	/**
	 * If the elements in a list or array are datatypes in
	 * Cache then
	 * isElementDatatype will return true
	 * @return true if the elements are datatypes (primitives)
	 */
	public boolean isElementDatatype()
	{
		return TypeModifierHelper.isDatatype(getTypeModifiers());			
	}        
    
    /**
     * If the elements in a list or array are objects then
     * isElementObject will return true
     * @return true if the elements are objects as opposed to datatypes
     */
    public boolean isElementObject() 
    {
		// Tests only bit 0x200, so elements that are persistent (0x1200) or serial (0x2200) both
		// count as objects, while datatypes (0x100) do not.
		return TypeModifierHelper.isObject(getTypeModifiers());			    		
    }

    public boolean isArrayOfObjects() 
    {
		return TypeModifierHelper.isArrayOfObjects(getTypeModifiers());			    		
    }

    public boolean isArrayOfDatatypes() 
    {
		return TypeModifierHelper.isArrayOfDatatypes(getTypeModifiers());			    		
    }

    public boolean isListOfObjects() 
    {
		return TypeModifierHelper.isListOfObjects(getTypeModifiers());			    		
    }

    public boolean isListOfDatatypes() 
    {
		return TypeModifierHelper.isListOfDatatypes(getTypeModifiers());			    		
    }
    
	public boolean isStream()
	{
		// True for either the binary (0x20) or the character (0x40) stream bit.
		return TypeModifierHelper.isStream(getTypeModifiers());
	}

	public boolean isCharacterStream()
	{		
		return TypeModifierHelper.isCharacterStream(getTypeModifiers());
	}

	public boolean isBinaryStream()
	{		
		return TypeModifierHelper.isBinaryStream(getTypeModifiers());
	}

}
