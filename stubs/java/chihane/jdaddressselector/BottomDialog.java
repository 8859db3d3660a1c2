// Stand-in for the JDAddressSelector library's BottomDialog: a dialog at the bottom of the screen,
// full width, for the selector's view.
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class BottomDialog extends Dialog {
    private static final int HEIGHT_DP = 300;

    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                (int) (HEIGHT_DP * getContext().getResources().getDisplayMetrics().density));
    }
}
