// JNI glue for eu.dalvilio.util.codec.mp3.Mp3Encoder over Debian's LAME: 16-bit little-endian
// stereo PCM at 44100 Hz in, 320 kbit/s CBR MP3 out (the bitrate DlnaSink advertises).
// link: -lmp3lame
#include <jni.h>
#include <stdint.h>
#include <lame/lame.h>

JNIEXPORT jlong JNICALL Java_eu_dalvilio_util_codec_mp3_Mp3Encoder_initEncoder(JNIEnv *env, jobject self) {
    lame_global_flags *gfp = lame_init();
    if (gfp == NULL)
        return 0;
    lame_set_in_samplerate(gfp, 44100);
    lame_set_num_channels(gfp, 2);
    lame_set_brate(gfp, 320);
    if (lame_init_params(gfp) < 0) {
        lame_close(gfp);
        return 0;
    }
    return (jlong) (intptr_t) gfp;
}

JNIEXPORT void JNICALL Java_eu_dalvilio_util_codec_mp3_Mp3Encoder_close(JNIEnv *env, jobject self, jlong handle) {
    lame_close((lame_global_flags *) (intptr_t) handle);
}

// Encodes length bytes of in from idx (length / 4 stereo frames) into out; returns the MP3 bytes
// written, or LAME's negative error code.
JNIEXPORT jint JNICALL Java_eu_dalvilio_util_codec_mp3_Mp3Encoder_encode(JNIEnv *env, jobject self, jlong handle,
        jbyteArray in, jbyteArray out, jint idx, jint length) {
    jbyte *pcm = (*env)->GetByteArrayElements(env, in, NULL);
    jbyte *mp3 = (*env)->GetByteArrayElements(env, out, NULL);
    int written = lame_encode_buffer_interleaved((lame_global_flags *) (intptr_t) handle,
            (short *) (pcm + idx), length / 4, (unsigned char *) mp3, (*env)->GetArrayLength(env, out));
    (*env)->ReleaseByteArrayElements(env, in, pcm, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, out, mp3, 0);
    return written;
}
