/*
 * Lists the side-by-side videos as rows, each with a thumbnail, an options button and a seek bar
 * set to the float range 0 to 1. The options button goes to SideBySideClickListener and seek
 * changes go to SeekBarListener, each given the holder and this adapter. Binding sets only the
 * thumbnail; the listeners and seek bar setup are done once when a holder is created.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.video.editor.app.core.model.VolumeSettings;
import app.model.VideoItem;
import com.xw.repo.BubbleConfigBuilder;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;

import omega.videoeditor.add.music.tovideo.R;

public class SideBySideAdapter extends RecyclerView.Adapter<SideBySideAdapter.ViewHolder> {

    public ArrayList<VideoItem> items;
    public Context context;

    public SideBySideAdapter(Context context, ArrayList<VideoItem> items) {
        this.items = items;
        this.context = context;
        // Each item's id is its own identity, so it stays with the item when another is removed.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Equal but distinct VideoItem objects still get different ids, since equals is never
        // consulted. The int hash is widened to long.
        return System.identityHashCode(items.get(position));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.iv_image.setImageBitmap(items.get(position).getThumbnail());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.side_by_side_item_new, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_image;

        ImageView buttonOptions;

        BubbleSeekBar seekBar;

        float minProgress;
        float maxProgress;

        /**
         * Every holder gets the same VolumeSettings singleton, so seek changes land in shared state.
         */
        VolumeSettings volumeSettings = VolumeSettings.getInstance();

        public ViewHolder(View itemView) {
            super(itemView);

            // bind assigns buttonOptions and seekBar, so it must run before either is used below.
            ButterKnife.bind(this, itemView);
            buttonOptions.setOnClickListener(new SideBySideClickListener(this, SideBySideAdapter.this));

            // Sets a float range from 0.0 to 1.0 with the value shown as a float. build() is
            // called last, after every setting is on the builder.
            final BubbleConfigBuilder configBuilder = seekBar.getConfigBuilder();
            configBuilder.min(0.0F);
            configBuilder.max(1f);
            configBuilder.showProgressInFloat();
            configBuilder.floatType();
            configBuilder.build();

            seekBar.setOnProgressChangedListener(new SeekBarListener(this, SideBySideAdapter.this));
        }


    }
}
