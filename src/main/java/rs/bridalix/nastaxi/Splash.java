/*
 * Opens the main screen through the "nastaxi.Main" action, first showing a timed splash with a
 * progress bar unless the "splash" preference turns it off. A background thread fills the bar,
 * starts the main screen and then finishes the splash.
 */
package rs.bridalix.nastaxi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.ProgressBar;

public class Splash extends Activity{
	
	private Thread logoTimer;
	private SharedPreferences sharedPreferences;
	 @Override
	   protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate (savedInstanceState);
	      sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	      // A missing "splash" preference counts as true, so the splash shows by default.
	      boolean loadSplash = sharedPreferences.getBoolean("splash", true);
	      if(loadSplash){
	    	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	    	  setContentView(R.layout.splash);
	    	  final ProgressBar progressBar = findViewById(R.id.progressBar); 
	      logoTimer = new Thread(){
	    	  public void run(){
	    		 // Advance the progress bar for about 1.5 seconds, then open the main screen
	    		 int elapsed = 0;
	    		 try {
					// There are fifteen 100 ms steps, each adding 7, so the progress rises by 105
					// in all.
					while(elapsed<1500)
					{
						 sleep(100);
						 elapsed = elapsed+100;
						 progressBar.setProgress(progressBar.getProgress()+7);
					}
					startActivity(new Intent("nastaxi.Main"));
				} catch (InterruptedException e) {
					e.printStackTrace();
				}finally {
					finish();
				}
	    	  }
	      };
	      logoTimer.start();
	      }else{
	    		  startActivity(new Intent("nastaxi.Main"));
	    		  finish();
	    	  }
	   }
	 	@Override
	 	public void onBackPressed() {
	 		  super.onBackPressed();
	 		}
	 	@Override
	 	public void onDestroy() {
	 		  // logoTimer is still null when the splash was skipped.
	 		  if(logoTimer!=null)
	 			  logoTimer.interrupt();
	 		  super.onDestroy();
	 		}
	   }
