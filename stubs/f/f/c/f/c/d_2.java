// Stand-in for the permission helper: checks and requests runtime permissions through the support
// library.
package f.f.c.f.c;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class d_2 {

    /** Whether all the permissions are granted. */
    public static boolean a(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void a(Activity activity, String rationale, int requestCode, String[] permissions) {
        // The rationale is ignored here; the real helper may show it first.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
