package com.selberix.objects.reflect;

/**
 * The bits of a type modifier (TypeInfo.getTypeModifiers) that TypeModifierHelper decodes.
 */
public interface TypeModifiers
{
}
