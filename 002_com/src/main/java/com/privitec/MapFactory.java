package com.privitec;

/** The maps an ObjectManager keeps its objects in. */
public interface MapFactory 
{
}
