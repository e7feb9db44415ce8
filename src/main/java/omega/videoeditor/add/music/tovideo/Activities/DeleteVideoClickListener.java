package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

/**
 * Shows a Yes/No confirmation before the processed video is deleted; the deletion itself runs in
 * VideoDeleteListener.
 */
class DeleteVideoClickListener implements View.OnClickListener {
    final ProgressBarActivity activity;

    DeleteVideoClickListener(ProgressBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        c.a.a.l.a_2 dialog = new c.a.a.l.a_2(activity);
        dialog.d("Delete");
        dialog.a("Do you want to delete the processed video?");
        dialog.a(new VideoDeleteListener(this));
        dialog.c("Yes");
        dialog.b("No");
        dialog.c();
    }
}
