package c.f.a.a.l;

import android.graphics.Typeface;

public class a_2 {
  /** Handed a fetched font. */
  public interface a_3 {
    void a(Typeface typeface);
  }
}
