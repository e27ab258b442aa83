/*
 * TextView that applies the app's shared regular typeface in normal style from every constructor,
 * so instances inflated from XML and created in code use the same font.
 */
package views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sellatec.MyApplication;

public class FontTextView extends TextView
{
    public FontTextView(Context context)
    {
        super(context);
        setFont();
    }

    public FontTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setFont();
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setFont();
    }

    private void setFont()
    {
        setTypeface(MyApplication.Fonts.AMBLE_REGULAR,Typeface.NORMAL);
    }
}
