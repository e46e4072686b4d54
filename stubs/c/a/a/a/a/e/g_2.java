// Stand-in for the storage SDK: a request to put a local file into a bucket under a key.
package c.a.a.a.a.e;

public class g_2 {
    public final String bucket;
    public final String key;
    public final String uploadFilePath;
    public c.a.a.a.a.a.b_2<g_2> progressCallback;

    public g_2(String bucket, String key, String uploadFilePath) {
        this.bucket = bucket;
        this.key = key;
        this.uploadFilePath = uploadFilePath;
    }

    public void a(c.a.a.a.a.a.b_2<g_2> progressCallback) {
        this.progressCallback = progressCallback;
    }
}
