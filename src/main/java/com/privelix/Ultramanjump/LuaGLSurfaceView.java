/*
 * A cocos2d-x GL view that adds nothing of its own; it only passes the context on to
 * Cocos2dxGLSurfaceView.
 */
package com.privelix.Ultramanjump;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class LuaGLSurfaceView extends Cocos2dxGLSurfaceView
{
	public LuaGLSurfaceView(Context context)
	{
		super(context);
	}
}
