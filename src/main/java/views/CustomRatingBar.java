/*
 * Horizontal row of five star images showing a rating. Constructors read the star size from the
 * styled attribute and then draw a full rating of 10. The context-only constructor skips the
 * attribute, so the size stays 0. Each redraw clears the children and adds full, half and empty
 * stars, loaded through Picasso except in the layout editor.
 */
package views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellatec.R;
import com.squareup.picasso.Picasso;

public class CustomRatingBar extends LinearLayout
{
	int m_Width;
	int m_Height;
	
	public CustomRatingBar(Context context)
	{
		super(context);
		drawView(10);
	}
	
	public CustomRatingBar(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		initView(attrs);
		drawView(10);
    } 
	
	public CustomRatingBar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initView(attrs);
		drawView(10);
	}
	
	private void addStarImage(int resourceId)
	{
		ImageView starImage=new ImageView(getContext());
		starImage.setLayoutParams(new LinearLayout.LayoutParams(m_Width, m_Height));
		
		if (!isInEditMode())
		{
			Picasso.with(getContext()).load(resourceId).into(starImage);
		}

		addView(starImage);
	}
	
	/**
	 * Rating runs from 0 to 10 at two points per star, always five images. Example: 7 is 3.5
	 * stars, so 3 full, 1 half and 1 empty.
	 */
	private void drawView(double rating)
	{
		this.removeAllViews();

		int numFullStar = (int) (rating / 2.0);
        
        for (int n = 0; n < numFullStar; n++) 
        {
        	addStarImage(R.drawable.ic_star);
        }
        
        int numHalfStar = 0;
        
        if (rating / 2.0 - numFullStar >= 0.5f) 
        {
            numHalfStar = 1;
        }
        
        if (numHalfStar > 0) 
        {
        	addStarImage(R.drawable.ic_star_half);
        }
        
        for (int n = 0; n < 5 - numFullStar - numHalfStar; n++) 
        {
        	addStarImage(R.drawable.ic_star_empty);
        }

	}
	
	/**
	 * Width and height both take the first styleable attribute, so each star is square, and a
	 * missing attribute gives 0 pixels. recycle hands the TypedArray back and must come after both
	 * reads.
	 */
	private void initView(AttributeSet attrs)
	{
		TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.CustomRatingBar, 0, 0);
		m_Height = arr.getDimensionPixelSize(0, 0);
		m_Width = arr.getDimensionPixelSize(0, 0);
		arr.recycle();
	}
	
	public void setRating(int rating)
	{
		// rating/10 is integer division before the value widens: 75 gives 7.0, drawn as 3 full
		// stars, 1 half and 1 empty.
		double score=rating/10;
		drawView(score);
	}
}
