/*
 * Shows the about screen from the aboutus layout, with the launcher icon set as the window's left
 * icon.
 */
package rs.bridalix.nastaxi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class AboutUs extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The left-icon feature has to be requested before setContentView, and its drawable can
		// only be set after that.
		requestWindowFeature(Window.FEATURE_LEFT_ICON);
		setContentView(R.layout.aboutus);
		getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,
	              R.drawable.ic_launcher);
	}
	
}
