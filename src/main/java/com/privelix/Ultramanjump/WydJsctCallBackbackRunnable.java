package com.privelix.Ultramanjump;

public abstract class WydJsctCallBackbackRunnable implements Runnable
{
	public String m_methodName;
	public String m_string;
	
	public WydJsctCallBackbackRunnable(String methodName, String string)
	{
		m_methodName = methodName;
		m_string = string;
	}
}
