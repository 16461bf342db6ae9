/*
 * An abstract Runnable that holds a method name and a string for a subclass's run to use.
 */
package com.privelix.Ultramanjump;

public abstract class WydJsctCallbackRunnable implements Runnable
{
	public String m_methodName;
	public String m_string;
	
	public WydJsctCallbackRunnable(String methodName, String string)
	{
		m_methodName = methodName;
		m_string = string;
	}
}
