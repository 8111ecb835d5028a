// Stand-in (stubs/): Zendesk's Android SDK (not served on Maven Central), with only the members the app calls.
package zendesk.support.requestlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** The support request list screen; a plain activity here. */
public class RequestListActivity extends Activity {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Intent intent(Context context) {
      return new Intent(context, RequestListActivity.class);
    }

    public void show(Context context) {
      context.startActivity(intent(context));
    }
  }
}
