/*
 * Binds a mutable list of LanguageItem rows, inflated from item_language, to a RecyclerView. Each
 * bound row's click calls select, which rebuilds the list with one selected flag set and redraws
 * every row. ScreenClickListener later scans the same list for the chosen item. context and
 * languages are public and must be set before the RecyclerView asks for counts or views.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.Altenex.bluetoothMicspeaker.R;

import java.util.ArrayList;

import model.LanguageItem;

/**
 * Rows of languages, each with its flag, name and a mark on the selected one; a tap on a row makes
 * it the only selected language.
 */
public final class LanguagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * select replaces items with copies rather than editing them in place.
     */
    public ArrayList<LanguageItem> languages;

    public int getItemCount() {
        return languages.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder row = (LanguageViewHolder) holder;
        LanguageItem item = languages.get(position);
        row.flagView.setImageResource(item.flag);
        row.nameView.setText(item.name);
        row.selectedMark.setChecked(item.selected);
        // The captured position stays right because select always redraws the whole list.
        row.itemView.setOnClickListener(view -> select(position));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    public final void select(int position) {
        for (int i = 0; i < languages.size(); i++) {
            // Example: three items and select(1) give flags false, true, false, so exactly one row
            // is marked.
            languages.set(i, LanguageItem.copyWithSelected(languages.get(i), i == position));
        }
        notifyDataSetChanged();
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flagView;
        public final TextView nameView;
        public final RadioButton selectedMark;

        public LanguageViewHolder(View view) {
            super(view);
            flagView = view.findViewById(R.id.language_flag);
            nameView = view.findViewById(R.id.language_name);
            selectedMark = view.findViewById(R.id.language_selected);
        }
    }
}
