// Stand-in for the storage SDK: the result of a put.
package c.a.a.a.a.e;

public class h_2 {
}
