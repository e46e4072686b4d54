package com.google.android.material.internal;

import android.graphics.Typeface;

class c_2 implements c.f.a.a.l.a_2.a_3 {
  final d_2 a;

  c_2(d_2 target) {
    a = target;
  }

  @Override
  public void a(Typeface paramTypeface) {
    a.a(paramTypeface);
  }
}
