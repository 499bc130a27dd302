/*
 * Base for the picker adapters: it keeps the context given at construction and a LayoutInflater
 * made from it, which the subclasses use to inflate their rows in g.
 */
package app.photopick.adapter;

import android.view.LayoutInflater;

import j.i_2;
import z0.x_2;

public abstract class PickerAdapterBase extends x_2 {

    public final i_2 context;
    public final LayoutInflater inflater;

    public PickerAdapterBase(i_2 context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
