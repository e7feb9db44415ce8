/*
 * Drives the sticker picker's tab strip. The first three tabs each fill the shared RecyclerView
 * with their own icon array through a new StickersAdapter. The fourth hides the grid and opens the
 * system image chooser under request code 500, whose result reaches the activity's
 * onActivityResult. Selecting a tab shows its grid and sets its open flag, and leaving a tab
 * clears the flag. Reselecting a tab toggles its grid between hidden and shown. The indicator
 * colour mirrors that state: blue while a grid is open, dark grey once it is collapsed.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import omega.videoeditor.add.music.tovideo.Adapters.StickersAdapter;

class StickersTabListener implements TabLayout.OnTabSelectedListener {

    final StickersActivity stickersActivity;

    StickersTabListener(StickersActivity stickersActivity) {
        this.stickersActivity = stickersActivity;
    }

    /**
     * Runs when a different tab becomes selected. A new adapter is built on every switch rather
     * than reusing one per icon set.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0: {
                RecyclerView.Adapter<StickersAdapter.StickerViewHolder> adapter = new StickersAdapter(stickersActivity, stickersActivity.faceIcons);
                stickersActivity.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Blue marks the grid as open; the collapse path in onTabReselected switches it to
                // grey.
                stickersActivity.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#5DBCD2"));
                // Needed because a reselect may have set the grid GONE or the image tab may have
                // set it INVISIBLE.
                stickersActivity.recyclerView.setVisibility(View.VISIBLE);

                // Tab 0 owns facesOpen, tab 1 owns thumbsOpen and tab 2 owns randomOpen; each flag
                // tracks whether that tab's grid is open, and onTabReselected reads it to toggle.
                stickersActivity.facesOpen = true;
            }
            break;

            case 1: {
                RecyclerView.Adapter<StickersAdapter.StickerViewHolder> adapter = new StickersAdapter(stickersActivity, stickersActivity.thumbIcons);
                stickersActivity.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                stickersActivity.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#5DBCD2"));
                stickersActivity.recyclerView.setVisibility(View.VISIBLE);

                stickersActivity.thumbsOpen = true;
            }
            break;

            case 2: {
                RecyclerView.Adapter<StickersAdapter.StickerViewHolder> adapter = new StickersAdapter(stickersActivity, stickersActivity.randomIcons);
                stickersActivity.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                stickersActivity.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#5DBCD2"));
                stickersActivity.recyclerView.setVisibility(View.VISIBLE);

                stickersActivity.randomOpen = true;
            }
            break;

            // The image tab hides the grid with INVISIBLE, which keeps its layout space, unlike
            // the GONE used when collapsing. It sets no open flag and accepts any image MIME type.
            case 3: {
                stickersActivity.recyclerView.setVisibility(View.INVISIBLE);
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Request code 500 identifies this pick when the chosen image comes back to the
                // activity.
                stickersActivity.startActivityForResult(Intent.createChooser(intent, "Select Sticker"), 500);
            }
            break;
        }
    }

    /**
     * Clears only the open flag of the tab being left; the image tab has none. Visibility is
     * untouched, since the next onTabSelected sets it.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        switch (tab.getPosition()) {
            case 0:
                this.stickersActivity.facesOpen = false;
                break;


            case 1:
                this.stickersActivity.thumbsOpen = false;
                break;

            case 2:
                this.stickersActivity.randomOpen = false;
                break;
        }
    }

    /**
     * Runs when the user taps the tab that is already selected. Example: selecting tab 0 sets
     * facesOpen and shows the grid. Tapping it again hides the grid, turns the indicator grey and
     * clears the flag. A third tap rebuilds the adapter, shows the grid and restores blue.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        switch (tab.getPosition()) {
            case 0: {
                if (this.stickersActivity.facesOpen) {
                    this.stickersActivity.recyclerView.setVisibility(View.GONE);
                    this.stickersActivity.facesOpen = false;
                    // Grey marks the collapsed state, so the tab stops looking active while its
                    // grid is hidden.
                    this.stickersActivity.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#3b3b3b"));
                } else {
                    this.stickersActivity.facesOpen = true;
                    this.stickersActivity.recyclerView.setVisibility(View.VISIBLE);
                    RecyclerView.Adapter<StickersAdapter.StickerViewHolder> adapter = new StickersAdapter(stickersActivity, this.stickersActivity.faceIcons);
                    this.stickersActivity.recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    this.stickersActivity.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#5DBCD2"));
                }
            }
            break;

            case 1: {
                if (this.stickersActivity.thumbsOpen) {
                    // GONE removes the grid from layout entirely, so the space below the tabs
                    // collapses.
                    this.stickersActivity.recyclerView.setVisibility(View.GONE);
                    this.stickersActivity.thumbsOpen = false;
                    this.stickersActivity.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#3b3b3b"));

                } else {
                    this.stickersActivity.thumbsOpen = true;
                    this.stickersActivity.recyclerView.setVisibility(View.VISIBLE);
                    RecyclerView.Adapter<StickersAdapter.StickerViewHolder> adapter = new StickersAdapter(stickersActivity, this.stickersActivity.thumbIcons);
                    this.stickersActivity.recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    this.stickersActivity.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#5DBCD2"));
                }
            }
            break;


            case 2: {
                if (this.stickersActivity.randomOpen) {
                    this.stickersActivity.recyclerView.setVisibility(View.GONE);
                    this.stickersActivity.randomOpen = false;
                    this.stickersActivity.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#3b3b3b"));
                } else {
                    this.stickersActivity.randomOpen = true;
                    this.stickersActivity.recyclerView.setVisibility(View.VISIBLE);
                    RecyclerView.Adapter<StickersAdapter.StickerViewHolder> adapter = new StickersAdapter(stickersActivity, this.stickersActivity.randomIcons);
                    this.stickersActivity.recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    this.stickersActivity.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#5DBCD2"));
                }
            }
            break;

            // Reselecting the image tab reopens the chooser every time. Unlike onTabSelected, it
            // leaves the grid's visibility as it is.
            case 3: {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                stickersActivity.startActivityForResult(Intent.createChooser(intent, "Select Sticker"), 500);
            }
            break;
        }
    }
}
