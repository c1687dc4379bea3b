package com.pridarel.game;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;

/** Starts PridaRel as Android would, beside the game server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
abstract class GameTest {
	final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
	GameServer server;
	PridaRel activity;

	@Before
	public void start() throws Exception {
		server = new GameServer(0, new PrintStream(serverLog, true, "UTF-8"));
		activity = Robolectric.buildActivity(PridaRel.class).setup().get();
	}

	@After
	public void stop() {
		server.stop();
	}

	String serverUrl(String path) {
		return "http://127.0.0.1:" + server.getPort() + path;
	}

	/** Waits until the server has logged line, written by a background thread. */
	void awaitServerLine(String line) throws Exception {
		for (int i = 0; i < 100 && !serverLog.toString("UTF-8").contains(line); i++) {
			Thread.sleep(50);
		}
		assertTrue(serverLog.toString("UTF-8"), serverLog.toString("UTF-8").contains(line));
	}

	/** Returns the GL thread once everything queued on it before has run. */
	static Thread awaitGlThread() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		Thread[] glThread = new Thread[1];
		Cocos2dxGLSurfaceView.getInstance().queueEvent(() -> {
			glThread[0] = Thread.currentThread();
			done.countDown();
		});
		assertTrue(done.await(5, TimeUnit.SECONDS));
		return glThread[0];
	}
}
