/*
 * Stand-in for the native game library libcocos2dcpp.so: the native methods that the game's Java
 * code calls. Each call is written to stderr with its arguments; no game runs.
 */
#include <jni.h>
#include <stdio.h>

static void log_string(JNIEnv *env, const char *call, jint ref, jstring text) {
	const char *chars = (*env)->GetStringUTFChars(env, text, NULL);
	fprintf(stderr, "native %s(%d, %s)\n", call, (int) ref, chars);
	(*env)->ReleaseStringUTFChars(env, text, chars);
}

JNIEXPORT void JNICALL Java_com_pridarel_game_GameJNI_nativeOnPayResult(JNIEnv *env, jclass cls, jboolean result) {
	fprintf(stderr, "native nativeOnPayResult(%s)\n", result ? "true" : "false");
}

JNIEXPORT jboolean JNICALL Java_com_pridarel_game_PridaRel_onNotifyOpenUrlStart(JNIEnv *env, jclass cls, jint ref, jstring url) {
	log_string(env, "onNotifyOpenUrlStart", ref, url);
	return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_pridarel_game_PridaRel_onNotifyOpenUrlComplete(JNIEnv *env, jclass cls, jint ref) {
	fprintf(stderr, "native onNotifyOpenUrlComplete(%d)\n", (int) ref);
}

JNIEXPORT void JNICALL Java_com_pridarel_game_PridaRel_onNotifyOpenUrlError(JNIEnv *env, jclass cls, jint ref, jstring description) {
	log_string(env, "onNotifyOpenUrlError", ref, description);
}
