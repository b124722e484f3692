package com.privitec;

/** The extents (all objects of a class) of an ObjectManager's database. */
public interface ExtentManager 
{
}
