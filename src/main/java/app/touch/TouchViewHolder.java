package app.touch;

/**
 * Lets a view holder react to being selected and released by touch.
 */
public interface TouchViewHolder
{
    void onItemSelected();
    void onItemClear();
}
