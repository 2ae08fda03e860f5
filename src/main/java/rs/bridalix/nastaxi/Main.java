/*
 * Main screen of the app: each button click becomes a browse, SMS or dial intent built from string
 * resources, and the options menu opens the settings or about screen.
 */
package rs.bridalix.nastaxi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class Main extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	/**
	 * The method is looked up by view id. Any view that is neither the web nor the message button
	 * dials: btnCall uses the mobile number, and every other id uses the Viber number.
	 */
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnWeb)
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.site))));
		else if (id == R.id.btnMessage)
			startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + getString(R.string.messageNumber))));
		else
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(id == R.id.btnCall ? R.string.dialNumberMobile : R.string.dialNumberViber))));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item other than the settings item opens AboutUs.
		startActivity(new Intent(this, item.getItemId() == R.id.menuItemSettings ? Settings.class : AboutUs.class));
		return true;
	}
}
