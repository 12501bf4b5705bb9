// Stand-in for FancyButton (library not served here), written from the app's calls: it is only
// inflated from layouts and given a click listener (Adapter_Offer), so a plain Button serves.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The library's FancyButton extends LinearLayout, not Button.
 */
public class FancyButton extends Button {
    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
