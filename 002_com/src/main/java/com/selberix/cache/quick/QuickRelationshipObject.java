package com.selberix.cache.quick;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.StatusCode;

import java.util.List;

/**
 * The server side of a relationship in Light mode: the related objects are the elements of a
 * plain Java list. Relate and Insert add an object's proxy to the list, UnRelate removes it.
 */
public class QuickRelationshipObject extends QuickCacheObject
{
	private List mList;

	public QuickRelationshipObject(TableBasedClass elementClass, List list)
	{
		super(elementClass);
		mList = list;
	}

	public Dataholder getProperty(String name, boolean isObject)
	{
		return null;
	}

	public void setProperty(String name, Dataholder value)
	{
	}

	/** The related objects are saved on their own. */
	public int save(boolean deep)
	{
		return 0;
	}

	public Dataholder runInstanceMethod(String methodName, Dataholder[] argv, int retType) throws CacheException
	{
		CacheObject co = argv.length > 0 ? argv[0].getCacheObject() : null;
		Object element = co == null ? null : co.newJavaInstance();
		if ("Relate".equals(methodName) || "Insert".equals(methodName))
		{
			if (!mList.contains(element))
				mList.add(element);
		}
		else if ("UnRelate".equals(methodName))
			mList.remove(element);
		else
			return super.runInstanceMethod(methodName, argv, retType);
		return new Dataholder(StatusCode.OK);
	}
}
