/*
 * Dialog button listener that ends the whole process through System.exit(0), whichever button was
 * pressed.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;

class ExitClickListener
    implements android.content.DialogInterface.OnClickListener {

  final VideoPickerActivity pickerActivity;

  ExitClickListener(VideoPickerActivity activity) {
    pickerActivity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    System.exit(0);
  }
}
