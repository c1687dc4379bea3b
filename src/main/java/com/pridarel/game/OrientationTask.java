/*
 * Runs on the UI thread after GameJNI.setScreenOrientation has set the requested orientation, and
 * adjusts window flags to match it.
 */
package com.pridarel.game;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.WindowManager;

class OrientationTask implements Runnable {
	private final int orientation;
	private final Activity activity;

	OrientationTask(int orientation,Activity activity){
		this.orientation = orientation;
		this.activity = activity;
	}
	@TargetApi(Build.VERSION_CODES.KITKAT)
	@Override
	public void run() {
		// Every orientation but portrait is shown fullscreen.
		if(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == orientation){ // 竖屏 取消全屏
			this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			{//透明状态栏
				this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}
			
		}else { // 其他方向 全屏显示
			// Because the mask equals the flag, only the fullscreen bit is set and the other
			// window flags stay as they were.
			this.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		
	}

}
