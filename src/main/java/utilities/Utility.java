/*
 * Static helpers for chance rolls, drawable lookup by name, currency display, file sizes, season
 * labels, ordinals and number clamping or rounding. Every currency method reads the shared
 * MyApplication.m_Currency for its ratio, symbol and NumberFormat, converting the amount first and
 * formatting it second. The suffix formatter uses getLastNumberIndex to place "k" or "m" right
 * after the digits of an already formatted number.
 */
package utilities;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.sellatec.MyApplication;
import com.sellatec.R;

import hugo.weaving.DebugLog;

import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Random;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utility
{
	/**
	 * Abbreviation thresholds. floorEntry picks the largest key not above the value, so 999,999
	 * uses "k" and anything from 1,000,000 up uses "m".
	 */
	private static final NavigableMap<Long, String> suffixes = new TreeMap<>();
	static
	{
		suffixes.put(1_000L, "k");
		suffixes.put(1_000_000L, "m");
	}
	/**
	 * One generator shared by both calculateIsTrue overloads.
	 */
	public static final Random rand = new Random();

	static Pattern numberPattern = Pattern.compile("\\d+");


    @DebugLog
	public static int _getResId(String variableName)
	{

		// Stays -1 when no drawable field has that name or reading it fails.
		int resID = -1;
		try
		{
			// Reflects on the generated R.drawable class; getInt(null) works because the resource
			// ids are static fields and need no instance.
			Class res = R.drawable.class;
			Field field = res.getField(variableName);
			resID = field.getInt(null);
		}

		catch (Exception e)
		{
			Log.e("MyTag", "Failure to get drawable id.", e);
			return(resID);
		}

		return(resID);
	};

	public static boolean calculateIsTrue(int percentProp)
	{
		// nextInt(100) yields 0 to 99 and the test is inclusive, so percentProp 30 passes on 31 of
		// the 100 outcomes.
		if (rand.nextInt(100)<=percentProp)
		{
			return (true);
		}
		else
		{
			return (false);
		}
	}

	public static boolean calculateIsTrue(int numerator,int denominator)
	{
		// nextInt requires a positive denominator; the roll of 0 to denominator-1 passes when it
		// is at most numerator.
		if (rand.nextInt(denominator)<=numerator)
		{
			return (true);
		}
		else
		{
			return (false);
		}
	}

	public static int calculateNearestValue(int[] list,int value)
	{
		int index;
		// Returns the index of the upper element of the first scanned pair that brackets value.
		// For example, list {0,10,20,30} and value 15 scan n=0 and n=1, and the pair (10,20)
		// returns 2. When no scanned pair matches, the last index is returned.
		for (int n=0;n<(list.length-2);n++)
		{
			int a=list[n];
			int b=list[n+1];

			if (a<=value && b>=value)
			{
				index=n+1;
				return(index);
			}
		}

		return(list.length-1);
	}


    public static String getCurrencySymbol()
    {
        return (MyApplication.m_Currency.getSymbol());
    }

	//Converts a value to the stored app currency
	public static int convertCurrency(int value)
	{
        // The int cast truncates toward zero, e.g. 1,001 at ratio 0.5 gives 500.
        double exchangeRate=MyApplication.m_Currency.getRatio();
		int newValue=(int) (value * exchangeRate);
		return(newValue);
	}

    public static String getIntAsCurrency(int value)
    {
        value=convertCurrency(value); //convert before displaying

        //Get currency format and display without cents
        NumberFormat numberFormat = MyApplication.m_Currency.getNumberFormat();
        numberFormat.setMaximumFractionDigits(0);

        return(numberFormat.format(value));
    }

	public static String getIntAsCurrency(int value,String preSym,String postSym)
    {
        value=convertCurrency(value);

        //Get currency format and display without cents
        NumberFormat numberFormat = MyApplication.m_Currency.getNumberFormat();
        numberFormat.setMaximumFractionDigits(0);

        // The symbols wrap the formatted number exactly as passed.
        return(preSym+numberFormat.format(value)+ postSym);
    }

	public static String getIntAsSuffixedCurrency(int value)
	{
		value=convertCurrency(value); //convert before displaying
		return (getNumberInSuffixFormat(value));
	}


	/**
	 * Gives the end offset of the first run of digits, e.g. "1.5" gives 1. When s has no digits,
	 * end() throws IllegalStateException after the failed find, and 0 is returned.
	 */
	public static int getLastNumberIndex(String s)
	{
		Matcher m = numberPattern.matcher(s);
		int lastIndex = 0;
        m.find();
		try
        {
            lastIndex = m.end();

        }
        catch (IllegalStateException e)
        {
        }
		return lastIndex;
	}

    public static String getIntAsSuffixedCurrency(int value,String preSym,String postSym)
    {
        value=convertCurrency(value);

        return (preSym+getNumberInSuffixFormat(value)+ postSym);
    }

    /**
     * For example, 1,500 takes key 1,000, so truncated = 1500/100 = 15; 15/10d is 1.5 and 15/10 is
     * 1, which differ, giving "1.5k". 25,000 gives truncated 250, which is not below 100, so the
     * result is "25k".
     */
    public static String getNumberInSuffixFormat(long value)
    {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return getNumberInSuffixFormat(Long.MIN_VALUE + 1);
        // Negatives are formatted by magnitude with a leading minus.
        if (value < 0) return "-" + getNumberInSuffixFormat(-value);

        NumberFormat numberFormat = MyApplication.m_Currency.getNumberFormat();
        numberFormat.setMaximumFractionDigits(0);
        // Values under 1,000 get no suffix.
        if (value < 1000) return numberFormat.format(value);

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Dividing by a tenth of the unit keeps one extra digit for the optional decimal.
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // A decimal appears only below 10 units with a nonzero tenth, e.g. 2,000 gives truncated
        // 20, and 2.0 equals 2, so "2k" is shown.
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);

        numberFormat.setMaximumFractionDigits(hasDecimal ? 1 : 0);

        String formattedNumber;
        if (hasDecimal)
            formattedNumber=numberFormat.format(truncated / 10d);
        else
            formattedNumber=numberFormat.format(truncated / 10);

        //Delimit suffix by symbols
        int lastNumberPos = Utility.getLastNumberIndex(formattedNumber)+((hasDecimal)?2:0);
        // lastNumberPos is the end of the first digit run, plus 2 when a decimal is shown to step
        // past the separator and the tenth. So "1.5" inserts at 3, and "25" inserts at 2.
        StringBuilder sb = new StringBuilder(formattedNumber);
        sb.insert(lastNumberPos, suffix);

        return sb.toString();
    }

	/**
	 * Uses steps of 1,000 and truncates, e.g. 2,500,000 gives sizeMega 2 and "2MB", while 999
	 * gives "999B". The Long must be non-null because it is unboxed.
	 */
	public static String getFileSizeAsString(Long value)
    {
        String sizeString=null;

        Long sizeLong=value/1000L;

        if (sizeLong<1L)
        {
            sizeString=Integer.toString(value.intValue()) + "B";
        }

        else
        {
            Long sizeMega=sizeLong/1000L;

            if (sizeMega<1L)
            {
                sizeString=Integer.toString(sizeLong.intValue()) + "KB";
            }

            else
            {
                Long sizeGiga=sizeMega/1000L;

                if (sizeGiga<1L)
                {
                    sizeString=Integer.toString(sizeMega.intValue()) + "MB";
                }

                else
                {
                    sizeString=Integer.toString(sizeGiga.intValue()) + "GB";
                }
            }
        }

        return(sizeString);
    }

    /**
     * Two-digit season label: 2019 gives "19/20". No zero padding is added, so 2009 gives "9/10".
     */
    public static String getDateString(int year)
    {
        int nextYear = year + 1;

        return (String.valueOf(year%100)+"/"+String.valueOf(nextYear%100));
    }

    /**
     * For example, (5, 2019) gives "5 (19/20)".
     */
    public static String getDateString(int date,int year)
    {
        int nextYear = year + 1;

        return (Integer.toString(date)+" (" + String.valueOf(year%100)+"/"+String.valueOf(nextYear%100) + ")");
    }

    public static String getNumberSuffixed(int number)
    {
        String suffixed=null;

        // 10 through 20 all take "th", so 11, 12 and 13 skip st/nd/rd. Otherwise the last digit
        // decides, e.g. 21 gives "21st" and 33 gives "33rd".
        if (number>=10 && number<=20)
        {
            suffixed=toString(number)+"th";
        }

        else
        {
            int half=number%10;

            if (half==1)
            {
                suffixed=toString(number)+"st";
            }

            else if (half==2)
            {
                suffixed=toString(number)+"nd";
            }

            else if (half==3)
            {
                suffixed=toString(number)+"rd";
            }

            else
            {
                suffixed=toString(number)+"th";
            }
        }

        return(suffixed);
    }

    public static String toString(int numberIn)
    {
        return(Integer.toString(numberIn));
    }

    /**
     * Clamps to the range 0 to 100 inclusive.
     */
    public static int restrictRange(int number)
    {
        if (number<0)
        {
            number=0;
        }

        else if (number>100)
        {
            number=100;
        }

        return(number);
    }

    public static int roundUpNumber(int number, int increment)
    {
        // With a positive increment this rounds up to a multiple: 23 and 10 give (32/10)*10 = 30,
        // while 20 stays 20 because 29/10 is 2.
        return ( (number + increment - 1) / increment) * increment;
    }

    public static Spannable convertIntToCurrencyColor(int value,String preSym,String postSym)
    {
		String string = getIntAsCurrency(value,preSym,postSym);

        Spannable coloredString = new SpannableString(string);

        // The colour follows the sign of the unconverted value, so zero takes the green branch.
        if (value<0)
        {
            //Negative value so display as red
            coloredString.setSpan(new ForegroundColorSpan(Color.RED), 0, coloredString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        else
        {
            //Positive value so display as light green

            coloredString.setSpan(new ForegroundColorSpan(Color.parseColor("#7fb256")), 0, coloredString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return(coloredString);
    }
}
