/*
 * Number picker restyled for the app. The constructor recolours the selection divider through
 * reflection. Every child added through the addView overloads is checked, and an EditText child
 * gets the large text size, dark grey colour and the regular app font. getBackground always
 * returns the standard button drawable.
 */
package views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.sellatec.MyApplication;
import com.sellatec.R;

import java.lang.reflect.Field;

public class CustomNumberPicker extends NumberPicker
{
	private int textColor;
	private int textSize;
	
	public CustomNumberPicker(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setDividerColor(getResources().getColor(R.color.primary_light));
		textSize=22;
		textColor=Color.DKGRAY;
	}

	/**
	 * Replaces NumberPicker's private mSelectionDivider with a solid ColorDrawable. If the field
	 * is absent, the error is printed and the default divider stays. Argument, resource and access
	 * errors are printed and ignored.
	 */
	private void setDividerColor(int color)
	{
	    Class<?> numberpickerClass = null;
	    
	    try
	    {
	        numberpickerClass = Class.forName("android.widget.NumberPicker");
	    } 
	    
	    catch (ClassNotFoundException e)
	    {
	        e.printStackTrace();
	    }
	    
	    Field selectionDivider = null;
	    
	    try 
	    {
	        selectionDivider = numberpickerClass.getDeclaredField("mSelectionDivider");
	    } 
	    
	    catch (NoSuchFieldException e)
	    {
	        e.printStackTrace();
	        return;
	    }
	    
	    try 
	    {
	        // setAccessible lifts the private access check so that set can write the field on this
	        // instance.
	        selectionDivider.setAccessible(true);
	        selectionDivider.set(this, new ColorDrawable(color));
	    } 
	    
	    
	    catch (IllegalArgumentException e) 
	    {
	        e.printStackTrace();
	    } 
	    
	    catch (Resources.NotFoundException e) 
	    {
	        e.printStackTrace();
	    } 
	    
	    catch (IllegalAccessException e)
	    {
	        e.printStackTrace();
	    }
	}
	
	 /**
	  * Only EditText children are styled. The size is set in pixels because getDimension already
	  * converts the dimen resource to pixels.
	  */
	 private void updateView(View view) 
	 {
	        if(view instanceof EditText)
	        {
	            ((EditText) view).setTextSize(TypedValue.COMPLEX_UNIT_PX,
	                    getResources().getDimension(R.dimen.large_textsize));
	            ((EditText) view).setTextColor(Color.DKGRAY);
	            ((EditText) view).setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
	        }
	 }
	 
	 /**
	  * Each overload styles the child after the superclass adds it, so an EditText is styled
	  * whichever overload is used.
	  */
	 @Override
	 public void addView(View child) 
	 {
	     super.addView(child);
	     updateView(child);   
	 }

	 @Override
	 public void addView(View child, int index,
	         android.view.ViewGroup.LayoutParams params) {
	     super.addView(child, index, params);
	     updateView(child);
	 }

	 @Override
	 public void addView(View child, android.view.ViewGroup.LayoutParams params) 
	 {
	     super.addView(child, params);
	     updateView(child);
	 } 
	 
	 /**
	  * Loads a new drawable from resources on each call, whatever background was set earlier.
	  */
	 @Override
	 public Drawable getBackground()
	 {
		 return(getResources().getDrawable(R.drawable.button_standard));
	 }

		@Override
		public void setTextColor(int color) 
	    {
		  textColor=color;
	    }

	    public void setTextSize(int size)
	    {
	    	textSize=size;
	    }
}
