/*
 * Holds typed references to the language screen's views. inflate builds the layout without a
 * parent, and the private constructor looks up each view by id once, so callers read fields
 * instead of searching the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Altenex.bluetoothMicspeaker.R;

/**
 * The views of layout activity_select_language, looked up once when it is inflated.
 */
public final class ActivitySelectLanguageBinding {
    public final LinearLayout root;
    public final LinearLayout topAd;
    public final LinearLayout bottomAd;
    /** The next button, shown once the interstitial has loaded or failed. */
    public final TextView interContainer;
    /** The spinner shown while the interstitial loads. */
    public final ProgressBar intercontainer;
    public final RecyclerView languagesList;

    /**
     * findViewById returns null for an id the layout lacks, and that field then stays null;
     * nothing here checks for it.
     */
    private ActivitySelectLanguageBinding(LinearLayout rootView) {
        root = rootView;
        topAd = rootView.findViewById(R.id.top_ad);
        bottomAd = rootView.findViewById(R.id.bottom_ad);
        interContainer = rootView.findViewById(R.id.inter_container);
        intercontainer = rootView.findViewById(R.id.intercontainer);
        languagesList = rootView.findViewById(R.id.languages_list);
    }

    public static ActivitySelectLanguageBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, and
        // that root must be a LinearLayout for this cast to succeed.
        return new ActivitySelectLanguageBinding((LinearLayout) inflater.inflate(R.layout.activity_select_language, null, false));
    }
}
