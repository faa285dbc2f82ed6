/*
 * JNI glue behind eu.dalvilio.util.codec.alac.AlacEncoder: turns 16-bit little-endian stereo PCM
 * into ALAC frames for the format AirPlayDevice announces (44100 Hz, 16 bit, 2 channels, 352
 * frames a packet). Each frame is an uncompressed (escape) ALAC frame: one channel-pair element
 * with its samples verbatim, then the end element, which every ALAC decoder reads.
 */
#include <jni.h>
#include <stdlib.h>
#include <stdint.h>

/* The stream the encoder writes: channels and bits per sample, as announced. */
typedef struct {
    int channels;
    int bits;
} encoder;

/* Writes the low `count` bits of value, most significant first, into zeroed out. */
static void put(unsigned char *out, size_t *bit, unsigned value, int count) {
    while (count-- > 0) {
        if ((value >> count) & 1)
            out[*bit >> 3] |= 0x80 >> (*bit & 7);
        (*bit)++;
    }
}

JNIEXPORT jlong JNICALL Java_eu_dalvilio_util_codec_alac_AlacEncoder_initEncoder(JNIEnv *env, jobject self) {
    encoder *e = malloc(sizeof(encoder));
    if (e) {
        e->channels = 2;
        e->bits = 16;
    }
    return (jlong) (intptr_t) e;
}

JNIEXPORT void JNICALL Java_eu_dalvilio_util_codec_alac_AlacEncoder_close(JNIEnv *env, jobject self, jlong handle) {
    if (handle != 0 && handle != -1)
        free((encoder *) (intptr_t) handle);
}

/* Encodes length bytes of in into out; the size of the frame, or -1 when out is too small. */
JNIEXPORT jint JNICALL Java_eu_dalvilio_util_codec_alac_AlacEncoder_encode(JNIEnv *env, jobject self, jlong handle,
        jbyteArray in, jbyteArray out, jint length) {
    encoder *e = (encoder *) (intptr_t) handle;
    int sampleBytes = e->bits / 8, frames = length / (e->channels * sampleBytes);
    /* A frame shorter than the announced 352 carries its own sample count (partial frame). */
    int partial = frames != 352;
    size_t size = (23 + (partial ? 32 : 0) + (size_t) frames * e->channels * e->bits + 3 + 7) / 8, bit = 0;
    if (size > (size_t) (*env)->GetArrayLength(env, out))
        return -1;
    unsigned char *pcm = (unsigned char *) (*env)->GetByteArrayElements(env, in, NULL);
    unsigned char *alac = calloc(size, 1);
    put(alac, &bit, e->channels == 2 ? 1 : 0, 3); /* element: ID_CPE for a pair, ID_SCE for one */
    put(alac, &bit, 0, 4);                       /* element instance tag */
    put(alac, &bit, 0, 12);                      /* unused */
    put(alac, &bit, partial, 1);                 /* partial frame: sample count follows */
    put(alac, &bit, 0, 2);                       /* bytes shifted */
    put(alac, &bit, 1, 1);                       /* escape: samples uncompressed */
    if (partial)
        put(alac, &bit, frames, 32);
    for (int i = 0; i < frames * e->channels; i++)
        put(alac, &bit, pcm[2 * i] | pcm[2 * i + 1] << 8, 16);
    put(alac, &bit, 7, 3);                       /* ID_END */
    (*env)->ReleaseByteArrayElements(env, in, (jbyte *) pcm, JNI_ABORT);
    (*env)->SetByteArrayRegion(env, out, 0, size, (jbyte *) alac);
    free(alac);
    return size;
}
