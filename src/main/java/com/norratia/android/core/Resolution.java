/*
 * A width and height pair, both public and changeable.
 */
package com.norratia.android.core;

public class Resolution {
  public int width;
  public int height;

  public Resolution(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
