/*
 * Auto-fitting text view that applies the app's shared bold typeface with the bold style flag from
 * every constructor. Instances built from XML and from code therefore look the same.
 */
package views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.sellatec.MyApplication;

import me.grantland.widget.AutofitTextView;

public class AutoResizeFontBoldTextView extends AutofitTextView
{
    public AutoResizeFontBoldTextView(Context context)
    {
        super(context);
        setFont();
    }

    public AutoResizeFontBoldTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setFont();
    }

    public AutoResizeFontBoldTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setFont();
    }

    private void setFont()
    {
        setTypeface(MyApplication.Fonts.AMBLE_BOLD,Typeface.BOLD);
    }
}
