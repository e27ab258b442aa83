/*
 * Progress bar whose fill drawable changes colour with progress as a share of the maximum, in five
 * bands of 20 points from red to green. setMax keeps its own copy of the maximum so that
 * setProgress can work out the percentage. The drawable swap is skipped in the layout editor.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.sellatec.R;

public class AttributeProgressBar extends ProgressBar
{
	private int maxValue;

	public AttributeProgressBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setProgress(0);
	}
	
	@Override
	public synchronized void setMax(int max) 
	{
		super.setMax(max);
		maxValue=max;
	}

	@Override
	public synchronized void setProgress(int progress)
	{
		super.setProgress(progress);
		if (!isInEditMode())
		{
			// The percentage is truncated, e.g. progress 45 of max 60 gives 75, which falls in the
			// light-green band from 60 to 79.
			int percentValue=(int)(100*((float)progress/(float)maxValue));

			Context context = getContext();
			
			if (percentValue<20)
			{
				setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_red));
			}
			
			else if (percentValue<40)
			{
				setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_orange));
			}
			
			else if (percentValue<60)
			{
				setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_yellow));
			}
			
			else if (percentValue<80)
			{
				setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_lightgreen));
			}
			
			else
			{
				setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_green));
			}	
		}
	}
}
