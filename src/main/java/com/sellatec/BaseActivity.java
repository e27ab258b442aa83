package com.sellatec;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Screens built on it show their resources in the language stored in the options.
 */
public class BaseActivity extends Activity {

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(createLocalisedBaseContext(newBase));
  }

  /**
   * Returns a context whose configuration carries the locale of MyApplication.getCurrentLanguage.
   */
  public static Context createLocalisedBaseContext(Context context) {
    Locale locale = new Locale(MyApplication.getCurrentLanguage(context).getLocaleCode());
    Configuration config = new Configuration(context.getResources().getConfiguration());
    config.setLocale(locale);
    return context.createConfigurationContext(config);
  }

}
