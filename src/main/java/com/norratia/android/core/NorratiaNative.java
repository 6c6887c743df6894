package com.norratia.android.core;

import java.nio.ByteBuffer;

/**
 * The native layer's circular buffer of the game's FMOD audio: the game writes its audio
 * bytes in while the buffer is enabled, the oldest bytes being overwritten when it is full.
 */
public final class NorratiaNative {
  // One second of 16-bit stereo audio at 24000 Hz
  static final int CAPACITY = 24000 * 4;

  private static final byte[] buffer = new byte[CAPACITY];
  private static int readPosition = 0;
  private static int numBytesReady = 0;
  private static boolean enabled = false;

  // The game's audio goes in here
  public static synchronized void writeAudioBytes(byte[] bytes, int offset, int length) {
    // Bytes written while the buffer is disabled are dropped.
    if (!enabled) return;
    for (int i = 0; i < length; i++) {
      // Writes after the last ready byte. With capacity 96000 and a full buffer at readPosition 0,
      // slot 0 is overwritten and reading moves to 1.
      buffer[(readPosition + numBytesReady) % CAPACITY] = bytes[offset + i];
      if (numBytesReady == CAPACITY) {
        readPosition = (readPosition + 1) % CAPACITY;
      } else {
        numBytesReady++;
      }
    }
  }

  // Puts numBytes bytes into out, silence for those not ready
  public static synchronized void obtainAudioBytes(ByteBuffer out, int numBytes) {
    for (int i = 0; i < numBytes; i++) {
      if (numBytesReady > 0) {
        out.put(buffer[readPosition]);
        readPosition = (readPosition + 1) % CAPACITY;
        numBytesReady--;
      } else {
        out.put((byte) 0);
      }
    }
  }

  public static synchronized void skipAudioBytes() {
    // Drops every ready byte, and the next write follows the last byte dropped.
    readPosition = (readPosition + numBytesReady) % CAPACITY;
    numBytesReady = 0;
  }

  public static synchronized int getNumAudioBytesReady() {
    return numBytesReady;
  }

  public static synchronized void setCircularBufferEnabled(boolean enable) {
    enabled = enable;
    if (!enable) {
      // Disabling also empties the buffer, so a restart begins with nothing ready.
      skipAudioBytes();
    }
  }
}
