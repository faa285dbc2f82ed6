package app.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.sink.Sink;

import eu.dalvilio.trial.R;

import java.util.List;

/**
 * Shows each sink in the row layout: its icon for its state, its alias and its state.
 */
public class SinkAdapter extends ArrayAdapter<Sink> {

    public final Fragment fragment;
    public final int resource;

    public SinkAdapter(Fragment fragment, Context context, int resource) {
        super(context, resource);
        this.fragment = fragment;
        this.resource = resource;
    }

    public void setItems(List<Sink> sinks) {
        clear();
        addAll(sinks);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        final Sink sink = getItem(position);

        ((ImageView) row.findViewById(R.id.icon)).setImageDrawable(sink.getIcon());
        ((TextView) row.findViewById(R.id.name)).setText(sink.getAlias());
        ((TextView) row.findViewById(R.id.state)).setText(sink.getState().name());
        return row;
    }
}
