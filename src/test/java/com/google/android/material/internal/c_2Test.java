/*
 * Checks that calling a on a c_2 built around a d_2 leaves that exact Typeface instance on the
 * d_2's paint.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class c_2Test {
  @Test
  public void fetchedFontIsAppliedToTheHelpersPaint() {
    d_2 helper = new d_2();
    new c_2(helper).a(Typeface.MONOSPACE);
    assertSame(Typeface.MONOSPACE, helper.textPaint.getTypeface());
  }
}
