package com.norratia.android;

import java.nio.ByteBuffer;

/**
 * A source of audio samples for recording.
 */
public interface AudioSource {
    /**
     * Fills buffer with numSamples samples. Each sample takes getNumChannels times
     * getNumBytesPerChannel bytes.
     */
    void obtainAudioSamples(ByteBuffer buffer, int numSamples);

    void skip();

    int getNumAudioSamplesReady();

    int getNumChannels();

    int getNumBytesPerChannel();

    int getSampleRate();

    void start();

    void stop();
}
