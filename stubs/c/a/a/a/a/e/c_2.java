// Stand-in for the storage SDK: the result of a get, the object's length and a stream of its bytes.
package c.a.a.a.a.e;

import java.io.InputStream;

public class c_2 {
    private final long contentLength;
    private final InputStream content;

    public c_2(long contentLength, InputStream content) {
        this.contentLength = contentLength;
        this.content = content;
    }

    public long e() {
        return contentLength;
    }

    public InputStream f() {
        return content;
    }
}
