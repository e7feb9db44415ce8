/*
 * Shows a list of strings as clickable rows, one text view per row inflated from the conversion
 * item layout. Each view holder attaches a listener to its text view that opens a rename dialog.
 * That listener later reads the row's string from the same list the adapter displays.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import omega.videoeditor.add.music.tovideo.R;

public class ConversionAdapter extends RecyclerView.Adapter<ConversionAdapter.ConversionViewHolder> {

    /**
     * The list passed in by the caller is stored as is, not copied, and the rename listeners read
     * it through this field.
     */
    ArrayList<String> items;
    Context context;
    Activity activity;

    public ConversionAdapter(Context context, ArrayList<String> items, Activity activity) {
        this.items = items;
        this.context = context;
        this.activity = activity;
    }
    public class ConversionViewHolder extends RecyclerView.ViewHolder{

        TextView textView;

        public ConversionViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textview);
            // The listener is made once per holder and reads the position only at click time, so a
            // recycled holder renames the row it shows now.
            textView.setOnClickListener(new RenameClickListener(this, ConversionAdapter.this));
        }
    }
    @Override
    public void onBindViewHolder(ConversionViewHolder holder, int position) {
        holder.textView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ConversionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attach lets the RecyclerView add the row itself, while the parent's
        // layout params still apply to the row's root.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversion_item, parent, false);
        return new ConversionViewHolder(root);
    }
}
