// Stand-in for the unnamed outside base class of the view holders (no library is known for it):
// only the constructor taking the view.
package a.a.a;

import android.view.View;

public class a_2 {
    public a_2(View v) {
    }
}
