// Stand-in for the storage SDK: the client interface.
package c.a.a.a.a;

public interface c_2 {
    /** Puts the request's local file into its bucket under its key. */
    void a(c.a.a.a.a.e.g_2 request, c.a.a.a.a.a.a_2<c.a.a.a.a.e.g_2, c.a.a.a.a.e.h_2> callback);

    /** The URL of an object. */
    String a(String bucket, String key);
}
