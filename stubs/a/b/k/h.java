// Stand-in for AndroidX AppCompat's activity base class, whose minified name is a.b.k.h. AppCompat
// comes only as AARs, so the activities run on android.app.Activity, the class it extends.
package a.b.k;

public class h extends android.app.Activity {
}
