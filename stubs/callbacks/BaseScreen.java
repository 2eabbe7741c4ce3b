// Stand-in for the AndroidX activity base under the name the screens of this package import; see activity.HostActivity.
package callbacks;

import activity.HostActivity;

public class BaseScreen extends HostActivity {
}
