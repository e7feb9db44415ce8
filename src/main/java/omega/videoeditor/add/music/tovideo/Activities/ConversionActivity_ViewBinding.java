/*
 * Fills the recycler and back-button fields of ConversionActivity from the source view by id, and
 * unbind sets them to null again.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import omega.videoeditor.add.music.tovideo.R;

public class ConversionActivity_ViewBinding implements Unbinder
{
    private ConversionActivity target;

    public ConversionActivity_ViewBinding(ConversionActivity target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the field's type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.backConversion, "field 'backImg'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        ConversionActivity target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.backImg = null;
    }
}
