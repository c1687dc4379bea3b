/*
 * Checks that the activity starts with its GL view as content and its native library loaded, and
 * that every R constant matches a real resource.
 */
package com.pridarel.game;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;

import pridarel.daqingmj.R;

/** The start: README's start command runs startsWithGlViewAndNativeLibrary. */
public class PridaRelTest extends GameTest {

	@Test
	public void startsWithGlViewAndNativeLibrary() {
		assertSame(activity, PridaRel.getInstance());
		assertSame(activity, Cocos2dxActivity.getContext());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
		// Answered by libcocos2dcpp.so, which the manifest's android.app.lib_name names.
		assertTrue(PridaRel.onNotifyOpenUrlStart(0, "about:blank"));
		System.err.println("PridaRel started: " + content.getChildAt(0).getClass().getName() + " as content, native library loaded");
	}

	@Test
	public void eachRConstantNamesTheResourceOfItsName() throws Exception {
		int count = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// Each constant's id must resolve to a resource whose entry name, with dots as
				// underscores, is the field's name and whose type is the name of the constant's
				// nested class.
				String name = activity.getResources().getResourceEntryName(field.getInt(null));
				assertEquals(field.getName(), name.replace('.', '_'));
				assertEquals(type.getSimpleName(), activity.getResources().getResourceTypeName(field.getInt(null)));
				count++;
			}
		}
		// Adding or removing a resource means updating this count.
		assertEquals(25, count);
	}
}
