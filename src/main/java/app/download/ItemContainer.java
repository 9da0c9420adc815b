/*
 * Gives access to a list of Item objects and an optional ViewGroup holding them; getContainer may
 * return null.
 */
package app.download;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.List;

public interface ItemContainer {

    public List<Item> getItems();

    @Nullable
    public ViewGroup getContainer();
}
