/* Stand-in for the native libCPS: the JNI function behind com.jd.a.a.a's native a(Object),
 * answering the package name of the Context it is given. */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_jd_a_a_a_a(JNIEnv *env, jclass cls, jobject context)
{
    jclass type = (*env)->GetObjectClass(env, context);
    jmethodID getPackageName = (*env)->GetMethodID(env, type, "getPackageName", "()Ljava/lang/String;");
    return (jstring) (*env)->CallObjectMethod(env, context, getPackageName);
}
