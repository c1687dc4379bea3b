/*
 * Stand-in for the cocos2d-x engine's Cocos2dxGLSurfaceView: no renderer; queued events run in
 * order on one background thread that stands in for the GL thread.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private static Cocos2dxGLSurfaceView mGLSurfaceView;
	private final ExecutorService glThread = Executors.newSingleThreadExecutor();

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		mGLSurfaceView = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return mGLSurfaceView;
	}

	@Override
	public void queueEvent(Runnable runnable) {
		glThread.execute(runnable);
	}
}
