/*
 * Receives dismiss and move events, by adapter position, from touch handling.
 */
package app.touch;

public interface TouchAdapter
{
    void onItemDismiss(int position);
    boolean onItemMove(int fromPosition, int toPosition);
}
