package com.google.android.material.internal;

import android.graphics.Typeface;
import android.text.TextPaint;

/** Draws a view's text. */
class d_2 {
  final TextPaint a = new TextPaint();

  void a(Typeface typeface) {
    a.setTypeface(typeface);
  }
}
