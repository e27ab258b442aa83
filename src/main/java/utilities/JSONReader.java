/*
 * Reads a JSON text file from the app's assets and pulls a named array out of its root object.
 * getJSONArray gets the raw text from loadJSONFromAsset and then parses it. Parse failures are
 * passed on to the caller as JSONException.
 */
package utilities;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONReader
{
	public static JSONArray getJSONArray(String file,String arrayName,Context context) throws JSONException
	{
		String json=loadJSONFromAsset(file,context);
	    JSONArray jArray=null;
	    
	    try 
	    {
			JSONObject jsonRootObject = new JSONObject(json);
			jArray= jsonRootObject.getJSONArray(arrayName);
			
		} 
	    
	    catch (JSONException e) 
	    {
	    	throw e;
	    }
	    
	    return (jArray);
	}
	
	/**
	 * Returns the whole asset decoded as UTF-8, with the buffer sized from available(). If opening
	 * or reading fails, it prints the stack trace and returns null.
	 */
	public static String loadJSONFromAsset(String file,Context context)
	{
	    String json = null;
	    try 
	    {
	        InputStream is = context.getResources().getAssets().open(file);
	        int size = is.available();
	        byte[] buffer = new byte[size];
	        is.read(buffer);
	        is.close();
	        json = new String(buffer, "UTF-8");
	    } 
	    
	    catch (IOException ex) 
	    {
	        ex.printStackTrace();
	        return (null);
	    }
	    return (json);
	}
}
