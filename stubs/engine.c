/* Stand-in for the native engine, the host that calls JniShell: each native prints one line. */
#include <jni.h>
#include <stdio.h>

#define N(name, ...) JNIEXPORT void JNICALL \
	Java_org_egret_runtime_component_websocket_JniShell_websocket_1##name(JNIEnv *env, jclass c, __VA_ARGS__)
#define SAY(...) (printf(__VA_ARGS__), fflush(stdout))
#define TEXT(s) (*env)->GetStringUTFChars(env, s, NULL)

N(onopen, jint id) { SAY("onopen %d\n", id); }
N(ontextmessage, jint id, jstring m) { SAY("ontextmessage %d %s\n", id, TEXT(m)); }
N(onerror, jint id, jstring e) { SAY("onerror %d %s\n", id, TEXT(e)); }
N(onclose, jint id, jint code, jstring r) { SAY("onclose %d %d %s\n", id, code, TEXT(r)); }
N(onbinarymessage, jint id, jbyteArray b)
{
	SAY("onbinarymessage %d %.*s\n", id, (int)(*env)->GetArrayLength(env, b),
		(char *)(*env)->GetByteArrayElements(env, b, NULL));
}
