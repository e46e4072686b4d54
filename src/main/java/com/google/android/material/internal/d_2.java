/*
 * Holds a TextPaint whose typeface can be replaced once a font is fetched.
 */
package com.google.android.material.internal;

import android.graphics.Typeface;
import android.text.TextPaint;

/** Draws a view's text. */
class d_2 {
  final TextPaint textPaint = new TextPaint();

  void setTypeface(Typeface typeface) {
    textPaint.setTypeface(typeface);
  }
}
