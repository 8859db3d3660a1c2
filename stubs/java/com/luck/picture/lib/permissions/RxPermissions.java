// Stand-in for the PictureSelector library's RxPermissions: the app only creates it for an
// activity.
package com.luck.picture.lib.permissions;

import android.app.Activity;

public class RxPermissions {

    public RxPermissions(Activity activity) {
    }
}
