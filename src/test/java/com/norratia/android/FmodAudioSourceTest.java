/*
 * Checks the audio source over NorratiaNative's buffer. It covers the 24000 Hz stereo 16-bit
 * format, that only audio written while started is read, that missing audio reads as silence, and
 * that a full buffer drops its oldest bytes.
 */
package com.norratia.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.norratia.android.core.NorratiaNative;

import org.junit.Before;
import org.junit.Test;

import java.nio.ByteBuffer;

public class FmodAudioSourceTest {
    private final FmodAudioSource audio = new FmodAudioSource();

    @Before
    public void emptyBuffer() {
        // The buffer is static and shared by every test, so stopping first clears anything earlier
        // tests left.
        audio.stop();
    }

    private static byte[] bytes(int from, int count) {
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) (from + i);
        }
        return bytes;
    }

    private byte[] read(int numSamples) {
        // Four bytes per sample: two channels of two bytes each.
        ByteBuffer buffer = ByteBuffer.allocate(numSamples * 4);
        audio.obtainAudioSamples(buffer, numSamples);
        return buffer.array();
    }

    @Test
    public void readsTheGamesAudioWhileStarted() {
        assertEquals(24000, audio.getSampleRate());
        assertEquals(2, audio.getNumChannels());
        assertEquals(2, audio.getNumBytesPerChannel());

        // Written before start, so the buffer drops it.
        NorratiaNative.writeAudioBytes(bytes(1, 8), 0, 8);
        assertEquals(0, audio.getNumAudioSamplesReady());

        audio.start();
        NorratiaNative.writeAudioBytes(bytes(1, 12), 0, 12);
        // 12 bytes make three samples. Reading two returns bytes 1 to 8 and leaves one sample.
        assertEquals(3, audio.getNumAudioSamplesReady());
        assertArrayEquals(bytes(1, 8), read(2));
        assertEquals(1, audio.getNumAudioSamplesReady());

        audio.skip();
        assertEquals(0, audio.getNumAudioSamplesReady());
        NorratiaNative.writeAudioBytes(bytes(20, 4), 0, 4);
        assertArrayEquals(bytes(20, 4), read(1));

        NorratiaNative.writeAudioBytes(bytes(1, 4), 0, 4);
        audio.stop();
        assertEquals(0, audio.getNumAudioSamplesReady());
    }

    @Test
    public void missingAudioIsSilence() {
        audio.start();
        // From offset 2, the four bytes are 3 to 6, one sample; the second sample asked for comes
        // back as four zero bytes.
        NorratiaNative.writeAudioBytes(bytes(1, 6), 2, 4);

        assertArrayEquals(new byte[] {3, 4, 5, 6, 0, 0, 0, 0}, read(2));
    }

    @Test
    public void fullBufferOverwritesTheOldestAudio() {
        int capacity = 24000 * 4;
        audio.start();
        NorratiaNative.writeAudioBytes(bytes(0, capacity - 4), 0, capacity - 4);
        // 96000 minus 4 plus 12 bytes is 8 over capacity, so bytes 0 to 7 are lost and the first
        // sample starts at 8. After 23996 more samples are read, only the 12 new bytes remain.
        NorratiaNative.writeAudioBytes(bytes(100, 12), 0, 12);

        assertEquals(capacity / 4, audio.getNumAudioSamplesReady());
        assertArrayEquals(bytes(8, 4), read(1));
        audio.obtainAudioSamples(ByteBuffer.allocate(capacity), capacity / 4 - 4);
        assertArrayEquals(bytes(100, 12), read(3));
        assertEquals(0, audio.getNumAudioSamplesReady());
    }
}
