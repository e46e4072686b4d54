// Stand-in for the storage SDK: a failure on the client's side, such as a file it can't read.
package c.a.a.a.a;

public class b_2 extends Exception {
    public b_2(Throwable cause) {
        super(cause);
    }
}
