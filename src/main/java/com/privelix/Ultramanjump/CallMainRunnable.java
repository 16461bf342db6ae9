/*
 * Runnable base that carries one string for an anonymous subclass's run.
 */
package com.privelix.Ultramanjump;

public abstract class CallMainRunnable implements Runnable
{
	public String m_string;
	
	public CallMainRunnable(String string)
	{
		m_string = string;
	}
}
