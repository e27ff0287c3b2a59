package activity;

import android.app.Activity;

/** An activity whose screens the app's streams hand on (the session's current activity as an RxActivity). */
public class RxActivity extends Activity {
}
