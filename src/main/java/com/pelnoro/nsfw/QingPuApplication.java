/*
 * Keeps the running application and its private "nsfw" preferences in statics, which are set in
 * onCreate before any activity uses them.
 */
package com.pelnoro.nsfw;

import android.app.Application;
import android.content.SharedPreferences;

public class QingPuApplication extends Application {

	public static QingPuApplication instance;
	public SharedPreferences preferences;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		preferences = getSharedPreferences("nsfw", MODE_PRIVATE);
	}
}
