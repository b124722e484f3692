/*
 * Fills an object's public single-argument setters from a Properties set by reflection: each setX
 * method is matched to a property name, and the string value is converted for String, Class, int
 * or boolean parameters before the setter is invoked. Setters with other parameter types are
 * skipped.
 */
package com.privitec;

import com.selberix.cache.ClassAnalizer;

import java.lang.reflect.Method;
import java.util.Properties;

public abstract class Autoloadable 
{
	private boolean mLoaded=false;
	public Properties load(Properties properties) 
	throws Exception
	{
		Class myClass=this.getClass();
		Method methods[]=myClass.getMethods();
		Properties loaded=new Properties();
		for(Method m:methods){
			String mname=m.getName();
			if(mname.startsWith("set") && m.getParameterTypes().length==1){
				String name=ClassAnalizer.methodName2PropertyName(mname);
				String svalue=properties.getProperty(name);
				if(svalue==null) continue;
				Class type=m.getParameterTypes()[0];
				Object value=null;
				if(String.class.equals(type)){
					value=svalue;
				} else if(Class.class.equals(type)){
					value=Class.forName(svalue);
				} else if(int.class.equals(type)){
					value=Integer.parseInt(svalue);
				} else if(boolean.class.equals(type)){
					value=Boolean.parseBoolean(svalue);
				} else {
					continue;
				}
				// Only keys actually applied are copied into the returned set, so callers can
				// separate consumed from leftover properties; a bad number or class name throws
				// and leaves mLoaded unchanged.
				m.invoke(this,value);
				loaded.setProperty(name,svalue);
			}
		}
		mLoaded=true;			
		return loaded;
	}

	public boolean isLoaded(){
		return mLoaded;
	}
	public void setLoaded(boolean loaded){
		mLoaded=loaded;
	}

}
