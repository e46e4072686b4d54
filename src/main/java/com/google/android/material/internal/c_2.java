/*
 * Forwards each Typeface it is handed to the held helper's setTypeface method.
 */
package com.google.android.material.internal;

import android.graphics.Typeface;

class c_2 implements c.f.a.a.l.a_2.a_3 {
  final d_2 helper;

  c_2(d_2 helper) {
    this.helper = helper;
  }

  @Override
  public void a(Typeface typeface) {
    helper.setTypeface(typeface);
  }
}
