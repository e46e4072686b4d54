// Stand-in for the storage SDK: plain credentials, kept and checked by nothing.
package c.a.a.a.a.b.a;

public class f_2 {
    final String accessKeyId;
    final String accessKeySecret;

    public f_2(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }
}
