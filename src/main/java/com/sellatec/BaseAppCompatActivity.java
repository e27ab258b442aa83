/*
 * Gives AppCompat screens the same localised base context as BaseActivity, by wrapping the
 * incoming context before the activity attaches to it.
 */
package com.sellatec;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class BaseAppCompatActivity extends AppCompatActivity {

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(BaseActivity.createLocalisedBaseContext(newBase));
  }

}
