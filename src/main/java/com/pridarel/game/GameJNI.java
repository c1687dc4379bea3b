/*
 * Bridges the game's native code and Android. The two native methods are the calls back into the
 * game. Most public static methods wrap their work in a small Runnable task and post it to the
 * activity's UI thread. Three methods break that pattern: doReopenRequest starts its own thread,
 * stopRecord runs on the caller's thread, and onPayResult posts to the GL thread. Because of this,
 * a caller on the game thread gets control back at once and the Android work runs later on the
 * thread it needs.
 */
package com.pridarel.game;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

import com.pridarel.game.util.ToastUtil;

public class GameJNI {
	
	public static native String nativeGetConstants(int id, int type);
	static native void nativeOnPayResult(boolean result);
	
	public static void showToast(String msg) {
		ToastUtil.show(PridaRel.getInstance(), msg);
	}
	
	/**
	 * The share is posted to the UI thread because it starts an activity or shows a toast.
	 */
	public static void sendImageToWX(final String filePath, final int scene){
		PridaRel.getInstance().runOnUiThread(new ImageShareTask(filePath));		
	}
	
	/**
	 * Shows the in-game page over the game and loads url for the native web view coreWebviewRef.
	 */
	public static void openWebView(final String url, final int coreWebviewRef) {
		PridaRel.getInstance().runOnUiThread(new WebViewOpenTask(url, coreWebviewRef));
	}
	
	public static void setScreenOrientation(final int orientation) {
		final Activity activity = PridaRel.getInstance();
		// The requested orientation is set on the calling thread right away; only the window flag
		// changes in OrientationTask wait for the UI thread.
		activity.setRequestedOrientation(orientation);
		activity.runOnUiThread(new OrientationTask(orientation, activity));
	}
	
	public static void showLoading(String content){
	
		PridaRel.getInstance().runOnUiThread(new ShowLoadingTask(content));
	}
	
	public static void hideLoading(){
		PridaRel.getInstance().runOnUiThread(new HideLoadingTask());
	}

    /**
     * Millisecond timestamp read and written by PayTask to spot repeated calls within 2000
     * ms.
     */
    static long lastPayTime = 0;

    /**
     * Logs requrl, then posts a PayTask built from payKind to the UI thread.
     */
    public static void doPay(String requrl, final int payKind, HashMap headMap){
        Log.e("requrl",requrl);
        PridaRel.getInstance().runOnUiThread(new PayTask(payKind));
    }

    public static void doPayByOrder(String orderId, int payKind, HashMap headMap){
        // The orderId value becomes PayOrderTask's url argument, and headMap becomes its request
        // params.
        PridaRel.getInstance().runOnUiThread(new PayOrderTask(orderId,headMap,payKind));
    }

    public static void doReopenRequest(String reUrl){
		// Runs on a new thread instead of the UI thread so the request does not block it; each
		// call starts another thread.
		new Thread(new ReopenRequestTask(reUrl)).start();

    }

    public static void startRecord(String filePath)
    {
        PridaRel.getInstance().runOnUiThread(new RecordStartTask(filePath));
    }

    public static void stopRecord()
    {
        // Runs directly on the caller's thread, while startRecord goes through the UI thread.
        VoiceRecorder.stopRecording();
    }

    public static void onPayResult(int reqcode,boolean result){
        // Posted to the GL thread, so nativeOnPayResult reaches the native side on that thread.
        PridaRel.getInstance().runOnGLThread(new PayResultTask(result));
    }

    /**
     * 获取jxGameSnap文件路径
     */
    public static Object getExternalDirectory() {
        // Builds the external storage root plus "jxGameSnap/" and returns it as a String. The
        // canonical path is used when media is mounted, and the absolute path otherwise.
        String SDCardRoot = "";
	        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				try {
					SDCardRoot = Environment.getExternalStorageDirectory().getCanonicalPath() + File.separator+"jxGameSnap/";
				} catch (IOException e) {
					e.printStackTrace();
				}
	        }else {
	        	SDCardRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator+"jxGameSnap/";
	        }
			
	        File file=new File(SDCardRoot);
	        if(!file.exists()) {
	        	// mkdir creates only the last folder, not any missing parents.
	        	file.mkdir();
	        }

    	Log.e("path",SDCardRoot);
        return SDCardRoot;
    }

    /**
     * 安装版本新安装包
     * @param filePath
     */
    public static void doInstallApk(String filePath) {
    	// Uses the Cocos2dx activity context and passes the file straight to ApkInstaller.
    	ApkInstaller.install(Cocos2dxActivity.getContext(), new File(filePath));
		
	}

}
