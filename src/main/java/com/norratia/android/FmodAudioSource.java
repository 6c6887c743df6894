package com.norratia.android;

import com.norratia.android.core.NorratiaNative;

import java.nio.ByteBuffer;

/**
 * Implementation of the AudioSource interface that reads audio from the native layer,
 * which keeps a circular buffer of FMOD audio.
 */
public class FmodAudioSource implements AudioSource {
    /**
     * numSamples counts stereo frames, so the buffer must hold numSamples * 4 bytes.
     */
    @Override
    public void obtainAudioSamples(ByteBuffer buffer, int numSamples) {
        // Two channels of 16-bit samples: four bytes per sample
        NorratiaNative.obtainAudioBytes(buffer, numSamples * 4);
    }

    @Override
    public void skip() {
        NorratiaNative.skipAudioBytes();
    }

    @Override
    public int getNumAudioSamplesReady() {
        // Integer division drops a partial frame: 10 bytes ready report 2 samples.
        return NorratiaNative.getNumAudioBytesReady() / 4;
    }

    @Override
    public int getNumChannels() {
        return 2;
    }

    @Override
    public int getNumBytesPerChannel() {
        // Use 16-bit audio samples
        return 2;
    }

    @Override
    public int getSampleRate() {
        // At a fixed 24000 Hz, stereo 16-bit audio uses 96000 bytes per second.
        return 24000;
    }

    @Override
    public void start() {
        // Samples are only available while the native circular buffer is enabled.
        NorratiaNative.setCircularBufferEnabled(true);
    }

    @Override
    public void stop() {
        NorratiaNative.setCircularBufferEnabled(false);
    }
}
