/*
 * TextView that applies the app's shared bold typeface in normal style from every constructor, so
 * instances inflated from XML and created in code share the font. Unlike the auto-resize variant,
 * it does not fit text to its bounds.
 */
package views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sellatec.MyApplication;

public class FontBoldTextView extends TextView
{
    public FontBoldTextView(Context context)
    {
        super(context);
        setFont();
    }


    public FontBoldTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setFont();
    }

    public FontBoldTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setFont();
    }

    private void setFont()
    {
        setTypeface(MyApplication.Fonts.AMBLE_BOLD,Typeface.NORMAL);
    }
}
